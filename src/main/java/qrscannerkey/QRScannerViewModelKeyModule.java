/*
 * Only a static provide that always returns true.
 */
package qrscannerkey;

/**
 * Marks QRScannerViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class QRScannerViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
