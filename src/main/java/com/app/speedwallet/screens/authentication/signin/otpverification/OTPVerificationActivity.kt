/*
 * Verifies a one-time SMS code during multi-factor sign-in, for two entry paths chosen by the FROM
 * extra: SIGN_IN, which carries a MainResponseLogin, and PHONE_NUMBER, which carries a
 * MfaConfigurations. Both supply the session token and the code lifetime used by the countdown,
 * the verify call and the resend call. The code is typed into the OTP view or filled from an SMS
 * through the user-consent flow: startSmsRetriever arms Play services, the receiver registered in
 * onStart hands back a consent intent, the launcher shows it, and fillOtp pulls out the digits. A
 * successful verify loads the user, then either opens MainActivity with a wallet account or shows
 * the register-account sheet, whose follow-up results complete account setup or force a logout.
 * View-model results arrive as pairs whose second element is either an ErrorResponse or a typed
 * response.
 */
package com.app.speedwallet.screens.authentication.signin.otpverification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityOtpVerificationBinding
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getMinutesSecondsFromMilliSeconds
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.maskPhoneNumber
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeCountryName
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeLong
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.span2TypefaceTextColor
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import com.app.speedwallet.extension.spanTypefaceTextColor
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.login.MfaConfigurations
import com.app.speedwallet.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.main.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.RegisterAccountSheet
import app.prefs.AppPreferences
import analytics.AnalyticsTracker
import cache.CacheManager
import session.SessionManager
import logging.Logger
import app.util.CountdownTimer
import app.util.ViewFeedback
import app.sms.SmsRetrieverReceiver
import otpview.OtpListener
import java.util.ArrayList
import java.util.regex.Pattern

@AndroidEntryPoint
class OTPVerificationActivity : Hilt_OTPVerificationActivity() {

    /**
     * Set true only by the countdown's onFinish; the resend link acts only while this is true.
     */
    private var isTimerFinished: Boolean = false
    /**
     * Lifetime in milliseconds that the countdown starts from; it stays 0 when FROM matches
     * neither path.
     */
    private var otpTtl: Long = 0L
    private var registerAccountSheet: RegisterAccountSheet? = null

    private var loginResponse: MainResponseLogin? = null
    private var mfaConfigurations: MfaConfigurations? = null
    private var smsReceiver: SmsRetrieverReceiver? = null
    private var countdownTimer: CountdownTimer? = null

    private var from: String = ""
    private var session: String = ""
    /**
     * Set only in onOtpCompleted, so submitOtp sends the last code that filled every box.
     */
    private var otp: String = ""
    private var email: String = ""

    private val binding by lazy { ActivityOtpVerificationBinding.inflate(layoutInflater) }
    private val viewModel: OTPVerificationViewModel by viewModels()

    //region Helper Functions
    private fun startCountdown() {
        // The timer ticks every 1000 ms, and each tick writes the remaining time into the two
        // placeholders of str_countdown. On finish, the expiry text and the timer are hidden and
        // the resend link is shown.
        countdownTimer = CountdownTimer(
            millisInFuture = otpTtl,
            countDownInterval = 1000L,
            onTick = { remaining ->
                isTimerFinished = false
                val msg = remaining.getMinutesSecondsFromMilliSeconds()
                binding.tvTimer.text =
                    getString(R.string.str_countdown, msg.first, msg.second)
            },
            onFinish = {
                isTimerFinished = true
                binding.tvOtpExpireTimeMessage.gone()
                binding.tvTimer.gone()
                binding.tvResendOtp.visible()
            }
        ).apply { start() }
    }

    /**
     * setupResend disables the sign-in button before any input, and startSmsRetriever arms consent
     * for the first code. The countdown starts from readArguments through showMfaMessage, not
     * here.
     */
    private fun initialize() {
        registerAccountSheet = RegisterAccountSheet()

        readArguments()
        setupListeners()
        setupResend()
        observeViewModel()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
        startSmsRetriever()
    }

    private fun readArguments() {
        from = intent.getExtraString("FROM")
        email = intent.getExtraString("EMAIL")

        if (from == "SIGN_IN") {

            // From API 33 the typed getParcelableExtra is used. Older versions use the untyped
            // call with a safe cast, so an extra of the wrong type gives null and the block below
            // is skipped.
            loginResponse = if (Build.VERSION.SDK_INT >= 33)
                intent.getParcelableExtra(
                    "MAIN_RESPONSE_LOGIN",
                    MainResponseLogin::class.java
                )
            else intent.getParcelableExtra<Parcelable>("MAIN_RESPONSE_LOGIN") as? MainResponseLogin

            loginResponse?.let {
                session = it.session.safeString()
                otpTtl = it.otpTtl.safeLong()

                // Only the first MFA configuration is shown, and an empty or null list leaves the
                // message and the countdown unstarted.
                it.mfaConfigurations?.takeIf { it.isNotEmpty() }?.let {
                    showMfaMessage(it[0])
                }
            }


        } else if (from == "PHONE_NUMBER") {

            mfaConfigurations = if (Build.VERSION.SDK_INT >= 33)
                intent.getParcelableExtra(
                    "MFA_CONFIGURATIONS",
                    MfaConfigurations::class.java
                )
            else intent.getParcelableExtra<Parcelable>("MFA_CONFIGURATIONS") as? MfaConfigurations

            mfaConfigurations?.let {
                session = it.session.safeString()
                otpTtl = it.otpTtl.safeLong()
                showMfaMessage(it)
            }
        }
    }

    /**
     * Stops the countdown so its callbacks can no longer touch the binding after destroy, and
     * dismisses the sheet so it is not left attached to a dead activity.
     */
    private fun releaseResources() {
        countdownTimer?.cancel()
        countdownTimer = null
        smsRetrievalLauncher = null

        loginResponse = null
        mfaConfigurations = null

        smsReceiver = null

        registerAccountSheet?.dismiss(this)
    }

    private fun setupListeners() {
        // Cancels the countdown before finishing so no tick runs after the user leaves.
        onBackPressedDispatcher.addCallback(this@OTPVerificationActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                countdownTimer?.cancel()
                finish()
            }
        })

        binding.toolbarOtpVerification.setupToolbar(this) {
            // The toolbar's back arrow goes through the dispatcher, so it runs the same callback
            // as the system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSignIn.setOnDebounceClickListener {
            submitOtp()
        }

        binding.otpView.setOtpListener(object : OtpListener {

            override fun onOtpChanged() {
                val otpLength = binding.otpView.getOtp().safeString().length
                val requiredLength = resources.getInteger(R.integer.otpLength)
                // The button is enabled only at exactly the length in R.integer.otpLength, so
                // deleting a digit disables it again.
                binding.btnSignIn.isEnabled = otpLength == requiredLength
            }

            override fun onOtpCompleted(otp: String) {
                this@OTPVerificationActivity.otp = otp
                binding.btnSignIn.enableView()
                // Stores the code, then clicks the button programmatically so a complete entry
                // submits through the same debounced path as a manual tap.
                binding.btnSignIn.performClick()
            }
        })

        // Receives the result of the consent screen launched from the SMS receiver. Only RESULT_OK
        // with data carries the message text, which fillOtp parses, so a denied consent leaves the
        // view untouched.
        smsRetrievalLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    it.data?.let {
                        val smsMessage =
                            it.getExtraString(SmsRetriever.EXTRA_SMS_MESSAGE)
                        fillOtp(smsMessage)
                    }
                }
            }
    }

    private fun observeViewModel() {
        viewModel.resendLoginState.observe(this) {
            when (val data = it.second) {
                is ErrorResponse -> handleErrors(data)
                is MainResponseResendOTPLogin -> onResendSuccess(data)
            }
        }

        viewModel.verifyLoginState.observe(this) {
            when (val data = it.second) {
                is ErrorResponse -> handleErrors(data)
                is MainResponseLogin -> {
                    // On a verified code the timer is stopped and the user profile is requested.
                    // The profile result then decides where navigation goes.
                    countdownTimer?.cancel()
                    viewModel.callRetrieveUserAPI()
                }
            }
        }

        viewModel.userData.observe(this) {
            when (val data = it.second) {
                is ErrorResponse -> {
                    // A failed profile fetch clears the stored session, so the half-finished
                    // sign-in is not kept.
                    AppPreferences.session = ""
                    handleErrors(data)
                }

                is MainResponseUser -> handleUserLoaded(data)
            }
        }

        viewModel.logoutResult.observe(this) {
            when (val data = it.second) {
                is APIState, is MainResponseLogout -> {
                    // After sign-out from the sheet, the sheet is dismissed and the session is
                    // ended through forceLogout.
                    registerAccountSheet?.dismiss(this)
                    // Any APIState or a logout response ends the session through forceLogout after
                    // the sheet is closed.
                    forceLogout()
                }

                is ErrorResponse -> handleErrors(data)
            }
        }

        viewModel.accounts.observe(this) {
            when (val data = it.second) {
                is ErrorResponse -> handleErrors(data)
                is AccountsDetails -> completeAccountSetup(data, AppPreferences.getAllAccountsDetails())
            }
        }
    }

    private fun completeAccountSetup(details: AccountsDetails, user: MainResponseUser?) {
        // The new account is appended to the stored list. When no user is stored, updatedUser is
        // null, so nothing is persisted, yet the caches are still reset and MainActivity still
        // opens.
        val accounts = user?.accountsDetails.safeList()
        accounts.add(details)

        val updatedUser = user?.copy(accountsDetails = accounts)
        updatedUser?.let {
            AppPreferences.setUser(updatedUser)
            AppPreferences.currentAccountDetails = details
        }

        // Caches, analytics and the session are reset before launching MainActivity, so the new
        // session starts without state from an earlier one.
        CacheManager.clear()
        AnalyticsTracker.reset()
        SessionManager.clear()
        SessionManager.refresh()

        registerAccountSheet?.dismiss(this)
        launchFinishAllActivity(MainActivity::class.java)
    }

    private fun handleUserLoaded(user: MainResponseUser) {
        getLoadingIndicator()?.hide(this)

        val accountsDetails = ArrayList<AccountsDetails>()

        user.accountsDetails.safeList().forEach {
            // Only accounts whose type is exactly "Wallet" count, so a user with only other
            // account types is sent to the register sheet.
            if (it.account?.accountType == "Wallet")
                accountsDetails.add(it)
        }

        // With no wallet the sheet asks to register. The positive button saves the user's country,
        // the negative skips it, and both results come back through the accounts or logout
        // observers.
        if (accountsDetails.isEmpty()) {
            registerAccountSheet?.show(
                activity = this,
                email = user.email,
                positiveButtonClick = {
                    viewModel.saveCountry(user.country.safeCountryName())
                },
                negativeButtonClick = {
                    viewModel.skipCountryUpdate()
                })
        } else {
            // With several wallets, the first in the returned order becomes the current account.
            AppPreferences.currentAccountDetails = accountsDetails.first()
            CacheManager.clear()
            AnalyticsTracker.reset()
            SessionManager.clear()
            SessionManager.refresh()
            launchFinishAllActivity(MainActivity::class.java)
        }
    }

    private fun submitOtp() {
        ViewFeedback.hideKeyboard(rootView)

        // The endpoint path depends on the entry path. An unknown FROM sends an empty path.
        val type = when (from) {
            "SIGN_IN" -> {
                "login/mfa/phone-number/verify-otp"
            }

            "PHONE_NUMBER" -> {
                "login/mfa/phone-number/verify"
            }

            else -> ""
        }

        // safeString on session covers the case where readArguments never assigned it from the
        // intent.
        viewModel.verifyOtpAfterLogin(type, session.safeString(), otp)
    }

    private fun setupResend() {
        binding.btnSignIn.disableView()

        binding.tvResendOtp.spanClickableTypefaceTextColor(
            R.string.resend_otp_message,
            R.string.resend_otp,
            R.color.textColorPrimary,
            R.attr.typefaceBold
        ) {
            // Before the countdown ends, a tap on "resend" only shows an info message.
            if (!isTimerFinished) {
                viewModel.infoMessage.value =
                    UiEvent.InfoMessage(getString(R.string.str_err_5043_20191))

            } else {
                val type = when (from) {

                    "PHONE_NUMBER" -> {
                        "login/mfa/phone-number/resend-verification-code"
                    }

                    "SIGN_IN" -> {
                        "login/mfa/phone-number/resend-otp"
                    }

                    else -> ""
                }

                // The OTP boxes are cleared before resending so a stale code is not submitted with
                // the new one.
                binding.otpView.setOTP("")
                viewModel.resendOtpAfterLogin(type, session.safeString())
            }
        }
    }

    fun fillOtp(message: String) {
        // group(0) is the whole match, and the empty alternative adds no characters, so it is the
        // first run of six digits. For "Your code is 482913." it yields "482913".
        val matcher = Pattern.compile("(|^)\\d{6}").matcher(message)
        if (matcher.find()) {
            val otp: String = matcher.group(0).safeString()
            // Setting a full code is expected to reach onOtpCompleted and submit it, as a typed
            // code would.
            binding.otpView.setOTP(otp)
        }
    }

    fun showMfaMessage(mfaConfigurations: MfaConfigurations) {
        // Determine what to show based on `from`
        val maskedNumber = mfaConfigurations.mfaPhoneNumber.maskPhoneNumber(4)

        when (from) {

            "SIGN_IN" -> {
                val full = getString(R.string.mfa_otp_email, maskedNumber, email)

                binding.tvOtpVerificationMessage.text = full

                // The plain text is set first, then the masked number and the email are styled
                // inside it with the medium typeface and primary color.
                binding.tvOtpVerificationMessage.span2TypefaceTextColor(
                    message = full,
                    spannedText1 = maskedNumber,
                    spannedText2 = email,
                    fontId = R.attr.typefaceMedium,
                    color = R.color.textColorPrimary
                )
            }

            "PHONE_NUMBER" -> {
                val full = getString(R.string.mfa_otp_phone_number, maskedNumber)

                binding.tvOtpVerificationMessage.text = full

                binding.tvOtpVerificationMessage.spanTypefaceTextColor(
                    message = full,
                    spannedText = maskedNumber,
                    fontId = R.attr.typefaceMedium,
                    color = R.color.textColorPrimary
                )
            }
        }

        // Start timer
        startCountdown()
    }

    fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        // A null sender lets consent match a one-time code from any sender. Only success or
        // failure of arming the listener is logged; the message itself arrives through the
        // registered receiver.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Logger.log("SMS USER CONSENT SUCCESS")
        }
        task.addOnFailureListener {
            Logger.log("SMS USER CONSENT FAILURE")
        }
    }

    //endregion

    private var smsRetrievalLauncher: ActivityResultLauncher<Intent>? = null
    
    //region Life-Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this@OTPVerificationActivity
        
        // The binding is connected to the view model and activity before initialize, so observers
        // and click handlers see the bound layout.
        initialize()
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onPause() {
        // The countdown is paused while the screen is not in the foreground and resumed in
        // onResume.
        countdownTimer?.pause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is registered on every start and unregistered in onStop, so registration
        // and removal stay paired.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        smsReceiver?.let {
            unregisterReceiver(it)
        }
        // Pending view-model requests are cancelled when the screen stops, so their results are
        // not delivered to a hidden activity.
        viewModel.cancelRequests()
    }

    override fun onResume() {
        super.onResume()
        countdownTimer?.resume()
    }
    //endregion

    private fun onResendSuccess(data: MainResponseResendOTPLogin) {
        val message = when (from) {
            "SIGN_IN" -> {
                getString(R.string.str_info_mfa_send)
            }

            "PHONE_NUMBER" -> {
                getString(R.string.str_info_canvrt_send)
            }

            else -> ""
        }

        viewModel.infoMessage.value = UiEvent.InfoMessage(message)

        // Consent is armed again because each user-consent request covers one incoming message.
        startSmsRetriever()

        // The lifetime from the resend response replaces the earlier one, and the timer views are
        // shown again for the new code.
        otpTtl = data.otpTtl.safeLong()

        binding.tvOtpExpireTimeMessage.visible()
        binding.tvTimer.visible()
        binding.tvResendOtp.gone()

        // The existing timer is reset rather than recreated. When no timer was ever started, this
        // does nothing.
        countdownTimer?.reset()
    }

    fun registerSmsReceiver() {
        smsReceiver = SmsRetrieverReceiver().apply {
            setListener(object : SmsRetrieverReceiver.SmsListener {
                override fun onConsentIntent(intent: Intent?) {
                    // The consent intent goes through the launcher, so its result reaches the
                    // callback set up in setupListeners.
                    intent?.let { smsRetrievalLauncher?.launch(it) }
                }

                override fun onFailure() {
                    Logger.log("Failed to retrieve SMS")
                }
            })
        }

        smsReceiver?.let {
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The receiver must be exported so the Play services broadcast can reach it, and
                // SmsRetriever.SEND_PERMISSION limits the senders to holders of that permission.
                registerReceiver(
                    it,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(it, filter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }
}
