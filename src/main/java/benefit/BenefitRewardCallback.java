/*
 * A single-method contract; the component's implementation sets the fragment's injected members
 * when it is called.
 */
package benefit;

import com.app.speedwallet.screens.main.reward.benefit.BenefitRewardFragment;

/**
 * Injects the members of BenefitRewardFragment; the fragment component implements it.
 */
public interface BenefitRewardCallback {
    void injectFragment(BenefitRewardFragment benefitRewardFragment);
}
