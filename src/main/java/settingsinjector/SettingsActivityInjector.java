/*
 * injectSettingsActivity fills the settings screen's injected members and returns a
 * SettingsActivity, so the caller can chain on it.
 */
package settingsinjector;

import com.app.speedwallet.screens.main.settings.SettingsActivity;

/**
 * Injects the members of SettingsActivity; the activity component implements it.
 */
public interface SettingsActivityInjector {
    SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity);
}
