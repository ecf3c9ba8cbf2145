/*
 * Three string resource ids for amount texts, as constants; the private constructor blocks
 * instances.
 */
package res;

import com.app.speedwallet.R;

/** String ids of the amount formats. */
public final class StringIds {
    public static final int amountWithCode = R.string.amountWithCode;
    public static final int aboutAmount = R.string.aboutAmount;
    public static final int aboutMinimumAmount = R.string.aboutMinimumAmount;

    private StringIds() {
    }
}
