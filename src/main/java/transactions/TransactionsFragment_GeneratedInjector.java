/*
 * Its inject method fills the transactions fragment's injected members and returns nothing; call
 * it before reading them.
 */
package transactions;

import com.app.speedwallet.screens.main.transaction.TransactionsFragment;

/**
 * Injects the members of TransactionsFragment; the fragment component implements it.
 */
public interface TransactionsFragment_GeneratedInjector {
    void inject(TransactionsFragment transactionsFragment);
}
