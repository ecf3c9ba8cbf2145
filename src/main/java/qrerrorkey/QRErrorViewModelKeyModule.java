/*
 * Only a static provide that always returns true.
 */
package qrerrorkey;

/**
 * Marks QRErrorViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class QRErrorViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
