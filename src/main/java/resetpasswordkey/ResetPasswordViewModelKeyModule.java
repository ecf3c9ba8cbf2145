/*
 * provide() takes nothing and always returns true, so this key entry never varies.
 */
package resetpasswordkey;

/**
 * Marks ResetPasswordViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ResetPasswordViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
