/*
 * One void method, inject, acting on the RedeemFailedActivity passed in; it returns nothing.
 */
package redeemfailed;

import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity;

/**
 * Injects the members of RedeemFailedActivity; the activity component implements it.
 */
public interface RedeemFailedActivity_GeneratedInjector {
    void inject(RedeemFailedActivity redeemFailedActivity);
}
