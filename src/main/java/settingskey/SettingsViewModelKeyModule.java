/*
 * provide() returns true unconditionally; it takes no argument and touches no state.
 */
package settingskey;

/**
 * Marks SettingsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SettingsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
