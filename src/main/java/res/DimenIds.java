/*
 * One dimension resource id as a constant; the class can't be instantiated.
 */
package res;

import com.app.speedwallet.R;

/** Dimension ids. */
public final class DimenIds {
    public static final int iconSize = R.dimen.iconSize;

    private DimenIds() {
    }
}
