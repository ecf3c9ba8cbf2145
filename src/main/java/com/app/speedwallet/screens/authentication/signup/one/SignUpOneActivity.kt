/*
 * Runs the first sign-up step, where the user enters an email and password before moving to step
 * two. Each field is two-way bound to LiveData on SignUpOneViewModel, and observers here turn
 * changes into error clearing, password-rule colouring and the Next button's enabled state.
 * Submitting calls the view model's onContinueClicked. Its verify-user result either blocks an
 * email that is already registered or, when the check fails with "login_failed", opens
 * SignUpTwoActivity with the email and password. Validation errors come back as per-field results
 * keyed by display name.
 */
package com.app.speedwallet.screens.authentication.signup.one

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.speedwallet.databinding.ActivitySignUpOneBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setFocus
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.screens.authentication.signin.SignInActivity
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.base.ValidationResult
import dagger.hilt.android.AndroidEntryPoint
import res.Colors
import res.Drawables
import res.Strings
import device.DeviceChecker
import utils.PasswordValidator
import app.util.ViewFeedback

@AndroidEntryPoint
class SignUpOneActivity : Hilt_SignUpOneActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use gets the same inflated view tree.
     */
    private val binding: ActivitySignUpOneBinding by lazy { ActivitySignUpOneBinding.inflate(layoutInflater) }
    private val viewModel: SignUpOneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Needed so the layout's data-binding expressions observe the view model's LiveData with
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so errors shown before the user left, for
        // example before opening step two, are gone when they come back.
        clearErrors(binding.tilEmailAddress, binding.tilPassword)
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the activity stops, including when SignUpTwoActivity is launched on top,
        // not only on back navigation.
        viewModel.onBackClicked()
    }

    // --------------------------------------------------------------------------------------------
    // View Setup Methods
    // --------------------------------------------------------------------------------------------

    private fun setupViews() {
        // Order matters: the email from the intent is set before the debug prefill, so in a
        // debuggable build the prefill overwrites it. The field observers are registered after
        // both writes, so they first run with the final values and set the Next button's state.
        setupToolbar()
        initEmailFromIntent()
        setupListeners()
        prefillDebugCredentials()
        observeVerifyUser()
        observeValidation()
        observeFields()
    }

    private fun setupToolbar() {
        binding.toolbarSignUpOne.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupListeners() {
        // When the email field's IME action fires, the scroll view moves to the password layout's
        // current y position so the password field is in view.
        binding.tieEmailAddress.manageEditTextImeOption(5) {
            binding.scrollView.scrollTo(0, binding.tilPassword.y.toInt())
        }

        binding.tiePassword.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            submitSignUp()
        }

        binding.tvToolbarSignIn.setOnDebounceClickListener {
            navigateToSignIn()
        }

        binding.btnNext.setOnDebounceClickListener {
            submitSignUp()
        }
    }

    private fun initEmailFromIntent() {
        // Reads the same "EMAIL" key that navigateToSignIn writes; the result is non-null, so an
        // absent extra only skips the focus call below.
        val email = intent.getExtraString("EMAIL")
        viewModel.email.value = email
        if (email.isNotEmpty()) binding.tieEmailAddress.setFocus()
    }

    // Fills in test credentials when running in test mode.
    private fun prefillDebugCredentials() {
        if (DeviceChecker.isDebuggable()) {
            viewModel.email.value = "test.user@mail.example"
            viewModel.password.value = "<password>"
        }
    }

    // --------------------------------------------------------------------------------------------
    // Validation & Field Observers
    // --------------------------------------------------------------------------------------------

    private fun observeValidation() {
        observeLoading(viewModel, this)
        // Only FieldValidator results are handled; the exact strings "Email Address" and
        // "Password" must match the field names the view model emits, and any other name is
        // ignored.
        viewModel.validationResult.observe(this) { state ->
            if (state is ValidationResult.FieldValidator) {
                when (state.fieldName) {
                    "Email Address" ->
                        binding.tilEmailAddress.handleInputFieldErrorMessage(
                            message = state.errorMessage,
                            isValid = state.isFieldValid
                        )

                    "Password" ->
                        binding.tilPassword.handleInputFieldErrorMessage(
                            message = state.errorMessage,
                            isValid = state.isFieldValid
                        )
                }
            }
        }
    }

    private fun observeVerifyUser() {
        // The first element of the pair is compared with 500 below; the second is either a
        // verify-user body or an ErrorResponse.
        viewModel.verifyUserResult.observe(this) { response ->
            when (val data = response.second) {
                is MainResponseVerifyUser -> {
                    // Getting a MainResponseVerifyUser means the email already has an account.
                    // Google and Apple sign-ups get an inline error on the email field, and any
                    // other method, including null, posts an error event through infoMessage.
                    when (data.signupMethod) {
                        "google" -> {
                            binding.tilEmailAddress.handleErrorMessage(getString(Strings.emailUsedWithGoogle))
                        }

                        "apple" -> {
                            binding.tilEmailAddress.handleErrorMessage(getString(Strings.emailUsedWithApple))
                        }

                        else -> {
                            viewModel.infoMessage.value =
                                UiEvent.ErrorMessage(getString(Strings.emailAlreadyRegistered))
                        }
                    }
                }

                is ErrorResponse -> {
                    // Below 500, an ErrorResponse whose first error type is "login_failed" is the
                    // path that lets sign-up continue; any other type, and every error of 500 or
                    // above, goes to handleErrors.
                    if (response.first < 500) {
                        when (data.errors?.firstOrNull()?.type.safeString()) {
                            "login_failed" -> {
                                ViewFeedback.hideKeyboard(rootView)
                                // Passes the entered email and password to step two under "EMAIL"
                                // and "PASSWORD"; safeString is applied to each value before it is
                                // put in the bundle.
                                launchActivity(SignUpTwoActivity::class.java) {
                                    putString(
                                        "EMAIL",
                                        viewModel.email.value.safeString()
                                    )
                                    putString(
                                        "PASSWORD",
                                        viewModel.password.value.safeString()
                                    )
                                }
                            }

                            else -> handleErrors(data)
                        }
                    } else {
                        handleErrors(data)
                    }
                }
            }
        }
    }

    private fun observeFields() {
        observeEvents(viewModel, this)

        // --- Email field ---
        viewModel.email.observe(this) {
            binding.tilEmailAddress.handleErrorMessage()
            updateNextButtonEnabled()
        }

        // Focusing the email field makes the same no-message handleErrorMessage call on it as an
        // edit does.
        binding.tieEmailAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilEmailAddress.handleErrorMessage()
        }

        // --- Password field + live validation (8 chars, uppercase, lowercase, number) ---
        viewModel.password.observe(this) { newPassword ->
            validatePasswordRules(newPassword)
            // After the four rule indicators are recoloured for the new text, the password layout
            // gets the same no-message call as the email layout.
            binding.tilPassword.handleErrorMessage()
            updateNextButtonEnabled()
        }

        binding.tiePassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Re-runs the rule check on focus, so the indicators reflect the current text even
                // if no edit has happened since the last change.
                validatePasswordRules(viewModel.password.value.safeString())
                binding.tilPassword.handleErrorMessage()
            }
        }
    }

    /**
     * PasswordValidator reports one Boolean per rule through its callbacks, and each callback
     * recolours only its own text and icon pair.
     */
    private fun validatePasswordRules(password: String) {
        PasswordValidator.validate(
            password,
            onEightChar = { isValid ->
                applyRuleColor(isValid, binding.tvEightCharacters, binding.ivEightCharacters)
            },
            onUppercase = { isValid ->
                applyRuleColor(isValid, binding.tvAlphabetsUppercase, binding.ivAlphabetsUppercase)
            },
            onLowercase = { isValid ->
                applyRuleColor(isValid, binding.tvAlphabetsLowercase, binding.ivAlphabetsLowercase)
            },
            onNumeric = { isValid ->
                applyRuleColor(isValid, binding.tvNumeric, binding.ivNumeric)
            }
        )
    }

    /**
     * Sets a rule's text colour and icon together so the pair never shows mixed states.
     */
    private fun applyRuleColor(
        isValid: Boolean,
        text: AppCompatTextView,
        image: AppCompatImageView
    ) {
        if (isValid) {
            text.textColor(Colors.ruleValid)
            image.setImageResourceBackground(Drawables.ruleValid)
        } else {
            text.textColor(Colors.ruleInvalid)
            image.setImageResourceBackground(Drawables.ruleInvalid)
        }
    }


    // --------------------------------------------------------------------------------------------
    // Actions
    // --------------------------------------------------------------------------------------------

    private fun submitSignUp() = viewModel.onContinueClicked()

    /**
     * Only checks that both fields are non-empty; for example, email "a" with an empty password
     * disables Next, and the rules are checked elsewhere.
     */
    private fun updateNextButtonEnabled() {
        val emailOk = viewModel.email.value.safeString().isNotEmpty()
        val passOk = viewModel.password.value.safeString().isNotEmpty()
        binding.btnNext.isEnabled = emailOk && passOk
    }

    private fun navigateToSignIn() {
        ViewFeedback.hideKeyboard(rootView)
        // Hands the current email back under "EMAIL" so the sign-in screen can start with what was
        // typed here.
        launchFinishActivity(SignInActivity::class.java) {
            putString("EMAIL", viewModel.email.value.safeString())
        }
    }
}
