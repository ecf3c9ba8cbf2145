/*
 * provide() has no branch and no input; it returns true every time.
 */
package transactiondetailskey;

/**
 * Marks TransactionDetailsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class TransactionDetailsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
