/*
 * One void method for the revoke-success activity. The component that implements it does the
 * injection, so this type carries no logic of its own.
 */
package closeaccountdi;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity;

/**
 * Injects the members of CloseAccountRevokeSuccessActivity; the activity component implements it.
 */
public interface CloseAccountRevokeSuccessActivityComponent {
    void injectActivity(CloseAccountRevokeSuccessActivity closeAccountRevokeSuccessActivity);
}
