/*
 * Takes a RedeemRewardFragment and returns a RedeemRewardFragment, so callers can chain on it.
 */
package redeem;

import com.app.speedwallet.screens.main.reward.redeem.RedeemRewardFragment;

/**
 * Injects the members of RedeemRewardFragment; the fragment component implements it.
 */
public interface RedeemRewardFragmentInjector {
    RedeemRewardFragment injectRedeemRewardFragment(RedeemRewardFragment redeemRewardFragment);
}
