/*
 * provide() does nothing beyond returning true, so its key entry is fixed.
 */
package signinkey;

/**
 * Marks SignInViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SignInViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
