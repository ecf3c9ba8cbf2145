/*
 * provide() has no input and always answers true, so the key is constant.
 */
package rewardskey;

/**
 * Marks RewardsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class RewardsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
