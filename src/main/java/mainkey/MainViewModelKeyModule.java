/*
 * Its static provide always returns true; the class keeps no state.
 */
package mainkey;

/**
 * Marks MainViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class MainViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
