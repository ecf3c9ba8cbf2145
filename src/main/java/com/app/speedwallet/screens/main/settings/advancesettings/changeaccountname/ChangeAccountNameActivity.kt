/*
 * Lets the user rename the current account. The name field is filled from the stored account
 * details. Pressing the Done key or the button hides the keyboard and asks the ViewModel to
 * validate and send the name. Results come back through LiveData. A field validation result sets
 * or clears the error on the name input, an Account result shows a toast and leaves the screen,
 * and an ErrorResponse goes to handleErrors. The submit button is enabled only while the name is
 * non-empty, and this is checked again on each change of accountName. All observers are registered
 * once in setupUi, which onCreate calls after the binding is attached.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityChangeAccountNameBinding
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.screens.base.ValidationResult
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import app.di.ResourceIds
import toast.ToastUtils
import app.util.ViewFeedback

@AndroidEntryPoint
class ChangeAccountNameActivity : Hilt_ChangeAccountNameActivity() {

    private val viewModel: ChangeAccountNameViewModel by viewModels()
    /**
     * Created on first access, which is setContentView in onCreate, so the layout and every later
     * reference share one binding instance.
     */
    private val binding by lazy {
        ActivityChangeAccountNameBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the layout's data-binding expressions observe the ViewModel's LiveData within this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupUi()
    }

    override fun onResume() {
        super.onResume()
        clearErrors(binding.tilAccountName)
    }

    override fun onStop() {
        super.onStop()
        // The running update is cancelled only when the screen is finishing; otherwise the
        // ViewModel keeps it running and the result is delivered once the screen is visible again.
        if (isFinishing) viewModel.cancelUpdate()
    }

    /* =========================
       UI
       ========================= */

    private fun setupUi() {
        binding.toolbarChangeAccountName.setupToolbar(this, navigationClickListener = { onBackPressedDispatcher.onBackPressed() })
        prefillAccountName()
        setupAccountNameInput()
        observeUpdateResult()
        observeValidation()
        observeFieldErrors()
    }

    private fun prefillAccountName() {
        // A null at any step (no stored details, account or name) is turned into a string by
        // safeString. The value is set before the observers exist, and they receive it once they
        // become active in onStart, which sets the button state from the prefilled name.
        viewModel.accountName.value = AppPreferences.currentAccountDetails
            ?.account
            ?.name
            .safeString()
    }

    private fun setupAccountNameInput() {
        binding.tieAccountName.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            submit()
        }
        binding.btnSubmit.setOnDebounceClickListener {
            submit()
        }
    }

    private fun updateSubmitButton() {
        val enable = viewModel.accountName.value.safeString().isNotEmpty()
        binding.btnSubmit.isEnabled = enable
    }

    /* =========================
       Observers
       ========================= */

    private fun observeUpdateResult() {
        // result.first is the response code and is not read here, so only the type of
        // result.second picks the branch. Any other type, or null, does nothing.
        viewModel.updateResult.observe(this) { result ->
            when (val data = result.second) {
                is ErrorResponse -> handleErrors(data)
                is Account -> {
                    ToastUtils.show(getString(ResourceIds.account_name_update_message))
                    // With default back handling this finishes the activity, so onStop then sees
                    // isFinishing and calls cancelUpdate.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun observeFieldErrors() {
        observeEvents(viewModel, this)

        viewModel.accountName.observe(this) {
            updateSubmitButton()
        }
        viewModel.accountName.observe(this) {
            // Runs on every text change, after the observer above, so editing the name calls the
            // same error handler used on focus and then recomputes the button state.
            binding.tilAccountName.handleErrorMessage()
            updateSubmitButton()
        }

        // Clear error message when user focuses again
        binding.tieAccountName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilAccountName.handleErrorMessage()
        }
    }

    private fun observeValidation() {
        observeLoading(viewModel, this)

        viewModel.validationResult.observe(this) {
            when (it) {
                is ValidationResult.FieldValidator -> {
                    // Only results whose fieldName matches this exact text reach the name input.
                    // Other field names and other ValidationResult types are ignored.
                    if (it.fieldName == "Account Name") {
                        binding.tilAccountName.handleInputFieldErrorMessage(message = it.errorMessage, isValid = it.isFieldValid)
                    }
                }
                else -> {}
            }
        }
    }

    /* =========================
       Actions
       ========================= */

    private fun submit() {
        // The keyboard is hidden on both submit paths, whether or not validation then passes.
        ViewFeedback.hideKeyboard(rootView)
        viewModel.submitAccountName()
    }
}
