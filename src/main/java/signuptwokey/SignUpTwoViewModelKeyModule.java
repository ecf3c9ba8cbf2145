/*
 * Returns a fixed true from provide(), whatever the input or state.
 */
package signuptwokey;

/**
 * Marks SignUpTwoViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SignUpTwoViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
