/*
 * A single-method contract: injectAdvanceSettingsActivity receives the activity to fill in and
 * returns an AdvanceSettingsActivity to the caller.
 */
package advancesettingsinjector;

import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity;

/**
 * Injects the members of AdvanceSettingsActivity; the activity component implements it.
 */
public interface AdvanceSettingsComponent {
    AdvanceSettingsActivity injectAdvanceSettingsActivity(AdvanceSettingsActivity advanceSettingsActivity);
}
