/*
 * provide() answers true unconditionally, with no arguments and no shared state.
 */
package transactionskey;

/**
 * Marks TransactionsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class TransactionsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
