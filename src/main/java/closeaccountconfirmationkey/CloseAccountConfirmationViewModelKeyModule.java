/*
 * The static provide method always yields true; the class has no state or other member.
 */
package closeaccountconfirmationkey;

/**
 * Marks CloseAccountConfirmationViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class CloseAccountConfirmationViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
