/*
 * Lets the dependency graph fill the reset-password instruction screen's injected members in one
 * call, which must come before any of them is read.
 */
package resetpasswordinstructioninjection;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity;

/**
 * Injects the members of ResetPasswordInstructionActivity; the activity component implements it.
 */
public interface ResetPasswordInstructionActivityComponent {
    void injectActivity(ResetPasswordInstructionActivity resetPasswordInstructionActivity);
}
