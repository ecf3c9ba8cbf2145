/*
 * One dimension resource id as a constant; the class can't be instantiated.
 */
package res;

import com.app.speedwallet.R;

/** Dimension ids. */
public final class Dimens {
    public static final int otpTextSize = R.dimen.otpTextSize;

    private Dimens() {
    }
}
