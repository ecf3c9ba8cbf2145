/*
 * Holds only a static provide that always returns true, and no state.
 */
package receivelnurlkey;

/**
 * Marks ReceiveWeldaRixViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class ReceiveWeldaRixViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
