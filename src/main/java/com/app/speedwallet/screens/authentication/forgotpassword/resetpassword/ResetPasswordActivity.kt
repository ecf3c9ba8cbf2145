/*
 * Drives the screen where a user picks a new password after following a reset link. The link's id
 * arrives as an intent extra and goes to the view model when the user submits, either from the
 * button or from the keyboard's Done action. The view model's LiveData feed back into the screen:
 * the password value redraws four rule indicators and the button's enabled state, and validation
 * results put errors on the matching field. The response decides whether to leave for the
 * walkthrough's final screen or open an error screen, and stopping the screen cancels the view
 * model's verification.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.speedwallet.databinding.ActivityResetPasswordBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.model.response.speed.verifyforgotpassword.MainResponseVerifyForgotPassword
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.base.ValidationResult
import dagger.hilt.android.AndroidEntryPoint
import utils.PasswordValidator
import app.util.ViewFeedback
import app.prefs.AppPreferences
import resources.R
import toast.ToastUtils

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    /**
     * Lazy, so the binding is inflated on first use in onCreate, where its root becomes the
     * content view.
     */
    val binding by lazy { ActivityResetPasswordBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and the
     * observers below attach to the same LiveData each time.
     */
    val viewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Filled from the intent extras in readIntentExtras before any click listener exists, and sent
     * with every reset request.
     */
    private var appLinkId = ""
    private var appLinkEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With a lifecycle owner set, LiveData used in the layout's expressions can update the
        // views; the view model and this activity are then handed to the layout as variables.
        binding.lifecycleOwner = this@ResetPasswordActivity
        binding.viewModel = viewModel
        binding.handlers = this@ResetPasswordActivity
        setupLayout()
    }

    override fun onResume() {
        super.onResume()
        clearErrors(binding.tilNewPassword, binding.tilConfirmNewPassword)
    }

    override fun onStop() {
        super.onStop()
        // Called from onStop, so verification still in progress is cancelled as soon as the screen
        // is hidden, including when another activity opens on top.
        viewModel.cancelVerification()
    }

    /**
     * Sets up layout for activity.
     */
    private fun setupLayout() {
        // The toolbar's back action goes through the dispatcher, so it reaches the callback
        // registered in setupClickListeners and both back paths end the same way.
        binding.toolbarResetPassword.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }

        // Extras are read before listeners are attached, so appLinkId is already set when a reset
        // can be triggered.
        readIntentExtras()
        setupClickListeners()
        // Each observer is registered once, from onCreate, with this activity as owner, so values
        // are delivered only while the screen is started.
        observeResetResponse()
        observeValidationResults()
        observePasswordFields()
    }

    private fun readIntentExtras() {
        intent.getExtraString("APP_LINK_ID").also { appLinkId = it }
        intent.getExtraString("APP_LINK_EMAIL").also { appLinkEmail = it }
    }

    /**
     * Observes click listeners performed on ui components.
     */
    @Suppress("KotlinConstantConditions")
    private fun setupClickListeners() {
        // Enabled from the start, so system back does not simply pop this screen; it hands
        // WalkthroughFinalActivity to launchFinishActivity instead.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishActivity(WalkthroughFinalActivity::class.java)
            }
        })

        // New password
        binding.tieNewPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            // Scrolls to the confirm field's vertical position, so that field is in view as Next
            // moves focus to it.
            binding.apply { scrollView.scrollTo(0, tieConfirmNewPassword.y.toInt()) }
        }

        // Confirm new password
        binding.tieConfirmNewPassword.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            // Done on the confirm field submits exactly like the button; both paths share
            // onResetClicked.
            onResetClicked()
        }

        // Reset password
        binding.btnResetPassword.setOnDebounceClickListener { onResetClicked() }
    }

    /**
     * Initiates function for reset password.
     */
    fun onResetClicked() {
        // Only appLinkId is passed on; the entered passwords are not handed over from here.
        ViewFeedback.hideKeyboard(getRootView())
        viewModel.resetPassword(appLinkId)
    }

    /**
     * Observes response for reset password flow.
     */
    private fun observeResetResponse() {
        // Only the second element of the pair is inspected. The first branch shows a toast, resets
        // stored preferences and then starts WalkthroughFinalActivity through
        // launchFinishAllActivity. An ErrorResponse opens ResetPasswordErrorActivity, and any
        // other value, null included, is ignored.
        viewModel.response.observe(this@ResetPasswordActivity) { resource ->
            when (val data = resource.second) {
                is APIState, is MainResponseVerifyForgotPassword -> {
                    ToastUtils.show(getString(R.string.resetPasswordMessage))
                    AppPreferences.resetPreferences()
                    launchFinishAllActivity(WalkthroughFinalActivity::class.java)
                }
                is ErrorResponse -> launchActivity(ResetPasswordErrorActivity::class.java)
                else -> {}
            }
        }
    }

    /**
     * Observes whether New Password and Confirm Password fields are empty
     * or not for enabling the reset button and holding value.
     */
    private fun observePasswordFields() {
        observeLoading(viewModel, this@ResetPasswordActivity)

        // New Password
        viewModel.password.observe(this@ResetPasswordActivity) { password ->
            updatePasswordRules(password)
            // After each change the rule indicators, the field error and the button are refreshed
            // in that order.
            binding.tilNewPassword.handleErrorMessage()
            updateResetButton()
        }

        // Gaining focus redraws the rules from the current value without waiting for the value to
        // change.
        binding.tieNewPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updatePasswordRules(viewModel.password.value.safeString())
                binding.tilNewPassword.handleErrorMessage()
            }
        }

        // Confirm New Password
        viewModel.confirmPassword.observe(this@ResetPasswordActivity) {
            // The confirm field has no rule list, so only its error and the button are refreshed.
            binding.tilConfirmNewPassword.handleErrorMessage()
            updateResetButton()
        }

        binding.tieConfirmNewPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilConfirmNewPassword.handleErrorMessage()
            }
        }
    }

    /**
     * Updates current state for password.
     *
     * @param password New password.
     */
    private fun updatePasswordRules(password: String) {
        // Each callback gets one rule's result and recolours only its own text and icon pair, so
        // the four indicators update independently.
        PasswordValidator.validate(
            password,
            onEightChar = { isValid ->
                updateRuleIndicator(isValid, binding.tvEightCharacters, binding.ivEightCharacters)
            },
            onUppercase = { isValid ->
                updateRuleIndicator(isValid, binding.tvAlphabetsUppercase, binding.ivAlphabetsUppercase)
            },
            onLowercase = { isValid ->
                updateRuleIndicator(isValid, binding.tvAlphabetsLowercase, binding.ivAlphabetsLowercase)
            },
            onNumeric = { isValid ->
                updateRuleIndicator(isValid, binding.tvNumeric, binding.ivNumeric)
            }
        )
    }

    /**
     * Enables the reset button when both password fields have a value.
     */
    fun updateResetButton() {
        // Both values are read fresh from the view model, so a change in either field re-checks
        // the button. For example, with password "Abcdefg1" and an empty confirm field the button
        // stays disabled. Once confirm has any character it is enabled, because this check neither
        // compares the two values nor applies the rules.
        val newPassValue = viewModel.password.value.safeString()
        val confirmNewPassValue = viewModel.confirmPassword.value.safeString()
        binding.btnResetPassword.isEnabled = newPassValue.isNotEmpty() && confirmNewPassValue.isNotEmpty()
    }

    /**
     * Observes field validation results and shows the error on the matching field.
     */
    private fun observeValidationResults() {
        observeEvents(viewModel, this@ResetPasswordActivity)
        viewModel.validationResult.observe(
            this@ResetPasswordActivity
        ) { validationResult ->
            when (validationResult) {
                is ValidationResult.FieldValidator -> {
                    val fieldName = validationResult.fieldName
                    // Names are matched as exact string literals and must equal what the view
                    // model emits; any other name, or any other result type, is dropped without
                    // showing an error.
                    when (fieldName) {
                        "New Password" -> {
                            binding.tilNewPassword.handleInputFieldErrorMessage(
                                validationResult.isFieldValid,
                                validationResult.errorMessage
                            )
                        }
                        "Confirm New Password" -> {
                            binding.tilConfirmNewPassword.handleInputFieldErrorMessage(
                                validationResult.isFieldValid,
                                validationResult.errorMessage
                            )
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Updates state for ui.
     *
     * @param state Whether the rule is satisfied.
     * @param textViewRule Text of the rule.
     * @param ivRule Indicator icon of the rule.
     */
    private fun updateRuleIndicator(
        state: Boolean,
        textViewRule: AppCompatTextView,
        ivRule: AppCompatImageView
    ) {
        // Both branches set the text colour and the icon, so a rule can flip between valid and
        // invalid as the user types.
        if (state) {
            textViewRule.textColor(R.color.colorValid)
            ivRule.setImageResourceBackground(R.drawable.drawableValid)
        } else {
            textViewRule.textColor(R.color.colorInvalid)
            ivRule.setImageResourceBackground(R.drawable.drawableInvalid)
        }
    }
}
