package verifyaccountinjector;

import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity;

/**
 * Injects the members of VerifyAccountInstructionActivity; the activity component implements it.
 */
public interface VerifyAccountInstructionInjector {
    void injectActivity(VerifyAccountInstructionActivity verifyAccountInstructionActivity);
}
