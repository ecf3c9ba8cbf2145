/*
 * injectSendPaymentsActivity fills the send-payments screen's injected members and hands back a
 * SendPaymentsActivity, so the call can be chained.
 */
package sendpayments;

import com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity;

/**
 * Injects the members of SendPaymentsActivity; the activity component implements it.
 */
public interface SendPaymentsActivityInjector {
    SendPaymentsActivity injectSendPaymentsActivity(SendPaymentsActivity sendPaymentsActivity);
}
