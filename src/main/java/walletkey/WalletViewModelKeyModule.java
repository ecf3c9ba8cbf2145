package walletkey;

/**
 * Marks WalletViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class WalletViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
