/*
 * Exposes drawable resource ids as constants, for code that picks an icon or placeholder by id;
 * the private constructor blocks instances.
 */
package res;

import com.app.speedwallet.R;

/** Drawable ids. */
public final class Drawables {
    public static final int ruleValid = R.drawable.ic_password_rule_valid;
    public static final int ruleInvalid = R.drawable.ic_password_rule_invalid;
    /**
     * The three placeholders serve as images to show in place of content that is not available.
     */
    public static final int earnCoinPlaceholder = R.drawable.ic_earn_coin_placeholder;
    public static final int savingPlaceholder = R.drawable.ic_saving_placeholder;
    public static final int tierPlaceholder = R.drawable.ic_tier_placeholder;

    private Drawables() {
    }
}
