/*
 * provide() yields true on each call; nothing can make it return false.
 */
package splashkey;

/**
 * Marks SplashViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SplashViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
