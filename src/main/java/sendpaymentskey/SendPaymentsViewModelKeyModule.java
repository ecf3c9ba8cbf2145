/*
 * provide() always returns true; no parameter or field can change the result.
 */
package sendpaymentskey;

/**
 * Marks SendPaymentsViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SendPaymentsViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
