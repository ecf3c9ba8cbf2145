/*
 * Takes a RedeemPointActivity and returns a RedeemPointActivity, so callers can chain on it.
 */
package redeem;

import com.app.speedwallet.screens.main.reward.redeem.RedeemPointActivity;

/**
 * Injects the members of RedeemPointActivity; the activity component implements it.
 */
public interface RedeemPointActivityInjector {
    RedeemPointActivity injectRedeemPointActivity(RedeemPointActivity redeemPointActivity);
}
