/*
 * Decides which screen follows the splash, once the session data has loaded and any app link has
 * been read. When the activity becomes active, the Play Services check, or a device for which
 * DeviceChecker.isSecure() holds, starts the splash flow. That flow posts NavigationRunnable with
 * a 3000 ms delay. The runnable starts the remaining API calls, or marks them done, and the
 * ViewModel's LiveData observers flip the loaded flags. Each of these paths calls navigateIfReady,
 * which launches the next screen only once all four flags are true. App-link resolution runs on a
 * worker thread and can defer the runnable until the redirect target is known.
 */
package com.app.speedwallet.screens.authentication.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import logging.AppLogger
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.databinding.ActivitySplashBinding
import com.app.speedwallet.extension.extractAppLinkEmail
import com.app.speedwallet.extension.extractAppLinkId
import com.app.speedwallet.extension.extractUrlEndPoint
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity
import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity
import com.app.speedwallet.screens.authentication.signin.SignInActivity
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.main.MainActivity
import app.dialog.PlayServiceSheet
import app.payment2.InvoiceData
import app.prefs.AppPreferences
import resources.R
import app.firebase.StartupManager
import playservices.GoogleApiHelper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import device.DeviceChecker

/**
 * Splash screen.
 *
 * Responsibilities:
 * - Shows splash UI
 * - Checks Google Play Services availability
 * - Waits for app session data to load
 * - Handles deep links
 * - Enables biometric authentication if configured
 * - Navigates to the next screen based on user state
 */
class SplashActivity : Hilt_SplashActivity() {

    // ------------------------------------------------------------
    // Views / Bindings / ViewModel
    // ------------------------------------------------------------

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Provides the LiveData that set the loaded flags below, and runs the link-status, balance and
     * exchange-rate calls.
     */
    private val viewModel: SplashViewModel by viewModels()

    // ------------------------------------------------------------
    // State flags
    // ------------------------------------------------------------

    private var hasAppLink = false
    /**
     * Ensures the biometric prompt is shown at most once per activity instance, even though
     * several observers can each reach navigateIfReady after all flags are true.
     */
    private var biometricPrompted = false

    /**
     * Set only by NavigationRunnable, so the loaded flags cannot trigger navigation before the
     * 3000 ms splash delay has passed.
     */
    private var isReadyToNavigate = false
    /**
     * True while the worker thread reads the link redirect. NavigationRunnable defers itself while
     * this is set.
     */
    private var isAppLinkResolving = false
    /**
     * Records that NavigationRunnable fired during link resolution, so that applyAppLink runs it
     * once the lookup ends.
     */
    private var isNavigationDue = false

    /**
     * These three flags, together with isReadyToNavigate, are the gate checked in navigateIfReady.
     * They are set either by the LiveData observers or directly by NavigationRunnable when the
     * matching call is skipped.
     */
    private var isStatusLoaded = false
    private var isPendingLoaded = false
    private var isUserLoaded = false

    // ------------------------------------------------------------
    // Parsed data
    // ------------------------------------------------------------

    private var playServicesHelper: PlayServiceSheet? = null
    /**
     * Kept only for its hasPayment result. It is released in onDestroy.
     */
    private var deepLinkParser: InvoiceData? = null

    /**
     * Filled from the resolved redirect target in applyAppLink. A non-empty appLinkId makes
     * NavigationRunnable fetch the link status.
     */
    private var appLinkId = ""
    private var appLinkEmail = ""
    private var linkEndPoint = ""
    /**
     * Receives the raw deep-link text only when InvoiceData reports a payment. It is forwarded to
     * MainActivity as PAYMENT_DATA.
     */
    private var paymentData = ""

    // ------------------------------------------------------------
    // Handlers
    // ------------------------------------------------------------

    private val navigationRunnable by lazy { NavigationRunnable() }

    // ------------------------------------------------------------
    // Activity Lifecycle
    // ------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset on every creation of the splash screen.
        SpeedWallet.isAppStarted = false

        enableEdgeToEdge()
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        // Observers are registered here, once per instance. The splash flow itself starts later,
        // from onActiveStateChanged.
        initialize()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the app link is re-resolved for a new intent. handleDeepLink is not called here, so
        // paymentData keeps its value from the first intent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        playServicesHelper?.dismiss(this)
        deepLinkParser = null
        super.onDestroy()
    }

    override fun onStop() {
        // Clearing these flags and the pending runnable means a stopped splash cannot launch a
        // screen. When the activity becomes active again, onActiveStateChanged restarts the flow,
        // including a new 3000 ms delay.
        isReadyToNavigate = false
        isNavigationDue = false
        handler.removeCallbacks(navigationRunnable)
        // Stops an in-flight link-status request, so its error observer cannot open the failure
        // screen after the activity is stopped.
        viewModel.cancelLinkStatus()
        super.onStop()
    }

    // ------------------------------------------------------------
    // Initialization
    // ------------------------------------------------------------

    private fun initialize() {

        // Created before onActiveStateChanged can call checkPlayServices, which uses it to show
        // the sheet.
        playServicesHelper = PlayServiceSheet()

        enableEdgeToEdge()
        setupBackAndErrorHandling()
        observeResponses()
        observeLoading(viewModel, this)

        observeNavigationFlags()

        // Starts the app-link lookup before the 3000 ms navigation delay is posted, so the lookup
        // usually finishes first.
        handleIntent(intent)
        handleDeepLink(intent)
    }

    private fun setupBackAndErrorHandling() {

        // Handle Back Press
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    // Without this, the delayed runnable could still launch a screen after the
                    // splash has finished.
                    handler.removeCallbacks(navigationRunnable)
                    finish()
                }
            }
        )

        // Initialize Biometric Handler
        biometricAuthenticationUtils.initializeBiometricAuthentication(
            activity = this,

            onAuthenticationSuccess = {
                navigateToNextScreen()
            },

            onAuthenticationFailure = { errorCode, errorMessage ->

                viewModel.infoMessage.value =
                    UiEvent.ErrorMessage(
                        getString(R.string.app_name_your_wallet)
                    )

                finishAffinity()
            }
        )
    }

    // ------------------------------------------------------------
    // Observers
    // ------------------------------------------------------------

    private fun observeResponses() {

        // User API
        viewModel.userData.observe(this) { response ->

            if (response.second is ErrorResponse) {

                // Any error from the user call ends the splash with a message, whatever the state
                // of the navigation flags.
                viewModel.infoMessage.value =
                    UiEvent.ErrorMessage(getString(R.string.service_offline))

                finish()
            }
        }

        // Account API
        viewModel.accounts.observe(this) { response ->

            if (response.second is ErrorResponse) {

                viewModel.infoMessage.value =
                    UiEvent.ErrorMessage(getString(R.string.tor_offline))

                finish()
            }
        }

        // Deep Link API
        viewModel.linkStatusLiveData.observe(this) { response ->

            val errorResponse = response.second as? ErrorResponse

            if (errorResponse != null) {

                // Replaces the whole task with the failure screen. The first server error message
                // is passed through as LINK_NOT_VALID_MESSAGE.
                launchFinishAllActivity(
                    LinkVerificationFailedActivity::class.java,
                    bundleExtras = {

                        putString(
                            "LINK_NOT_VALID_MESSAGE",
                            errorResponse.errors
                                ?.firstOrNull()
                                ?.message
                                .safeString()
                        )
                    }
                )
            }
        }
    }

    /**
     * Each observer stores its flag. Only a true value re-checks navigation, because a false value
     * can never complete the gate.
     */
    private fun observeNavigationFlags() {

        observeEvents(viewModel, this)

        // Status API
        viewModel.statusLoadedLiveData.observe(this) {

            isStatusLoaded = it

            if (it) navigateIfReady()
        }

        // Pending API
        viewModel.pendingLoadedLiveData.observe(this) {

            isPendingLoaded = it

            if (it) navigateIfReady()
        }

        // User Loaded
        viewModel.loadingLiveData.observe(this) {

            isUserLoaded = it

            if (it) navigateIfReady()
        }
    }

    // ------------------------------------------------------------
    // Splash Flow
    // ------------------------------------------------------------

    private fun startSplashFlow() {

        // Every start of the flow clears the session preferences and posts a fresh navigation
        // after 3000 ms.
        StartupManager.fetchConfig(this)

        resetSession()

        handler.postDelayed(
            navigationRunnable,
            3000L
        )
    }

    private fun resetSession() {

        // Clears the authentication state and the per-session payment id list, so each launch
        // begins without them.
        AppPreferences.isAuthenticationActive = false

        AppPreferences.isFirebaseAuthSuccess = false

        AppPreferences.firebaseToken = ""

        AppPreferences.currentSessionPaymentIdList = arrayListOf()
    }

    /**
     * Runs on each change of the active state. Going inactive cancels the pending runnable;
     * becoming active starts the flow again.
     */
    override fun onActiveStateChanged(isActive: Boolean) {

        super.onActiveStateChanged(isActive)

        if (isActive) {

            when {

                // Start without the Play Services check
                DeviceChecker.isSecure() -> {
                    startSplashFlow()
                }

                else -> {
                    checkPlayServices()
                }
            }

        } else {

            handler.removeCallbacks(navigationRunnable)
        }
    }

    // ------------------------------------------------------------
    // Navigation
    // ------------------------------------------------------------

    private fun navigateIfReady() {

        // All four must hold. For example, if the status and pending data have loaded but
        // NavigationRunnable has not yet run, isReadyToNavigate is false and nothing happens. The
        // runnable's own call to navigateIfReady completes the check later.
        val canNavigate =
            isReadyToNavigate &&
                isStatusLoaded &&
                isPendingLoaded &&
                isUserLoaded

        if (!canNavigate) return

        val shouldShowBiometric =
            AppPreferences.isBiometricEnable && !biometricPrompted

        // When biometrics are enabled, navigation continues only from the prompt's success
        // callback. A failure shows an error and closes the task with finishAffinity.
        if (shouldShowBiometric) {

            biometricPrompted = true

            biometricAuthenticationUtils.showPrompt(
                getString(R.string.check_for_access),

                getString(R.string.authenticate_with_biometrics)
            )

        } else {

            navigateToNextScreen()
        }
    }

    /**
     * The branches are checked in order, so a stored account wins over an app link: a signed-in
     * user goes to MainActivity even when opened from a verify-email link.
     */
    private fun navigateToNextScreen() {

        when {

            // --------------------------------------------------------
            // Logged-in User
            // --------------------------------------------------------

            AppPreferences.currentAccountDetails != null -> {

                launchFinishAllActivity(
                    MainActivity::class.java,
                    bundleExtras = {

                        putString(
                            "PAYMENT_DATA",
                            paymentData
                        )
                    }
                )
            }

            // --------------------------------------------------------
            // Deep Link Flow
            // --------------------------------------------------------

            hasAppLink -> {

                // When the user has not yet loaded, this branch launches nothing. The call reached
                // through navigateIfReady always has isUserLoaded set.
                if (isUserLoaded) {

                    // The endpoint taken from the redirect picks the screen. Any endpoint other
                    // than verify-email or new-password falls back to the final walkthrough
                    // screen.
                    when (linkEndPoint) {

                        "verify-email" -> {

                            launchFinishAllActivity(
                                SignInActivity::class.java,
                                bundleExtras = {

                                    putString(
                                        "APP_LINK_ID",
                                        appLinkId
                                    )

                                    putString(
                                        "APP_LINK_EMAIL",
                                        appLinkEmail
                                    )
                                }
                            )
                        }

                        "new-password" -> {

                            launchFinishAllActivity(
                                ResetPasswordActivity::class.java,
                                bundleExtras = {

                                    putString(
                                        "APP_LINK_ID",
                                        appLinkId
                                    )

                                    putString(
                                        "APP_LINK_EMAIL",
                                        appLinkEmail
                                    )
                                }
                            )
                        }

                        else -> {

                            launchFinishAllActivity(
                                WalkthroughFinalActivity::class.java
                            )
                        }
                    }
                }
            }

            // --------------------------------------------------------
            // Walkthrough
            // --------------------------------------------------------

            AppPreferences.isWalkthroughCompleted -> {

                // User has already completed the walkthrough.
                // Open the final walkthrough screen and skip the intro screens.

                launchFinishAllActivity(
                    WalkthroughFinalActivity::class.java
                )
            }

            else -> {

                // User has not seen the walkthrough yet.
                // Open the intro walkthrough screen.

                launchFinishAllActivity(
                    WalkthroughIntroActivity::class.java
                )
            }
        }
    }

    // ------------------------------------------------------------
    // Intent Handling
    // ------------------------------------------------------------

    private fun handleIntent(intent: Intent) {

        // Only ACTION_VIEW intents that carry a data URI start a lookup. Other intents leave the
        // app-link fields unchanged.
        val action = intent.action
        val dataUrl = intent.dataString

        if (Intent.ACTION_VIEW == action && dataUrl != null) {

            val activity = this

            // Set before the thread starts, so a NavigationRunnable firing meanwhile sees the
            // lookup as pending.
            isAppLinkResolving = true

            // Resolve the link off the main thread
            Thread {

                // Network work must stay off the main thread. The result comes back through
                // runOnUiThread, so the flags are only ever changed on the main thread.
                this.resolveAppLink(dataUrl,activity)

            }.start()
        }
    }

    /**
     * Reads the redirect target of an app-link URL.
     */
    private fun resolveAppLink(dataUrl: String?, replaceActivity: SplashActivity) {

        var location: String? = null

        try {

            val connection =
                URL(dataUrl)
                    .openConnection() as HttpURLConnection

            // Redirects are not followed, so the Location header of the first response is the
            // value read.
            connection.instanceFollowRedirects = false

            // Navigation waits for this lookup, so a server that doesn't answer ends it in time.
            connection.connectTimeout = 10_000
            // A lookup that stalls can take up to 10 s to connect plus 10 s to read, delaying
            // navigation by up to about 20 s.
            connection.readTimeout = 10_000

            location =
                connection.getHeaderField("Location").safeString()

        } catch (e: MalformedURLException) {

            // On a malformed URL or an I/O failure, location stays null, and applyAppLink still
            // runs so that navigation is not blocked.
            AppLogger.logError(e)

        } catch (e: IOException) {

            AppLogger.logError(e)
        }

        replaceActivity.runOnUiThread {
            replaceActivity.applyAppLink(location)
        }
    }

    private fun applyAppLink(location: String?) {

        // Cleared first, so the runnable called below does not defer itself again.
        isAppLinkResolving = false

        if (location != null) {

            hasAppLink = true

            linkEndPoint = location.extractUrlEndPoint().safeString()

            appLinkId = location.extractAppLinkId().safeString()

            appLinkEmail = location.extractAppLinkEmail().safeString()
        }

        // Runs the navigation that was deferred while the lookup was in progress. If the 3000 ms
        // delay has not passed yet, the posted runnable runs later as usual.
        if (isNavigationDue) navigationRunnable.run()
    }

    private fun handleDeepLink(intent: Intent) {

        // Step 1: Get data from deep link
        val data = intent.data
        // Reads the data URI of the launch intent, which ACTION_VIEW links also use. It is parsed
        // here separately as payment data.
        val qrCodeData = data?.toString().safeString()

        // Step 2: Parse the data
        val parser = InvoiceData().apply {
            parseQrData(qrCodeData)
        }

        deepLinkParser = parser

        // Step 3: Check if payment data is present
        if (deepLinkParser?.hasPayment == true) {
            paymentData = qrCodeData
        }
    }

    // ------------------------------------------------------------
    // Google Play Services
    // ------------------------------------------------------------

    /**
     * Checks whether Google Play Services is available on the device.
     *
     * Behavior:
     * - If Play Services is available, continue splash flow.
     * - If the issue can be resolved by the user, ask Play Services to resolve it.
     * - Otherwise show the Play Services sheet and finish when it is closed.
     */
    private fun checkPlayServices() {

        val status = GoogleApiHelper.playServicesStatus()

        // A status of zero is treated as Play Services being available. A resolvable error hands
        // control to Play Services, and the splash flow does not start until the activity becomes
        // active again.
        if (status != 0) {

            if (GoogleApiHelper.availability.isUserResolvableError(status)) {

                GoogleApiHelper.availability
                    .makeGooglePlayServicesAvailable(this)

            } else {

                // An unresolvable error leaves the splash only through the sheet, which finishes
                // the activity when it is closed.
                playServicesHelper?.show(this) {
                    finish()
                }
            }

        } else {

            startSplashFlow()
        }
    }

    // ------------------------------------------------------------
    // Runnables
    // ------------------------------------------------------------

    private inner class NavigationRunnable : Runnable {

        override fun run() {

            // Navigation waits while the redirect lookup is pending. applyAppLink calls run again
            // when the lookup ends.
            if (isAppLinkResolving) {
                isNavigationDue = true
                return
            }

            isNavigationDue = false

            isReadyToNavigate = true

            // Only a guest opened through an app link needs the link checked. In that case
            // isUserLoaded stays false until loadingLiveData reports true.
            if (appLinkId.isNotEmpty() && AppPreferences.currentAccountDetails == null) {

                viewModel.fetchLinkStatus(appLinkId)

            } else {

                isUserLoaded = true
            }

            // Without an active session, the balance and exchange-rate calls are skipped and their
            // flags are set directly. For a guest without a link, the gate then opens in the call
            // below.
            if (viewModel.isSessionActive()) {

                viewModel.callBalanceAPI()
                viewModel.callExchangeRateAPI()

            } else {

                isStatusLoaded = true

                isPendingLoaded = true
            }

            navigateIfReady()
        }
    }
}
