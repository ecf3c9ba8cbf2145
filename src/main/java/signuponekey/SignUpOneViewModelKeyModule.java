/*
 * provide() takes no parameters and returns true every time it is called.
 */
package signuponekey;

/**
 * Marks SignUpOneViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SignUpOneViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
