package verifyaccountinstructionkey;

/**
 * Marks VerifyAccountInstructionViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class VerifyAccountInstructionViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
