/*
 * provide() is a constant true with no parameters, so the entry never changes.
 */
package searchlistkey;

/**
 * Marks SearchListViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SearchListViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
