/*
 * Runs the last walkthrough screen, where the user continues with Google or with email, and one
 * link toggles all texts between sign-in and sign-up wording. A Google result comes back through
 * the AuthCallback methods and is passed to the view model's social login. Each LiveData observer
 * then routes its result: a login either opens an MFA screen or fetches the user, and the user or
 * account result either picks a Wallet account and opens the main screen or shows the register
 * sheet. The helper and the sheet are created in onCreate before any click or result can use them.
 */
package com.app.speedwallet.screens.authentication.walkthrough.finalw

import android.os.Bundle
import androidx.activity.viewModels
import app.auth.google.GoogleSignInHelper
import app.dialog.RegisterAccountSheet
import app.prefs.AppPreferences
import analytics.AnalyticsTracker
import cache.CacheManager
import session.SessionManager
import app.util.ViewFeedback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityWalkthroughFinalBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.safeCountryName
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.signin.SignInActivity
import com.app.speedwallet.screens.authentication.signin.SignInViewModel
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalkthroughFinalActivity : Hilt_WalkthroughFinalActivity(), GoogleSignInHelper.AuthCallback {

    // Binding
    private val binding: ActivityWalkthroughFinalBinding by lazy {
        // Lazy, so the binding is inflated on first use, which lets onCreate pass
        // binding.mainLayout to applyWindowInsets before super.onCreate and setContentView run.
        ActivityWalkthroughFinalBinding.inflate(layoutInflater)
    }

    // ViewModel
    private val viewModel: SignInViewModel by viewModels()

    // Helpers
    private var helper: GoogleSignInHelper? = null

    // state
    private var signInMode = true

    // Setup
    private fun setupLayout() {

        // Initialization
        dialogs = RegisterAccountSheet()

        // Setup
        setupClickListeners()
        bindTexts()
        // Observers start after the sheet is created, because the user and account handlers show
        // or dismiss it.
        observeViewModel()
    }

    private fun setupClickListeners() {

        // Main Buttons
        binding.btnGoogleSignIn.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // The call is skipped while helper is still null; otherwise the outcome comes back
            // later through setLoading and onAuthResult.
            helper?.beginOneTapSignIn()
        }

        binding.btnEmailSignIn.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // signInMode is read at tap time, so after the link toggles the mode this button opens
            // the sign-up screen instead.
            val target = if (signInMode) SignInActivity::class.java else SignUpOneActivity::class.java
            launchActivity(target)
        }

    }

    // Utility
    private fun bindTexts() {

        // Each branch resets the body text, both button labels and the link span, so calling this
        // again after a toggle fully replaces the other mode's texts.
        if (signInMode) {

            val lastName = AppPreferences.lastUserName

            // Sign-in mode keeps the body to one line, while sign-up mode takes its limit from an
            // integer resource.
            binding.bodyText.maxLines = 1

            // Without a stored user name the generic text is shown, otherwise the personalised one
            binding.bodyText.text = getString(R.string.walkthrough_final_body_1).takeIf { lastName.isBlank() } ?: getString(R.string.walkthrough_final_body_3, lastName)

            binding.btnGoogleSignIn.text = getString(R.string.walkthrough_final_button_1)
            binding.btnEmailSignIn.text = getString(R.string.walkthrough_final_button_2)

            binding.tvNewAccountCreate.text = getString(R.string.split_text_1)

            binding.tvNewAccountCreate.spanClickableTypefaceTextColor(
                R.string.split_text_1,
                R.string.walkthrough_final_link_1,
                R.color.primary,
                R.attr.typefaceAttr
            ) {
                signInMode = false
                // The link flips the mode and rebinds; tapping it twice returns to the sign-in
                // texts.
                bindTexts()
            }

        } else {

            binding.bodyText.maxLines = resources.getInteger(R.integer.bodyMaxLines)
            binding.bodyText.text = getString(R.string.onboarding_desc_2)

            binding.btnGoogleSignIn.text = getString(R.string.walkthrough_final_button_3)
            binding.btnEmailSignIn.text = getString(R.string.walkthrough_final_button_4)

            binding.tvNewAccountCreate.text = getString(R.string.split_text_2)

            binding.tvNewAccountCreate.spanClickableTypefaceTextColor(
                R.string.split_text_2,
                R.string.walkthrough_final_link_2,
                R.color.primary,
                R.attr.typefaceAttr
            ) {
                signInMode = true
                bindTexts()
            }

        }

    }

    // View Model

    // Observers
    private fun observeViewModel() {

        viewModel.socialLoginResult.observe(this) {

            // Each emission is a pair and only its second value is checked; any type other than
            // the two handled here is ignored.
            val data = it.second

            if (data is MainResponseLogin) { handleLoginResponse(data) }

            else if (data is ErrorResponse) {
                this.handleErrors(data)
            }

        }

        viewModel.userData.observe(this) {

            val data = it.second

            if (data is ErrorResponse) {
                // Clearing the session makes isSessionExpired true, so the next lock change with
                // isLocked true asks for the user again.
                AppPreferences.session = ""
                this.handleErrors(data)
            }

            else if (data is MainResponseUser) { // Handle User Response
                handleUserResponse(data)
            }

        }

        // Account
        viewModel.logoutResult.observe(this) {

            val data = it.second

            // Either an APIState or a logout response counts as done: the sheet is dismissed and
            // the user is logged out.
            if (data is APIState || data is MainResponseLogout) {

                if (dialogs != null) dialogs!!.dismiss(this)
                forceLogout()

            } else if (data is ErrorResponse) this.handleErrors(data)

        }

        viewModel.accounts.observe(this) {

            val data = it.second

            if (data is ErrorResponse) this.handleErrors(data)

            else if (data is AccountsDetails) { // Save

                // The stored user is read here; if none is stored, saveAccountSetup returns and
                // nothing changes.
                val user = AppPreferences.getAllAccountsDetails()

                saveAccountSetup(data, user)

            }

        }

    }

    // Handlers
    private fun handleLoginResponse(response: MainResponseLogin) {

        // With MFA on and no configurations, only the session goes to the two-factor screen; with
        // at least one configuration, the whole response and the entered email go to OTP
        // verification.
        if (response.mfaEnabled) {

            if (response.mfaConfigurations.isNullOrEmpty()) launchActivity(TwoFactorAuthenticationActivity::class.java) {
                putString("SESSION", response.session)
            } else launchActivity(OTPVerificationActivity::class.java) {
                putString("FROM", "SIGN_IN")
                putParcelable("MAIN_RESPONSE_LOGIN", response)
                putString("EMAIL", safeString(viewModel.email.value))

            }

        } else {
            // Without MFA the user is fetched, and the result arrives in the userData observer and
            // then handleUserResponse.
            viewModel.callRetrieveUserAPI()
        }

    }

    // Dialogs
    private var dialogs: RegisterAccountSheet? = null

    /**
     * Appends the new account to the stored user's list and makes it current. Preferences are
     * written before caches, analytics and the session are reset, and the main screen opens last,
     * replacing the task's activities.
     */
    private fun saveAccountSetup(account: AccountsDetails, user: MainResponseUser?) {

        if (user == null) return

        val accountsList = user.accountsDetails.safeList()
        accountsList.add(account)

        val updateUser = user.copy(accountsDetails = accountsList)

        AppPreferences.apply {
            setUser(updateUser)
            currentAccountDetails = account
        }

        CacheManager.clear()
        AnalyticsTracker.reset()

        val sessionManager = SessionManager
        sessionManager.clear()
        sessionManager.refresh()

        if (dialogs != null) dialogs!!.dismiss(this)

        launchFinishAllActivity(MainActivity::class.java)

    }

    private fun handleUserResponse(value: MainResponseUser?) {

        if (value == null) return

        val walletAccountsOnly = arrayListOf<AccountsDetails>()

        for (account in value.accountsDetails.safeList()) {
            // Only accounts whose type is exactly "Wallet" count, and a null account is skipped;
            // for a Business, a Wallet A and a Wallet B account, A is later chosen.
            if (account.account?.accountType == "Wallet") walletAccountsOnly.add(account)
        }

        if (walletAccountsOnly.isEmpty()) {

            // With no wallet account the sheet shows the user's email; one callback selects the
            // user's country by name, the other skips country selection.
            if (dialogs != null) dialogs!!.show(this, value.email, {
                viewModel.selectCountry(value.country.safeCountryName())
            }, {
                viewModel.skipCountrySelection()
            })

        } else {

            val selectedAccount = walletAccountsOnly.first()
                // The first wallet account in list order becomes current; the others are left out.
                AppPreferences.currentAccountDetails = selectedAccount

                CacheManager.clear()
                AnalyticsTracker.reset()

                val sessionManager = SessionManager
                sessionManager.clear()
                sessionManager.refresh()

                launchFinishAllActivity(MainActivity::class.java) {
                    // The main screen gets this flag set to false.
                    putBoolean("IS_ACCOUNT_VERIFIED", false)
                }

        }

    }

    // Lifecycle
    override fun onLockStateChanged(isLocked: Boolean) {
        super.onLockStateChanged(isLocked)
        // The session is refreshed only when the screen becomes locked and no session is stored.
        if (isLocked && viewModel.isSessionExpired()) viewModel.refreshSession()
    }

    // GoogleSignInHelper
    override fun setLoading(state: Boolean) {

        // MainScope runs on the main dispatcher, so the loader is touched on the main thread
        // wherever the helper calls from. Showing is immediate, while hiding waits 100 ms.
        MainScope().launch {

            if (state) getLoadingIndicator()?.show(this@WalkthroughFinalActivity)
            else {
                // Short pause before the loader is hidden
                delay(100)
                getLoadingIndicator()?.hide(this@WalkthroughFinalActivity)
            }
        }

    }
    override fun onAuthResult(resultCode: Int, authType: String?, data: Any?) {

        MainScope().launch {

            // The loader is hidden for every result, whether it succeeded or not.
            getLoadingIndicator()?.hide(this@WalkthroughFinalActivity)

            this@WalkthroughFinalActivity.bindViewModel(viewModel, this@WalkthroughFinalActivity)

            // Only a 200 code carrying a MainRequestSSO starts the social login; any other result
            // only hides the loader.
            if (resultCode == 200 && data is MainRequestSSO) {
                viewModel.socialLogin(data)
            }

        }

    }

    // Starters
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, like applyWindowInsets on the next step.
        stopLocking()

        applyWindowInsets(binding.mainLayout, false, false)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this@WalkthroughFinalActivity
        binding.activity = this@WalkthroughFinalActivity

        // Helpers
        helper = GoogleSignInHelper().attach(this@WalkthroughFinalActivity).setCallback(this@WalkthroughFinalActivity)

        // Runs after the helper is attached, so the Google button has a helper to call.
        setupLayout()

    }
    override fun onStop() {
        super.onStop()
        // Pending requests are cancelled each time the screen stops, so results that were still in
        // flight are dropped.
        viewModel.cancelRequests()
    }

}

// Only this screen asks the sign-in view model about its session: with no stored session it has
// expired, and refreshing it reloads the user.
private fun SignInViewModel.isSessionExpired() = AppPreferences.session.isEmpty()

/**
 * The refreshed user goes through the userData observer, so a successful refresh can open the main
 * screen or show the register sheet.
 */
private fun SignInViewModel.refreshSession() = callRetrieveUserAPI()
