/*
 * plus and minus point to R.string.amount_plus and amount_minus, while add and remove map to
 * strings of the same name.
 */
package resources;

import com.app.speedwallet.R;

/** String ids of the points history. */
public final class StringIds {
    public static final int add = R.string.add;
    public static final int remove = R.string.remove;
    public static final int plus = R.string.amount_plus;
    public static final int minus = R.string.amount_minus;

    private StringIds() {
    }
}
