/*
 * Signs a user in with Google through up to three attempts in turn: the One Tap sheet, then the
 * Identity sign-in intent, then a cached account or the legacy `GoogleSignIn` screen. `attach`
 * builds the requests and clients from the host activity and adds a lifecycle observer. That
 * observer registers both result launchers on `ON_CREATE`. Each failure hands off to the next
 * attempt. Results come back through the launchers and are reported to the `AuthCallback` as 200
 * with a `MainRequestSSO`, or as 400 with null data. Coroutines run on the main thread under a
 * single `job`.
 */
package app.auth.google

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import device.DeviceChecker
import launcher.IntentLauncher
import logging.AppLogger
import logging.Logger
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.splitFullName
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.utils.Keys
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Handles Google Sign-In via One Tap and fallback flows.
 */
class GoogleSignInHelper : CoroutineScope {

    /**
     * Parent job for every coroutine started through this scope, so `launch` calls here run on
     * Main.
     */
    private var job: Job = Job()
    /**
     * Only receiver of results and loading state; every call on it is null-safe, so outcomes are
     * dropped while it is unset.
     */
    private var callback: AuthCallback? = null

    /**
     * Every method that needs the activity returns early while this is null, so nothing works
     * before `attach`.
     */
    private var activity: AppCompatActivity? = null
    private var signInClient: SignInClient? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var oneTapRequest: BeginSignInRequest? = null
    private var signInIntentRequest: GetSignInIntentRequest? = null

    /**
     * Receives the results of both the One Tap and the sign-in-intent attempts. It stays null
     * until the observer sees `ON_CREATE`.
     */
    private var signInLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Receives the result of the legacy `GoogleSignIn` screen, which goes to `onAccountResult`.
     */
    private var genericLauncher: IntentLauncher? = null

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    // ------------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------------

    interface AuthCallback {
        /**
         * `code` is 200 with a `MainRequestSSO` in `data`, or 400 with null data; `provider` is
         * always "google".
         */
        fun onAuthResult(code: Int, provider: String?, data: Any?)
        /**
         * Set to true when One Tap starts and to false once a sign-in screen has been handed to a
         * launcher.
         */
        fun setLoading(load: Boolean)
    }

    /** Attaches a host activity, builds the sign-in clients and observes its lifecycle. */
    fun attach(activity: AppCompatActivity): GoogleSignInHelper = apply {
        // The activity must be stored first, because the three calls below each return early when
        // it is null.
        this.activity = activity
        buildSignInRequests()
        buildGoogleOptions()
        // Must run before the activity reaches STARTED, since `registerForActivityResult` in the
        // observer is not allowed after that.
        registerLifecycle()
    }

    /** Sets the callback; a null callback keeps the current one. */
    fun setCallback(callback: AuthCallback?): GoogleSignInHelper {
        if (callback != null) this.callback = callback
        return this
    }

    // ------------------------------------------------------------------------
    // Initialization
    // ------------------------------------------------------------------------

    private fun buildSignInRequests() {
        val context = activity ?: return
        signInClient = Identity.getSignInClient(context)

        // Filtering by authorized accounts is off, so every Google account on the device is
        // offered. Auto-select may return a single credential without a prompt.
        oneTapRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(Keys.webClientId(DeviceChecker.deviceType()))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()

        // Request for the sign-in-intent attempt, which uses the same server client ID as the One
        // Tap request.
        signInIntentRequest = GetSignInIntentRequest.builder()
            .setServerClientId(Keys.webClientId(DeviceChecker.deviceType()))
            .build()
    }

    private fun buildGoogleOptions() {
        val context = activity ?: return
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Keys.webClientId(DeviceChecker.deviceType()))
            .requestEmail()
            .build()
        // Client for the last attempt; its `signInIntent` opens the legacy account picker.
        googleSignInClient = GoogleSignIn.getClient(context, options)
    }

    private fun registerLifecycle() {
        val owner: ComponentActivity? = activity
        val lifecycle = owner?.lifecycle ?: return
        // If the activity is already past CREATED, the observer is brought up to the current state
        // and still receives `ON_CREATE`.
        lifecycle.addObserver(lifecycleObserver)
    }

    // ------------------------------------------------------------------------
    // Sign-in flows
    // ------------------------------------------------------------------------

    /** Starts the One Tap sign-in flow; on failure it falls back to the sign-in intent. */
    fun beginOneTapSignIn() {
        val context = activity ?: return
        val request = oneTapRequest ?: return

        // The loading flag is turned on here and turned off only on the paths that launch a
        // screen.
        callback?.setLoading(true)

        // The listeners are bound to the activity, so Play services drops them when the activity
        // stops.
        signInClient?.beginSignIn(request)
            ?.addOnSuccessListener(context, ::onBeginSignInSuccess)
            ?.addOnFailureListener(context, ::onBeginSignInFailure)
    }

    private fun onBeginSignInSuccess(result: BeginSignInResult) {
        try {
            val intentSender = result.pendingIntent.intentSender
            val request = IntentSenderRequest.Builder(intentSender).build()
            // If the launcher is not yet registered, nothing is shown, but loading is still
            // cleared.
            signInLauncher?.launch(request)
            callback?.setLoading(false)
        } catch (e: IntentSender.SendIntentException) {
            AppLogger.error(e)
        }
    }

    private fun onBeginSignInFailure(error: Exception) {
        // Only errors that carry a message are logged; the next attempt starts either way.
        if (error.localizedMessage != null) {
            AppLogger.error(error)
        }
        // Despite its name, this moves on to the Identity sign-in intent, which is the second
        // attempt.
        launchOneTapSignIn()
    }

    private fun launchOneTapSignIn() {
        val context = activity ?: return
        val request = signInIntentRequest ?: return

        // A fresh client is used here, and its listeners are not tied to the activity, unlike
        // those in `beginOneTapSignIn`.
        Identity.getSignInClient(context)
            .getSignInIntent(request)
            .addOnSuccessListener(::onIntentSuccess)
            .addOnFailureListener(::onIntentFailure)
    }

    private fun onIntentSuccess(pendingIntent: PendingIntent) {
        try {
            val senderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            signInLauncher?.launch(senderRequest)
            callback?.setLoading(false)
        } catch (e: IntentSender.SendIntentException) {
            AppLogger.error(e)
        }
    }

    /**
     * A failure here leads to `startSignIn`, the last attempt, which has no further fallback.
     */
    private fun onIntentFailure(error: Exception?) {
        if (error?.localizedMessage != null) {
            AppLogger.error(error)
        }
        startSignIn()
    }

    private fun startSignIn() {
        val context = activity ?: return
        // An account cached from a previous legacy sign-in with an unexpired ID token is reported
        // directly without showing any UI.
        val account = GoogleSignIn.getLastSignedInAccount(context)

        // All three checks must pass; an account with no ID token or an expired one goes to the
        // interactive screen instead.
        if (account != null && account.idToken != null && !account.isExpired) {
            // `reportSso` is suspending, so it runs in this helper's scope on Main. Loading is not
            // cleared on this path.
            launch { reportSso(account) }
        } else {
            val intent = googleSignInClient?.signInIntent
            genericLauncher?.launch(intent)
            callback?.setLoading(false)
        }
    }

    // ------------------------------------------------------------------------
    // Result handling
    // ------------------------------------------------------------------------

    private fun onCredentialResult(result: ActivityResult) {
        try {
            // `getSignInCredentialFromIntent` throws `ApiException` when the result holds no
            // credential, for example when the user cancels; that case is handled by the catch
            // below.
            val credential = signInClient?.getSignInCredentialFromIntent(result.data)

            if (credential?.googleIdToken != null) {
                launch {
                    // The display name is split into a pair whose first and second parts become
                    // the first and last names; a missing name goes through `safeString` first.
                    val name = credential.displayName.safeString().splitFullName()
                    val sso = MainRequestSSO(
                        signupMethod = "google",
                        firstName = name.first,
                        lastName = name.second,
                        authToken = credential.googleIdToken!!
                    )
                    callback?.onAuthResult(200, "google", sso)
                }
            } else {
                // A credential without an ID token is reported as a 400, the same as an exception.
                callback?.onAuthResult(400, "google", null)
            }

        } catch (e: ApiException) {
            Logger.log("StatusCode: ${e.statusCode}")
            AppLogger.error(e)
            callback?.onAuthResult(400, "google", null)
        }
    }

    private fun onAccountResult(result: ActivityResult) {
        // A cancelled or failed result returns here without any callback.
        if (result.resultCode != Activity.RESULT_OK) return

        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

        try {
            // `getResult(ApiException::class.java)` throws the task's failure as an
            // `ApiException`, which is caught below.
            val account = task.getResult(ApiException::class.java)

            if (account.idToken != null) {
                launch { reportSso(account) }
            } else {
                callback?.onAuthResult(400, "google", null)
            }

        } catch (e: ApiException) {
            Logger.log("StatusCode: ${e.statusCode}")
            AppLogger.error(e)
            callback?.onAuthResult(400, "google", null)
        }
    }

    /**
     * Builds the request from the account, passing each field through `safeString` so that nulls
     * never reach `MainRequestSSO`. Any exception is returned as a failed `Result`.
     */
    private suspend fun fetchSso(account: GoogleSignInAccount): Result<MainRequestSSO> {
        return withContext(Dispatchers.Main) {
            try {
                val name = account.displayName?.splitFullName()
                Result.success(
                    MainRequestSSO(
                        signupMethod = "google",
                        firstName = name?.first.safeString(),
                        lastName = name?.second.safeString(),
                        authToken = account.idToken.safeString()
                    )
                )
            } catch (e: Exception) {
                AppLogger.error(e)
                Result.failure(e)
            }
        }
    }

    private suspend fun reportSso(account: GoogleSignInAccount) {
        val result = fetchSso(account)

        // A success that holds a value is reported as a 200; a failure is reported as a 400.
        if (result.isSuccess) {
            result.getOrNull()?.let { sso ->
                callback?.onAuthResult(200, "google", sso)
            }

            result.exceptionOrNull()?.let {
                callback?.onAuthResult(400, "google", null)
            }
        } else {
            callback?.onAuthResult(400, "google", null)
        }
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------------

    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only `ON_CREATE` matters here, since both launchers must be registered before the
        // activity starts; all other events are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                registerResultLauncher()
                registerLegacyLauncher()
            }
            else -> Unit
        }
    }

    private fun registerResultLauncher() {
        // Results go to `onCredentialResult`, which reads a One Tap or sign-in-intent credential.
        signInLauncher = activity?.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ::onCredentialResult
        )
    }

    private fun registerLegacyLauncher() {
        val context = activity ?: return
        // Results go to `onAccountResult`, which reads a legacy `GoogleSignInAccount`.
        genericLauncher = IntentLauncher.register(
            context,
            ActivityResultContracts.StartActivityForResult(),
            ::onAccountResult
        )
    }

    /**
     * This field is initialized when the helper is built, so it already exists when `attach` calls
     * `registerLifecycle`.
     */
    private val lifecycleObserver = LifecycleEventObserver(::onLifecycleEvent)
}
