/*
 * One void method taking a ReceivePaymentsActivity; its effect falls on that instance.
 */
package receivepayments;

import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity;

/**
 * Injects the members of ReceivePaymentsActivity; the activity component implements it.
 */
public interface ReceivePaymentsCallback {
    void injectActivity(ReceivePaymentsActivity receivePaymentsActivity);
}
