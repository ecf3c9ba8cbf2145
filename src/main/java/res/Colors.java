/*
 * Exposes the two password-rule colour resource ids as constants; the private constructor blocks
 * instances.
 */
package res;

import com.app.speedwallet.R;

/** Colour ids of the password rules. */
public final class Colors {
    public static final int ruleValid = R.color.password_rule_valid;
    public static final int ruleInvalid = R.color.password_rule_invalid;

    private Colors() {
    }
}
