/*
 * injectRewardsFragment takes the rewards fragment and returns a RewardsFragment once that
 * fragment's injected members are filled.
 */
package rewards;

import com.app.speedwallet.screens.main.rewards.RewardsFragment;

/**
 * Injects the members of RewardsFragment; the fragment component implements it.
 */
public interface RewardsFragmentInjector {
    RewardsFragment injectRewardsFragment(RewardsFragment rewardsFragment);
}
