/*
 * The reset-password screen's injected members stay unset until injectActivity is called with that
 * activity.
 */
package resetpasswordinjection;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity;

/**
 * Injects the members of ResetPasswordActivity; the activity component implements it.
 */
public interface ResetPasswordActivityComponent {
    void injectActivity(ResetPasswordActivity resetPasswordActivity);
}
