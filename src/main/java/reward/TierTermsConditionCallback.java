/*
 * A member-injection contract for the tier terms screen; injectActivity must run before the
 * activity reads any injected member.
 */
package reward;

import com.app.speedwallet.screens.main.reward.TierTermsConditionActivity;

/**
 * Injects the members of TierTermsConditionActivity; the activity component implements it.
 */
public interface TierTermsConditionCallback {
    void injectActivity(TierTermsConditionActivity tierTermsConditionActivity);
}
