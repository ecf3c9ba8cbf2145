/*
 * Configures the shared Remote Config instance. Call initialize once, since every call adds
 * another update listener.
 */
package remoteconfig

import app.firebase.StartupManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

/**
 * Sets Remote Config up once per process: the 12-hour fetch interval and the real-time update
 * listener that writes changed values to preferences. The splash screen fetches through
 * StartupManager.fetchConfig.
 */
object RemoteConfigManager {

    fun initialize() {
        val remoteConfig = Firebase.remoteConfig
        // 12 * 60 * 60 = 43,200 seconds, the shortest gap allowed between fetches that actually
        // reach the server.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = 12 * 60 * 60 }
        )
        // The listener is bound to this same instance, so the updates it receives come from the
        // settings set above.
        remoteConfig.addOnConfigUpdateListener(
            StartupManager.RemoteConfigUpdateListener(remoteConfig)
        )
    }
}
