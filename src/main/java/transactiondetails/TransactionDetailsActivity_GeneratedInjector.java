/*
 * inject fills the transaction-details screen's injected members; its single parameter is the
 * activity itself, and it returns nothing.
 */
package transactiondetails;

import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity;

/**
 * Injects the members of TransactionDetailsActivity; the activity component implements it.
 */
public interface TransactionDetailsActivity_GeneratedInjector {
    void inject(TransactionDetailsActivity transactionDetailsActivity);
}
