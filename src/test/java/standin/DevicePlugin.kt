// Robolectric plugin: before each test's application starts, the device as a new install finds it.
package standin

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import app.prefs.SecurePreferences
import com.app.speedwallet.SpeedWallet
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each getDeclaredField names a private static field of a library or app class. If an update
 * renames one, the lookup throws NoSuchFieldException and every test fails at setup.
 */
class DevicePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The Android Keystore, which a device has and a JVM lacks.
        AndroidKeyStoreStandIn.install()
        // No activity open and the default night mode, which AppCompat keeps in statics across tests.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // The app's preferences, kept by a singleton from an earlier test's application, start empty as on a new install.
        if (SpeedWallet::class.java.getDeclaredField("appContext").apply { isAccessible = true }.get(null) != null) {
            // appContext is null when no earlier test in this JVM has started the app, and then
            // the clear is skipped. commit() writes synchronously, so the preferences are empty
            // before the application starts.
            SecurePreferences.preferences.edit().clear().commit()
        }
        // Each test gets a new data directory; FileProvider would keep the paths it resolved under an earlier one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
