/*
 * Holds one static method, provide, which always returns true without reading any state.
 */
package changeaccountnamekey;

/**
 * Marks ChangeAccountNameViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ChangeAccountNameViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
