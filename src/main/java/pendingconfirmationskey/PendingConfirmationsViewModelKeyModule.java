/*
 * Holds just a static provide that always returns true, and no state.
 */
package pendingconfirmationskey;

/**
 * Marks PendingConfirmationsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class PendingConfirmationsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
