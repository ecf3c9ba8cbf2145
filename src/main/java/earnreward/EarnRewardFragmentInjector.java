/*
 * Declares one method that takes an EarnRewardFragment and returns an EarnRewardFragment, for the
 * component to fill its injected fields.
 */
package earnreward;

import com.app.speedwallet.screens.main.reward.earn.EarnRewardFragment;

/**
 * Injects the members of EarnRewardFragment; the fragment component implements it.
 */
public interface EarnRewardFragmentInjector {
    EarnRewardFragment injectEarnRewardFragment(EarnRewardFragment earnRewardFragment);
}
