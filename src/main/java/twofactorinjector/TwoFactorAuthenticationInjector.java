/*
 * injectActivity fills the two-factor sign-in screen's injected members; the activity must be
 * passed in before it reads any of them.
 */
package twofactorinjector;

import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity;

/**
 * Injects the members of TwoFactorAuthenticationActivity; the activity component implements it.
 */
public interface TwoFactorAuthenticationInjector {
    void injectActivity(TwoFactorAuthenticationActivity twoFactorAuthenticationActivity);
}
