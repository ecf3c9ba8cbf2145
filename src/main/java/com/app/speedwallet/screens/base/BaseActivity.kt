/*
 * Gives every screen the same plumbing. Each activity owns one no-internet dialog, one loading
 * indicator, one server-error sheet and one payment-delayed dialog, and closes all four in
 * onDestroy. Lifecycle events are forwarded to open hook methods that subclasses override instead
 * of the lifecycle itself. A receiver returned from getPaymentReceiver is registered from onStart
 * to onStop. View models are wired through observeLoading and observeEvents. Their error channel
 * ends in handleErrors, which picks a sheet, a toast, closing the app or forceLogout by the first
 * error's type.
 */
package com.app.speedwallet.screens.base

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import app.dialog.NoInternetDialog
import app.dialog.PaymentDelayedDialog
import app.dialog.ServerErrorSheet
import app.firebase.FirebaseAuthManager
import app.firestore.FirestoreListeners
import app.prefs.AppPreferences
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.utils.observer.InternetConnectionObserver
import com.app.speedwallet.utils.security.BiometricAuthenticationUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import loading.LoadingIndicator
import logging.LogManager

/**
 * Parent of every activity: shared error handling, the no-internet sheet, the loading indicator,
 * the payment-received receiver and the lifecycle callbacks screens override.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Filled in by the dependency injector of the concrete subclass. Reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var logManager: LogManager

    /**
     * Lazy because applicationContext is only usable once the activity is attached, which happens
     * after field initialisation.
     */
    val internetConnectionObserver by lazy { InternetConnectionObserver(applicationContext) }
    val biometricAuthenticationUtils by lazy { BiometricAuthenticationUtils() }

    /**
     * Each overlay is created once per activity instance, so the show and dismiss calls from
     * different methods act on the same object.
     */
    private val networkListener = NoInternetDialog()
    private val loadingIndicator = LoadingIndicator()
    private val serverErrorSheet = ServerErrorSheet()
    private val paymentDelayedDialog = PaymentDelayedDialog()
    /**
     * Read only in onResume. stopLocking sets it to false, and nothing here sets it back.
     */
    private var isLockingEnabled = true
    /**
     * Holds the exact receiver registered in onStart, so onStop unregisters that one even if
     * getPaymentReceiver would return another object by then. Null means nothing is registered.
     */
    private var registeredReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass hook runs before the no-internet dialog is shown or dismissed.
        internetConnectionObserver.observe(this) { isConnected ->
            onInternetStateChanged(isConnected)
            if (isConnected) networkListener.dismissDialog(this) else networkListener.showNoInternetConnection(this)
        }
    }

    override fun onStart() {
        super.onStart()
        getPaymentReceiver()?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
            ContextCompat.registerReceiver(
                this, it, IntentFilter("com.app.speedwalletPAYMENT_RECEIVED"), ContextCompat.RECEIVER_NOT_EXPORTED
            )
            registeredReceiver = it
        }
        onScreenVisibilityChanged(true)
    }

    override fun onResume() {
        super.onResume()
        onActiveStateChanged(true)
        // Reported on every resume, not only the first, so a subclass gets the lock state again
        // after returning from the background.
        onLockStateChanged(isLockingEnabled)
    }

    override fun onPause() {
        // Hooks run after super when the activity starts or resumes and before super when it
        // pauses or stops. A subclass therefore sees them while the activity is still in the state
        // being entered or left.
        onActiveStateChanged(false)
        super.onPause()
    }

    override fun onStop() {
        onScreenVisibilityChanged(false)
        // Clearing the field after unregistering prevents a second unregisterReceiver call for the
        // same receiver, which would throw IllegalArgumentException.
        registeredReceiver?.let { unregisterReceiver(it) }
        registeredReceiver = null
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        onFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        // Closes every overlay this activity owns before it is destroyed.
        networkListener.dismissDialog(this)
        loadingIndicator.hide(this)
        serverErrorSheet.dismiss(this)
        paymentDelayedDialog.dismissDialog(this)
        super.onDestroy()
    }

    // region Overridable callbacks
    open fun onLockStateChanged(isLocked: Boolean) {}
    open fun onActiveStateChanged(isActive: Boolean) {}
    open fun onScreenVisibilityChanged(visible: Boolean) {}
    open fun onInternetStateChanged(isConnected: Boolean) {}
    open fun onFocusChanged(hasFocus: Boolean) {}

    /** A screen that wants "com.app.speedwalletPAYMENT_RECEIVED" while visible returns its receiver. */
    open fun getPaymentReceiver(): BroadcastReceiver? = null
    // endregion

    /** Screens that must not report the lock state call this before super.onCreate. */
    fun stopLocking() {
        isLockingEnabled = false
    }

    fun getNetworkListener(): NoInternetDialog? = networkListener

    fun getLoadingIndicator(): LoadingIndicator? = loadingIndicator

    fun serverErrorDialog(): ServerErrorSheet? = serverErrorSheet

    fun showPaymentDelayed(message: String) {
        paymentDelayedDialog.showPaymentDelayed(this, message) { finish() }
    }

    /**
     * SERVER_ERROR shows the server-error sheet and closes the app, PAYMENT_DELAYED the
     * payment-delayed sheet (both only with showDialog), CUSTOM_FORCE_LOGOUT signs out; anything
     * else is shown as a toast.
     */
    fun handleErrors(errorResponse: ErrorResponse, showDialog: Boolean = true) {
        // A null or empty errors list returns without any message. Only the first error is acted
        // on.
        val error = errorResponse.errors?.firstOrNull() ?: return
        val message = error.message.orEmpty()
        when {
            // With showDialog false, SERVER_ERROR and PAYMENT_DELAYED match no later case and end
            // in the plain toast. For example, handleErrors(r, false) with type SERVER_ERROR only
            // shows a toast and keeps the app open.
            showDialog && error.type == "SERVER_ERROR" -> serverErrorSheet.show(this, message) { finishAffinity() }
            showDialog && error.type == "PAYMENT_DELAYED" -> showPaymentDelayed(message)
            // CUSTOM_KILL_APP and CUSTOM_FORCE_LOGOUT apply whatever the value of showDialog.
            error.type == "CUSTOM_KILL_APP" -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                finishAffinity()
            }
            error.type == "CUSTOM_FORCE_LOGOUT" -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                forceLogout()
            }
            else -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Clears the session as a sign-out does and starts the app again from its first screen. */
    fun forceLogout() {
        // Preferences, the Firestore user listener and the Firebase session are all cleared before
        // the restart, so the new task starts without them.
        AppPreferences.resetPreferences()
        FirestoreListeners.stopUser()
        FirebaseAuthManager().apply { initAuth() }.signOut()
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so
            // Back cannot return to an earlier screen. Without a launch intent, nothing is started
            // after the clearing.
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    // region View-model observers
    fun observeLoading(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.loading.observe(lifecycleOwner) { isLoading ->
            if (isLoading) loadingIndicator.show(this) else loadingIndicator.hide(this)
        }
    }

    fun observeEvents(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.infoMessage.observe(lifecycleOwner) { event ->
            when (event) {
                is UiEvent.InfoMessage ->
                    Snackbar.make(findViewById(android.R.id.content), event.message, Snackbar.LENGTH_SHORT).show()
                is UiEvent.ErrorMessage, is UiEvent.MessageState ->
                    Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            }
        }
        // second must hold an ErrorResponse. The cast has no fallback, and any other value throws
        // ClassCastException.
        viewModel.customErrorLiveData.observe(lifecycleOwner) { handleErrors(it.second as ErrorResponse) }
    }

    /** Loading indicator and messages together. */
    fun bindViewModel(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        observeLoading(viewModel, lifecycleOwner)
        observeEvents(viewModel, lifecycleOwner)
    }
    // endregion

    fun clearErrors(vararg layouts: TextInputLayout) {
        layouts.forEach { it.handleErrorMessage() }
    }

    // region Window
    fun enableEdgeToEdge() {
        // Lets content draw behind the system bars. Pair it with applyWindowInsets so the views
        // are padded clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Pads [view] by the system bars and sets the bars' icon colours. */
    fun applyWindowInsets(view: View, isLightStatusBar: Boolean, isLightNavigationBar: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLightStatusBar
            isAppearanceLightNavigationBars = isLightNavigationBar
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces the view's own padding with the bar sizes. For example, a 24-pixel status
            // bar gives a top padding of 24.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
    // endregion
}
