/*
 * Declares one injection method. It takes the confirmation activity and returns an instance of the
 * same type, so the call can be used as an expression.
 */
package closeaccountconfirmationinjector;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity;

/**
 * Injects the members of CloseAccountConfirmationActivity; the activity component implements it.
 */
public interface CloseAccountConfirmationActivityInjector {
    CloseAccountConfirmationActivity injectCloseAccountConfirmationActivity(CloseAccountConfirmationActivity closeAccountConfirmationActivity);
}
