/*
 * One void method taking a ForgotPasswordActivity; whatever it sets up is done on that instance,
 * since nothing is returned.
 */
package forgotpasswordinjection;

import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity;

/**
 * Injects the members of ForgotPasswordActivity; the activity component implements it.
 */
public interface ForgotPasswordActivityComponent {
    void injectActivity(ForgotPasswordActivity forgotPasswordActivity);
}
