/*
 * Unlike the void injectors, injectCloseAccountRevokeRequestActivity returns a
 * CloseAccountRevokeRequestActivity, so callers can chain on the result; the revoke-request
 * screen's injected members stay unset until it is called.
 */
package revokerequestinjector;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity;

/**
 * Injects the members of CloseAccountRevokeRequestActivity; the activity component implements it.
 */
public interface CloseAccountRevokeRequestActivityInjector {
    CloseAccountRevokeRequestActivity injectCloseAccountRevokeRequestActivity(CloseAccountRevokeRequestActivity closeAccountRevokeRequestActivity);
}
