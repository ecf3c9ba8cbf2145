/*
 * Answers one-off questions about the device and the build, reading the application context, Build
 * fields or a system service afresh on every call, with nothing cached.
 */
package device

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.UserManager
import com.app.speedwallet.SpeedWallet

/**
 * Queries about the device and the build the app runs on.
 */
object DeviceChecker {
    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance get() = this

    /**
     * Resolved on each access rather than held in a field.
     */
    private val context: Context get() = SpeedWallet.appContext

    /** True for a debuggable build (development and test builds). */
    fun isDebuggable(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The build flavour a client key is chosen by: "debug" or "release". */
    fun deviceType(): String = if (isDebuggable()) "debug" else "release"

    /**
     * A heuristic over Build strings where any single marker counts: a HARDWARE of "ranchu" or a
     * PRODUCT containing "sdk" is enough to return true.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")

    /**
     * Simply the negation, so it depends on every marker that isEmulator checks.
     */
    fun isRealDevice(): Boolean = !isEmulator()

    /** True when the device is protected by a PIN, pattern, password or SIM lock. */
    fun isSecure(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    /** True while the device's lock screen is showing. */
    fun isLocked(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

    /** True for tablet-sized screens (smallest width of at least 600dp). */
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** True when the device's admin forbids changing network settings. */
    fun isRestrictedDevice(): Boolean =
        (context.getSystemService(Context.USER_SERVICE) as UserManager)
            .hasUserRestriction(UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS)
}
