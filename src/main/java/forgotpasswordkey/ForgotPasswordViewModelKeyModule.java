/*
 * Its static provide always returns true; the class keeps no fields.
 */
package forgotpasswordkey;

/**
 * Marks ForgotPasswordViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ForgotPasswordViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
