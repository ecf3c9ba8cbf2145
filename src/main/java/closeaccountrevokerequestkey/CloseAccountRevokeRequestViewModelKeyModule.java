/*
 * Holds a single static provide method that takes no input and returns true on every call.
 */
package closeaccountrevokerequestkey;

/**
 * Marks CloseAccountRevokeRequestViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class CloseAccountRevokeRequestViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
