/*
 * Three string resource ids for e-mail errors at sign-up, as constants; no instances can be made.
 */
package res;

import com.app.speedwallet.R;

/** String ids of the sign-up e-mail errors. */
public final class Strings {
    public static final int emailUsedWithGoogle = R.string.emailUsedWithGoogle;
    public static final int emailUsedWithApple = R.string.emailUsedWithApple;
    public static final int emailAlreadyRegistered = R.string.emailAlreadyRegistered;

    private Strings() {
    }
}
