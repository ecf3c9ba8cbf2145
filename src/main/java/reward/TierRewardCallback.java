/*
 * Its single method takes the fragment itself and fills the fragment's injected members; no event
 * callback is involved.
 */
package reward;

import com.app.speedwallet.screens.main.reward.TierRewardFragment;

/**
 * Injects the members of TierRewardFragment; the fragment component implements it.
 */
public interface TierRewardCallback {
    void injectFragment(TierRewardFragment tierRewardFragment);
}
