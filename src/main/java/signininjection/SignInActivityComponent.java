/*
 * The sign-in screen gets its injected members only when injectActivity is called with that
 * activity.
 */
package signininjection;

import com.app.speedwallet.screens.authentication.signin.SignInActivity;

/**
 * Injects the members of SignInActivity; the activity component implements it.
 */
public interface SignInActivityComponent {
    void injectActivity(SignInActivity signInActivity);
}
