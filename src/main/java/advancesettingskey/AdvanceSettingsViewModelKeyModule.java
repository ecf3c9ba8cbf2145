/*
 * provide takes no input, keeps no state and always returns true.
 */
package advancesettingskey;

/**
 * Marks AdvanceSettingsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class AdvanceSettingsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
