/*
 * A static provide() that always returns true, so the two-factor entry is constant.
 */
package twofactorauthenticationkey;

/**
 * Marks TwoFactorAuthenticationViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class TwoFactorAuthenticationViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
