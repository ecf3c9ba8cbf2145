// Robolectric plugin: before each test's application starts, the device as a new install finds it.
package standin

import androidx.core.content.FileProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class DevicePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The Android Keystore, which a device has and a JVM lacks.
        AndroidKeyStoreStandIn.install()
        // Each test gets a new data directory; FileProvider would keep the paths it resolved under an earlier one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
