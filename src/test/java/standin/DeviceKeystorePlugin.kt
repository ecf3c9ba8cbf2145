// Robolectric plugin: puts the Android Keystore stand-in in place before the application starts, as a device has it.
package standin

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class DeviceKeystorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}
