/*
 * Holds only a static provide that always returns true, and no state.
 */
package receivepaymentskey;

/**
 * Marks ReceivePaymentsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ReceivePaymentsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
