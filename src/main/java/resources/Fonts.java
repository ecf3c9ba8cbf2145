/*
 * Holds LINK_TYPEFACE as R.font.bold; the private constructor stops anyone creating an instance.
 */
package resources;

import com.app.speedwallet.R;

/** Font ids. */
public final class Fonts {
    public static final int LINK_TYPEFACE = R.font.bold;

    private Fonts() {
    }
}
