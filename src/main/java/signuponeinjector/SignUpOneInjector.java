/*
 * Fills the first sign-up screen's injected members through injectActivity; reading them before
 * that call finds them unset.
 */
package signuponeinjector;

import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity;

/**
 * Injects the members of SignUpOneActivity; the activity component implements it.
 */
public interface SignUpOneInjector {
    void injectActivity(SignUpOneActivity signUpOneActivity);
}
