/*
 * Only a static provide that always returns true; no fields.
 */
package otpverificationkey;

/**
 * Marks OTPVerificationViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class OTPVerificationViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
