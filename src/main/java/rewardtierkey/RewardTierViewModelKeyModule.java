/*
 * Its only method, provide(), returns true on every call and reads no state.
 */
package rewardtierkey;

/**
 * Marks RewardTierViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class RewardTierViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
