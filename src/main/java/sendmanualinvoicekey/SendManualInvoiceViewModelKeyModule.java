/*
 * provide() ignores all state and always returns true, which keeps the view-model key constant.
 */
package sendmanualinvoicekey;

/**
 * Marks SendManualInvoiceViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class SendManualInvoiceViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
