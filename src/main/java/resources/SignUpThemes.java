/*
 * TERMS_PRIVACY_LABEL_COLOR is simply R.color.primary; the class holds only this static constant.
 */
package resources;

import com.app.speedwallet.R;

/** Colour ids of the sign-up screens. */
public final class SignUpThemes {
    public static final int TERMS_PRIVACY_LABEL_COLOR = R.color.primary;

    private SignUpThemes() {
    }
}
