/*
 * injectActivity supplies the second sign-up screen's injected members; until it runs, none of
 * them has a value.
 */
package signuptwoinjector;

import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity;

/**
 * Injects the members of SignUpTwoActivity; the activity component implements it.
 */
public interface SignUpTwoInjector {
    void injectActivity(SignUpTwoActivity signUpTwoActivity);
}
