/*
 * Screen for changing the account password, where three text fields bound to
 * ChangePasswordViewModel LiveData drive four rule indicators, per-field error messages and the
 * submit button's enabled state. Text flows through data binding into the view model, and
 * observers here recolor the rules, refresh error text and check that all fields are filled. The
 * keyboard Done action and a debounced button click both submit through hideKeyboardAndSubmit. The
 * view model's result then either goes to handleErrors or takes the success path, which resets
 * preferences and launches WalkthroughFinalActivity through launchFinishAllActivity.
 */
package com.app.speedwallet.screens.main.settings.security.changepassword

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityChangePasswordBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.changepassword.MainResponseChangePassword
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.base.ValidationResult
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import toast.ToastUtils
import utils.PasswordValidator
import app.util.ViewFeedback

/**
 * Extends the generated Hilt_ChangePasswordActivity base, which is what lets viewModels() supply a
 * Hilt-built ChangePasswordViewModel.
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {


    /**
     * Scoped to this activity, so the same instance and its LiveData values survive configuration
     * changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()


    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use shares
     * that one view tree.
     */
    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The lifecycle owner lets layout expressions bound to view model LiveData update, and
        // viewModel and activity are exposed as layout variables.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        setupUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, both the first show and a return from another screen, and always
        // passes the same three input layouts.
        clearErrors(
            binding.tilCurrentPassword,
            binding.tilNewPassword,
            binding.tilConfirmNewPassword
        )
    }

    override fun onStop() {
        super.onStop()
        // A pending change-password request is cancelled only when the screen is finishing;
        // otherwise its result is delivered once the screen is visible again.
        if (isFinishing) viewModel.cancelChangePassword()
    }

    private fun setupUi() {
        binding.toolbarChangePassword.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        setupInputListeners()
        observeApiState()
        observeValidatorState()
        observeFieldErrors()
    }

    private fun setupInputListeners() {
        binding.tieCurrentPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            // The next field's y is relative to its parent, so this scrolls the scroll view to
            // that field's top in the parent's coordinates.
            val targetY = binding.tieNewPassword.y.toInt()
            binding.scrollView.scrollTo(0, targetY)
        }

        binding.tieNewPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            val targetY = binding.tieConfirmNewPassword.y.toInt()
            binding.scrollView.scrollTo(0, targetY)
        }

        // Confirm password - dismiss keyboard and submit
        binding.tieConfirmNewPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            hideKeyboardAndSubmit()
        }

        // Also handle button click
        binding.btnChangePassword.setOnDebounceClickListener {
            hideKeyboardAndSubmit()
        }
    }

    private fun observeApiState() {
        // Only the second element of the emitted pair is inspected, and a value matching neither
        // branch is ignored.
        viewModel.result.observe(this) { response ->
            val data = response.second
            when (data) {
                is APIState, is MainResponseChangePassword -> {
                    // The order is toast, then a preference reset, then the launch, so the next
                    // screen starts with preferences already cleared.
                    ToastUtils.show(getString(R.string.updated_password_successfully))
                    AppPreferences.instance.resetPreferences()
                    launchFinishAllActivity(WalkthroughFinalActivity::class.java)
                }

                is ErrorResponse -> {
                    handleErrors(data)
                }
            }
        }
    }

    private fun observeFieldErrors() {
        observeLoading(viewModel, this)

        // Each change to the current password refreshes that field's error state and rechecks
        // whether the button may be enabled.
        viewModel.currentPassword.observe(this) {
            binding.tilCurrentPassword.handleErrorMessage()
            updateSubmitButton()
        }

        binding.tieCurrentPassword.setOnFocusChangeListener { _, hasFocus ->
            onCurrentPasswordFocusChanged(hasFocus)
        }

        // Each new-password change recolors all four rule indicators, so they track the text
        // keystroke by keystroke.
        viewModel.newPassword.observe(this) { password ->
            updatePasswordRules(password)
            binding.tilNewPassword.handleErrorMessage()
            updateSubmitButton()
        }

        binding.tieNewPassword.setOnFocusChangeListener { _, hasFocus ->
            onNewPasswordFocusChanged(hasFocus)
        }

        viewModel.confirmPassword.observe(this) {
            binding.tilConfirmNewPassword.handleErrorMessage()
            updateSubmitButton()
        }

        binding.tieConfirmNewPassword.setOnFocusChangeListener { _, hasFocus ->
            onConfirmPasswordFocusChanged(hasFocus)
        }
    }

    private fun onCurrentPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus){
            binding.tilCurrentPassword.handleErrorMessage()
        }
    }

    private fun onNewPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Re-running the rules on focus colors the indicators for text that is already
            // present, even if it has not changed since the screen opened.
            val password = viewModel.newPassword.value.safeString()
            updatePasswordRules(password)
            binding.tilNewPassword.handleErrorMessage()
        }
    }

    private fun onConfirmPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus){
            binding.tilConfirmNewPassword.handleErrorMessage()
        }
    }

    private fun observeValidatorState() {
        observeEvents(viewModel, this)

        // Field errors are routed by exact display-name match, so a fieldName the view model sends
        // with different spelling or case reaches no layout and shows no error. Event types other
        // than FieldValidator are ignored.
        viewModel.validationResult.observe(this) { event ->
            when (event) {
                is ValidationResult.FieldValidator -> {
                    when (event.fieldName) {
                        "Current Password" -> {
                            binding.tilCurrentPassword.handleInputFieldErrorMessage(
                                message = event.errorMessage,
                                isValid = event.isFieldValid
                            )
                        }

                        "New Password" -> {
                            binding.tilNewPassword.handleInputFieldErrorMessage(
                                message = event.errorMessage,
                                isValid = event.isFieldValid
                            )
                        }

                        "Confirm New Password" -> {
                            binding.tilConfirmNewPassword.handleInputFieldErrorMessage(
                                message = event.errorMessage,
                                isValid = event.isFieldValid
                            )
                        }
                    }
                }
                else -> return@observe
            }
        }
    }

    // Rule callbacks in order: eight characters, uppercase, lowercase, numeric
    private fun updatePasswordRules(password: String) {
        // Each lambda receives whether its rule holds for the given password and passes that flag
        // to updateRuleColors with the matching text and icon pair.
        PasswordValidator.validate(
            password,
            {
                updateRuleColors(
                    it,
                    binding.tvEightCharacters,
                    binding.ivEightCharacters
                )
            },
            {
                updateRuleColors(
                    it,
                    binding.tvAlphabetsUppercase,
                    binding.ivAlphabetsUppercase
                )
            },
            {
                updateRuleColors(
                    it,
                    binding.tvAlphabetsLowercase,
                    binding.ivAlphabetsLowercase
                )
            },
            {
                updateRuleColors(
                    it,
                    binding.tvNumeric,
                    binding.ivNumeric
                )
            }
        )
    }

    private fun updateSubmitButton() {
        val currentPassword = viewModel.currentPassword.value.safeString()
        val newPassword = viewModel.newPassword.value.safeString()
        val confirmPassword = viewModel.confirmPassword.value.safeString()

        // The button is enabled only when all three values are non-empty; content rules are not
        // checked here. For example, "abc", "" and "x" disable it, while "a", "b" and "c" enable
        // it even though the new and confirm values differ.
        val isEnabled = listOf(
            currentPassword,
            newPassword,
            confirmPassword
        ).all { it.isNotEmpty() }

        binding.btnChangePassword.isEnabled = isEnabled
    }

    private fun hideKeyboardAndSubmit() {
        // The keyboard is hidden before submit is called, so it closes whether the request later
        // succeeds or fails.
        ViewFeedback.hideKeyboard(getRootView())
        viewModel.submit()
    }

    private fun updateRuleColors(
        isSatisfied: Boolean,
        textView: AppCompatTextView,
        iconView: AppCompatImageView
    ) {
        // A satisfied rule gets the valid color and icon and any other result gets the invalid
        // pair, so each call sets both views and no earlier state carries over.
        when {
            isSatisfied -> {
                textView.textColor(R.color.password_rule_valid)
                iconView.setImageResourceBackground(R.drawable.ic_password_rule_valid)
            }

            else -> {
                textView.textColor(R.color.password_rule_invalid)
                iconView.setImageResourceBackground(R.drawable.ic_password_rule_invalid)
            }
        }
    }
}
