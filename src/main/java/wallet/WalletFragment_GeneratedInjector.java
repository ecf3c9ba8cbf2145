package wallet;

import com.app.speedwallet.screens.main.wallet.WalletFragment;

/**
 * Injects the members of WalletFragment; the fragment component implements it.
 */
public interface WalletFragment_GeneratedInjector {
    void inject(WalletFragment walletFragment);
}
