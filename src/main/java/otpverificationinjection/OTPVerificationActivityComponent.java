/*
 * One void method taking an OTPVerificationActivity; its effect falls on that instance, as nothing
 * is returned.
 */
package otpverificationinjection;

import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity;

/**
 * Injects the members of OTPVerificationActivity; the activity component implements it.
 */
public interface OTPVerificationActivityComponent {
    void injectActivity(OTPVerificationActivity oTPVerificationActivity);
}
