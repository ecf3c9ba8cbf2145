/*
 * injectSendManualInvoiceActivity takes the manual-invoice send screen and returns a value of the
 * same type once the screen's injected members are filled.
 */
package sendmanualinvoice;

import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity;

/**
 * Injects the members of SendManualInvoiceActivity; the activity component implements it.
 */
public interface SendManualInvoiceActivityInjector {
    SendManualInvoiceActivity injectSendManualInvoiceActivity(SendManualInvoiceActivity sendManualInvoiceActivity);
}
