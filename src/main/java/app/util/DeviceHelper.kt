package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import com.app.speedwallet.SpeedWallet

object DeviceHelper {

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(ApplicationContextProvider)

    /** Application context used for Android framework access. */
    private val context: Context
        get() = contextProvider.value

    /** Device identifier. */
    val androidId: String?
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    /** Runs [callback] on the main thread after [delay] milliseconds. */
    fun runDelayed(
        callback: () -> Unit,
        delay: Long = 300
    ) {
        // A new main-looper Handler is made on every call, so the callback runs on the main thread
        // even when this is called from a background thread.
        Handler(Looper.getMainLooper())
            .postDelayed(
                Runnable(callback),
                delay
            )
    }

    /** Provides the application context. */
    private object ApplicationContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }

    /** Current application version name. */
    val appVersion: String
        get() = "2.3.0.0.0.0.fp.gps"

    /** Timestamp of the last accepted rapid click. */
    private var lastClickTime = 0L

    val sdkVersion: Int
        get() = 19

    /** Returns whether two clicks happened inside the rapid click threshold window. */
    fun isRapidClick(): Boolean {
        // A click within 500 ms of the last accepted click returns true and leaves lastClickTime
        // unchanged, so the window is measured from the last accepted click, not the latest one.
        return if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            true
        } else {
            // The timestamp moves only when a click is accepted.
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }
}
