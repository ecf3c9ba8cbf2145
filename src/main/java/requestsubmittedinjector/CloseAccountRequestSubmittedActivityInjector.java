/*
 * Declares one method that takes a CloseAccountRequestSubmittedActivity and returns a
 * CloseAccountRequestSubmittedActivity, so callers can keep using the instance after injection.
 */
package requestsubmittedinjector;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity;

/**
 * Injects the members of CloseAccountRequestSubmittedActivity; the activity component implements it.
 */
public interface CloseAccountRequestSubmittedActivityInjector {
    CloseAccountRequestSubmittedActivity injectCloseAccountRequestSubmittedActivity(CloseAccountRequestSubmittedActivity closeAccountRequestSubmittedActivity);
}
