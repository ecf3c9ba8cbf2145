/*
 * Gives a 30 ms vibration through the app context's Vibrator, only when the preference allows it.
 * If there is no vibrator service, the call is skipped.
 */
package app.util

import android.os.Vibrator
import app.prefs.AppPreferences
import com.app.speedwallet.SpeedWallet

/**
 * A short vibration on taps that copy or act, when the user keeps haptic feedback on.
 */
object HapticFeedback {
    @Suppress("DEPRECATION")
    fun perform() {
        if (AppPreferences.isHapticFeedbackEnable) {
            SpeedWallet.appContext.getSystemService(Vibrator::class.java)?.vibrate(30L)
        }
    }
}
