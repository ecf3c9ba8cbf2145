/*
 * Exposes inject, which fills the failed-payment screen's injected members; those members are
 * unset until this single call runs.
 */
package sendpaymentfailed;

import com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity;

/**
 * Injects the members of SendPaymentFailedActivity; the activity component implements it.
 */
public interface SendPaymentFailedActivity_GeneratedInjector {
    void inject(SendPaymentFailedActivity sendPaymentFailedActivity);
}
