/*
 * Its only method, provide, is static and always returns true, whatever the state.
 */
package changepasswordkey;

/**
 * Marks ChangePasswordViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ChangePasswordViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
