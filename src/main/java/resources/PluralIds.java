/*
 * Maps pendingConfirmations to R.plurals.pending_confirmations; the private constructor blocks
 * instances.
 */
package resources;

import com.app.speedwallet.R;

/** Plurals ids. */
public final class PluralIds {
    public static final int pendingConfirmations = R.plurals.pending_confirmations;

    private PluralIds() {
    }
}
