/*
 * Declares one callback that receives the SendPaymentSuccessActivity instance to act upon.
 */
package app.payment;

import com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity;

public interface SendPaymentSuccessCallback {
    void onSendPaymentSuccess(final SendPaymentSuccessActivity sendPaymentSuccessActivity);
}
