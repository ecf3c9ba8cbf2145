/*
 * Drives a two-step email sign-in screen that ends on the main screen once a wallet account is
 * chosen. In the first step only the email is sent for checking. If the account did not sign up
 * with Google or Apple, the email field is locked and a password field appears; the view model's
 * passwordRequired flag tracks which step is active. A login result goes to OTP verification, to
 * two-factor authentication, or on to fetching the user. The user's accounts then either pick the
 * first wallet account or open a sheet to register one. An app link id and email from the intent
 * can instead trigger email verification, and onStop returns the screen to the first step.
 */
package com.app.speedwallet.screens.authentication.signin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import analytics.AnalyticsTracker
import cache.CacheManager
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.RegisterAccountSheet
import app.prefs.AppPreferences
import session.SessionManager
import toast.ToastUtils
import device.DeviceChecker
import app.util.ViewFeedback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivitySignInBinding
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.invisible
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeCountryName
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setFocus
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.MainActivity

/**
 * Screen state lives partly here (validity flags, app link values, accountVerified) and partly in
 * the view model (field values, passwordRequired), so both must be reset together when changing
 * the flow.
 */
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    /**
     * Inflated lazily on first access, which happens in onCreate before any listener or observer
     * touches a view.
     */
    private val binding by lazy { ActivitySignInBinding.inflate(layoutInflater) }
    private val viewModel: SignInViewModel by viewModels()
    /**
     * Set in setupListeners and cleared in onDestroy, so it is null outside that window.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Shown only when the fetched user has no wallet account; dismissed on logout, after new
     * account details load, and on destroy.
     */
    private var registerAccountSheet: RegisterAccountSheet? = null
    /**
     * Becomes true only when app link email verification returns a login, and is passed to the
     * main screen as IS_ACCOUNT_VERIFIED; onStop clears it.
     */
    private var accountVerified = false

    /**
     * Mirrors of the view model's validity streams; verifyAppLinkIfReady needs both to be true.
     */
    private var emailFieldValid = false
    private var passwordFieldValid = false
    /**
     * An empty value means no app link is pending; both are emptied once verification answers, so
     * later validity changes or lock changes do not send it again.
     */
    private var appLinkId = ""
    private var appLinkEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // lifecycleOwner lets LiveData-backed layout expressions update, and the view model and
        // activity variables give the layout access to both.
        binding.apply {
            lifecycleOwner = this@SignInActivity
            viewModel = this@SignInActivity.viewModel
            activity = this@SignInActivity
        }

        initialize()

    }

    /**
     * The sheet is dismissed against this activity before it goes away, so it cannot outlive the
     * screen.
     */
    override fun onDestroy() {
        intentSenderLauncher = null
        registerAccountSheet?.dismiss(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hands the existing launcher back through the helper and clears any error shown on either
        // field.
        intentSenderLauncher?.let { launcherHelper().register(this, it) }
        clearErrors(binding.tilEmailAddress, binding.tilPassword)
    }

    /**
     * Puts the screen back into the first step: state is reset and pending calls are cancelled,
     * and the password group stays visible only if the view model still reports passwordRequired
     * after reset.
     */
    override fun onStop() {
        super.onStop()
        accountVerified = false
        viewModel.reset()
        viewModel.cancelRequests()
        binding.groupPassword.visibility = if (!viewModel.passwordRequired) View.INVISIBLE else View.VISIBLE
        binding.tilEmailAddress.enableView()
        binding.tieEmailAddress.textColor(R.color.colorEnabled)
        binding.imgEditEmail.gone()
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        super.onLockStateChanged(isLocked)
        if (isLocked && appLinkId.length > 0 && appLinkEmail.length > 0) {
            viewModel.verifyEmail(appLinkId)
        }
    }

    /**
     * readIntentExtras runs before prefillDebugCredentials, so on debuggable builds the prefilled
     * email replaces one passed in the intent. The sheet is created before the observers that may
     * show it.
     */
    private fun initialize() {
        binding.toolbarSignIn.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        registerAccountSheet = RegisterAccountSheet()
        readIntentExtras()
        setupListeners()
        prefillDebugCredentials()
        observeViewModel()
        observeValidation()
        observeFields()
    }

    private fun prefillDebugCredentials() {
        // Fills both fields only when the device checker reports a debuggable build.
        if (DeviceChecker.isDebuggable()) {
            viewModel.email.value = "demo.user@mail.example"
            viewModel.password.value = "YOUR_PASSWORD"
        }
    }

    private fun readIntentExtras() {
        // Both app link values must be non-empty for verification to start.
        appLinkId = intent.getExtraString("APP_LINK_ID")
        appLinkEmail = intent.getExtraString("APP_LINK_EMAIL")

        val email = intent.getExtraString("EMAIL")
        viewModel.email.value = email
        // Focus moves to the email field only when a non-empty EMAIL extra was passed.
        if (email.length > 0) binding.tieEmailAddress.setFocus()
    }

    private fun setupListeners() {
        // Registered during onCreate because the Activity Result API requires registration before
        // the activity is started.
        intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onIntentResult(result)
        }

        // Back always finishes this screen, even while the password step is showing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })

        binding.tieEmailAddress.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            // Moving to the next field also scrolls to the password layout's vertical position.
            binding.scrollView.scrollTo(0, binding.tilPassword.y.toInt())
        }

        // Done on the keyboard takes the same path as the sign-in button.
        binding.tiePassword.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) { onSignInClick() }

        binding.tvForgotPassword.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            launchActivity(ForgotPasswordActivity::class.java) {
                putString("EMAIL", viewModel.email.value.safeString())
            }
        }

        binding.btnSignIn.setOnDebounceClickListener { onSignInClick() }

        binding.tvToolbarCreateAccount.setOnDebounceClickListener { onSignUpClick() }

        // Goes back to the first step: the email field is unlocked, the typed password is cleared,
        // and the button label and enabled state follow the email-only rule again.
        binding.imgEditEmail.setOnDebounceClickListener {
            binding.btnSignIn.text = getString(R.string.label_sign_in)
            viewModel.passwordRequired = false
            binding.tilEmailAddress.enableView()
            binding.tieEmailAddress.textColor(R.color.colorEnabled)
            binding.tiePassword.setText("")
            binding.groupPassword.invisible()
            binding.imgEditEmail.invisible()
            binding.tieEmailAddress.requestFocus()
            updateSubmitButton(viewModel.email.value.safeString(), viewModel.password.value.safeString())
        }
    }

    private fun observeValidation() {
        observeLoading(viewModel, this)
        // Password errors are dropped while passwordRequired is false, so the first step never
        // flags the hidden password field.
        viewModel.validationResult.observe(this) { result ->
            if (result is ValidationResult.FieldValidator) {
                when (result.fieldName) {
                    "Email Address" -> binding.tilEmailAddress.handleInputFieldErrorMessage(result.isFieldValid, result.errorMessage)
                    "Password" -> if (!viewModel.passwordRequired) return@observe else binding.tilPassword.handleInputFieldErrorMessage(result.isFieldValid, result.errorMessage)
                }
            }
        }
    }

    private fun observeViewModel() {
        // A Google or Apple signup method puts a message on the email field telling the user to
        // sign in that way; any other method reveals the password step.
        viewModel.verifyUserResult.observe(this) { apiState ->
            when (val data = apiState.second) {
                is MainResponseVerifyUser -> when (data.signupMethod) {
                    "google" -> binding.tilEmailAddress.handleErrorMessage(getString(R.string.msg_sign_in_via_google))
                    "apple" -> binding.tilEmailAddress.handleErrorMessage(getString(R.string.msg_sign_in_via_apple))
                    else -> showPasswordField()
                }
                is ErrorResponse -> handleErrors(data)
            }
        }

        viewModel.loginResult.observe(this) { apiState ->
            when (val data = apiState.second) {
                is ErrorResponse -> handleErrors(data)
                is MainResponseLogin -> handleLoginResult(data)
            }
        }

        // The app link values are emptied before the result is handled, so the verification cannot
        // run twice.
        viewModel.verifyEmailResult.observe(this) { apiState ->
            when (val data = apiState.second) {
                is ErrorResponse -> {
                    appLinkId = ""
                    appLinkEmail = ""
                    handleErrors(data)
                }
                is MainResponseLogin -> {
                    appLinkId = ""
                    appLinkEmail = ""
                    accountVerified = true
                    handleLoginResult(data)
                }
            }
        }

        // On failure to load the user, the stored session is emptied so it is not reused.
        viewModel.userData.observe(this) { apiState ->
            when (val data = apiState.second) {
                is ErrorResponse -> {
                    AppPreferences.session = ""
                    handleErrors(data)
                }
                is MainResponseUser -> onUserLoaded(data)
            }
        }

        // Either an APIState or a logout response dismisses the sheet and forces a logout.
        viewModel.logoutResult.observe(this) { apiState ->
            when (val data = apiState.second) {
                is APIState, is MainResponseLogout -> { registerAccountSheet?.dismiss(this); forceLogout() }
                is ErrorResponse -> handleErrors(data)
            }
        }

        // New account details are merged into the stored user read at this moment.
        viewModel.accounts.observe(this) { apiState ->
            when (val data = apiState.second) {
                is ErrorResponse -> handleErrors(data)
                is AccountsDetails -> onAccountsDetailsLoaded(data, AppPreferences.getAllAccountsDetails())
            }
        }

        viewModel.accountsError.observe(this) { apiState ->
            val data = apiState.second
            if (data is ErrorResponse) handleErrors(data)
        }

        viewModel.socialLoginResult.observe(this) { apiState ->
            val data = apiState.second
            if (data is ErrorResponse) handleErrors(data)
        }
    }

    private fun observeFields() {
        // Enable submit whenever email or password text changes
        observeEvents(viewModel, this)

        // Any email change clears its error and re-evaluates the sign-in button.
        viewModel.email.observe(this) {
            binding.tilEmailAddress.handleErrorMessage()
            updateSubmitButton(viewModel.email.value.safeString(), viewModel.password.value.safeString())
        }

        binding.tieEmailAddress.setOnFocusChangeListener { _, isFocused -> onEmailFocusChanged(isFocused) }

        viewModel.password.observe(this) {
            // In the first step password changes neither clear errors nor change the button.
            if (!viewModel.passwordRequired) return@observe
            binding.tilPassword.handleErrorMessage()
            updateSubmitButton(viewModel.email.value.safeString(), viewModel.password.value.safeString())
        }

        binding.tiePassword.setOnFocusChangeListener { _, isFocused -> onPasswordFocusChanged(isFocused) }

        // Each validity stream calls verifyAppLinkIfReady, so whichever becomes true last starts
        // the app link verification.
        viewModel.emailValidity.observe(this) {
            emailFieldValid = it
            verifyAppLinkIfReady()
        }

        viewModel.passwordValidity.observe(this) {
            passwordFieldValid = it
            verifyAppLinkIfReady()
        }
    }

    private fun onEmailFocusChanged(isFocused: Boolean) {
        if (isFocused) binding.tilEmailAddress.handleErrorMessage()
    }

    private fun onPasswordFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            if (!viewModel.passwordRequired) return
            binding.tilPassword.handleErrorMessage()
        }
    }

    private fun onIntentResult(result: ActivityResult) {
        // Only a non-OK result is handled: it shows the Google sign-in error and closes the
        // screen, while an OK result does nothing here.
        if (result.resultCode != RESULT_OK) {
            ToastUtils.show(getString(R.string.google_sign_in_error))
            finish()
        }
    }

    /**
     * First step: enabled when the email is not blank, so "  " disables it. Second step: enabled
     * when both are non-empty, so a password of " " still enables it.
     */
    private fun updateSubmitButton(email: String, password: String) {
        binding.btnSignIn.isEnabled = if (!viewModel.passwordRequired) !email.isBlank()
        else email.isNotEmpty() && password.isNotEmpty()

    }

    /**
     * The email is locked and greyed, with the edit icon as the only way back to the first step.
     */
    private fun showPasswordField() {
        binding.btnSignIn.text = getString(R.string.label_login)
        viewModel.passwordRequired = true
        binding.tilEmailAddress.disableView()
        binding.tieEmailAddress.textColor(R.color.colorDisabled)
        binding.imgEditEmail.visible()
        binding.groupPassword.visible()
        updateSubmitButton(viewModel.email.value.safeString(), viewModel.password.value.safeString())
    }

    private fun handleLoginResult(login: MainResponseLogin) {
        when {
            // With mfaEnabled and at least one configuration, the OTP screen receives the whole
            // login response. With mfaEnabled and null or empty configurations, only the session
            // goes to two-factor authentication. Without MFA the user is fetched here.
            login.mfaEnabled && !login.mfaConfigurations.isNullOrEmpty() -> {
                launchActivity(OTPVerificationActivity::class.java) {
                    putString("FROM", "SIGN_IN")
                    putParcelable("MAIN_RESPONSE_LOGIN", login)
                    putString("EMAIL", viewModel.email.value.safeString())
                }
            }

            login.mfaEnabled -> launchActivity(TwoFactorAuthenticationActivity::class.java) {
                putString("SESSION", login.session)
            }

            else -> viewModel.callRetrieveUserAPI()
        }
    }

    private fun onAccountsDetailsLoaded(details: AccountsDetails, user: MainResponseUser?) {
        // Does nothing when no user is stored.
        if (user == null) return
        // The new details are appended to the stored list, the copied user is saved, and the new
        // account becomes current. Caches, analytics and the session are then reset before the
        // task restarts on the main screen.
        val updatedList = user.accountsDetails.safeList().apply { add(details) }
        val updatedUser = user.copy(accountsDetails = updatedList)
        AppPreferences.setUser(updatedUser)
        AppPreferences.currentAccountDetails = details
        CacheManager.clear()
        AnalyticsTracker.reset()
        SessionManager.clear()
        SessionManager.refresh()
        registerAccountSheet?.dismiss(this)
        launchFinishAllActivity(MainActivity::class.java)
    }

    private fun onUserLoaded(user: MainResponseUser?) {
        if (user == null) return
        // Accounts with no account object or a type other than "Wallet" are skipped. For example,
        // accounts of types "Wallet", "Savings" and "Wallet" leave two, and the first of them
        // becomes current.
        val walletAccounts = user.accountsDetails.safeList().filter { it.account?.accountType == "Wallet" }
        if (walletAccounts.isEmpty()) {
            // The positive button picks the user's country for a new account; the negative button
            // skips country selection.
            registerAccountSheet?.show(this, user.email, positiveButtonClick = { viewModel.selectCountry(user.country.safeCountryName()) }, negativeButtonClick = { viewModel.skipCountrySelection() })
        } else {
            AppPreferences.currentAccountDetails = walletAccounts.first()
            CacheManager.clear()
            AnalyticsTracker.reset()
            SessionManager.clear()
            SessionManager.refresh()
            // Starts the main screen as a new task, so back cannot return to sign-in.
            launchFinishAllActivity(MainActivity::class.java) { putBoolean("IS_ACCOUNT_VERIFIED", accountVerified) }
        }
    }

    private fun verifyAppLinkIfReady() {
        // All four conditions must hold at once; a single empty app link value blocks
        // verification.
        if (emailFieldValid && passwordFieldValid && appLinkId.length > 0 && appLinkEmail.length > 0) {
            viewModel.verifyEmail(appLinkId)
        }
    }

    private fun onSignInClick() {
        ViewFeedback.hideKeyboard(rootView)
        // The first step checks the email before sending it; the second sends the email and
        // password login.
        if (!viewModel.passwordRequired) viewModel.loginIfValid() else viewModel.login()
    }

    private fun onSignUpClick() {
        ViewFeedback.hideKeyboard(rootView)
        // Sign-up replaces this screen and carries over the typed email.
        launchFinishActivity(SignUpOneActivity::class.java) { putString("EMAIL", viewModel.email.value.safeString()) }
    }

    // The holder of the screen's intent-sender launcher; this screen starts no intent-sender
    // request itself, so handing it over keeps the launcher registered in setupListeners.
    private fun launcherHelper() = this

    /**
     * Stores the launcher on the given activity; called from onResume with this activity and its
     * own launcher.
     */
    private fun register(activity: SignInActivity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        activity.intentSenderLauncher = launcher
    }
}
