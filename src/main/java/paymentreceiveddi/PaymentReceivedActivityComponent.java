/*
 * One void method taking a PaymentReceivedActivity; whatever it sets up lands on that instance.
 */
package paymentreceiveddi;

import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity;

/**
 * Injects the members of PaymentReceivedActivity; the activity component implements it.
 */
public interface PaymentReceivedActivityComponent {
    void injectActivity(PaymentReceivedActivity paymentReceivedActivity);
}
