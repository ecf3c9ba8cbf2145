/*
 * Runs the forgot-password screen. It fills the email from the launching intent and enables the
 * send button only while the email is non-empty. On send, from the button or the keyboard's Done
 * action, it hides the keyboard and asks the view model to validate and submit. Results arrive
 * through the view model's response LiveData as a (code, payload) pair. A success opens
 * ResetPasswordInstructionActivity with the email, a 400 error shows the server's first message
 * under the email field, and other errors go to handleErrors.
 */
package com.app.speedwallet.screens.authentication.forgotpassword

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityForgotPasswordBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setFocus
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.base.ValidationResult
import dagger.hilt.android.AndroidEntryPoint
import app.util.ViewFeedback
import java.net.HttpURLConnection

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private val binding by lazy { ActivityForgotPasswordBinding.inflate(layoutInflater) }
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Setting the lifecycle owner lets the layout's bound LiveData expressions refresh;
        // without it the values bound to viewModel would not update on screen.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbarForgotPassword.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        // The email is set before its observer is registered, but LiveData delivers its latest
        // value when the observer becomes active, so the send button state still reflects a
        // prefilled email.
        prefillEmail()
        initEmailField()
        observeResponse()
        observeValidation()
        observeEmailState()
    }

    private fun initEmailField() {
        binding.tieEmailAddress.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            submit()
        }
        binding.btnSend.setOnDebounceClickListener {
            submit()
        }
    }

    private fun observeResponse() {
        // The pair is destructured as the HTTP code and a payload whose runtime type selects the
        // branch.
        viewModel.response.observe(this) { (code, data) ->
            when (data) {
                is APIState, is MainResponseForgotPassword -> {
                    // A data-less success arrives as the raw APIState wrapper, a success with a
                    // body as the typed MainResponseForgotPassword; both are the success path.
                    launchFinishActivity(ResetPasswordInstructionActivity::class.java) {
                        // The email is read from the view model when the user navigates and is
                        // passed under the same "EMAIL" key that prefillEmail reads.
                        putString("EMAIL", viewModel.email.value.safeString())
                    }
                }

                is ErrorResponse -> {
                    // Only 400 responses are shown as field errors, for example a 400 whose errors
                    // list holds one message shows it on the email input. A null or empty list
                    // shows nothing, and other codes such as 500 go to handleErrors.
                    if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        data.errors?.firstOrNull()?.let { errors ->
                            binding.tilEmailAddress.handleErrorMessage(errors.message)
                        }
                    } else {
                        handleErrors(data)
                    }
                }
            }
        }
    }

    private fun prefillEmail() {
        val email = intent.getExtraString("EMAIL")
        viewModel.email.value = email
        // Focus moves to the field only when an email was passed in.
        if (email.isNotEmpty()) binding.tieEmailAddress.setFocus()
    }

    private fun observeEmailState() {
        observeLoading(viewModel, this)
        viewModel.email.observe(this) {
            // Every edit clears the field error. The button checks only for emptiness: "" disables
            // it and "a" enables it, while format checks wait for submit.
            binding.tilEmailAddress.handleErrorMessage()
            binding.btnSend.isEnabled = viewModel.email.value.safeString().isNotEmpty()
        }
        binding.tieEmailAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilEmailAddress.handleErrorMessage()
        }
    }

    private fun observeValidation() {
        observeEvents(viewModel, this)
        viewModel.validationResult.observe(this) {
            when (it) {
                is ValidationResult.FieldValidator -> {
                    // The result is matched on the exact literal field name; validation results
                    // for any other field are ignored here.
                    if (it.fieldName == "Email Address") {
                        binding.tilEmailAddress.handleInputFieldErrorMessage(
                            it.isFieldValid,
                            it.errorMessage
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Both the Done action and the button go through this, so each path validates before any
     * request is sent.
     */
    private fun submit() {
        // Hide the keyboard before sending the request
        ViewFeedback.hideKeyboard(getRootView(this))
        viewModel.submitEmail()
    }

    override fun onResume() {
        super.onResume()
        // Clears any error left on the email field when the screen returns to the foreground.
        clearErrors(binding.tilEmailAddress)
    }

    override fun onStop() {
        super.onStop()
        // The in-flight request is dropped when the screen stops, so no response is delivered for
        // it and the user has to send again.
        viewModel.cancelRequest()
    }
}
