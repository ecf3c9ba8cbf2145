/*
 * A one-method contract: calling injectActivity fills the reset-password error screen's injected
 * members, which stay unset until it runs.
 */
package resetpassworderrorinjection;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity;

/**
 * Injects the members of ResetPasswordErrorActivity; the activity component implements it.
 */
public interface ResetPasswordErrorActivityComponent {
    void injectActivity(ResetPasswordErrorActivity resetPasswordErrorActivity);
}
