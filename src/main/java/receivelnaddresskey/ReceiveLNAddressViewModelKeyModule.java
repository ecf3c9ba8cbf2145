/*
 * Holds only a static provide that always returns true.
 */
package receivelnaddresskey;

/**
 * Marks ReceiveLNAddressViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ReceiveLNAddressViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
