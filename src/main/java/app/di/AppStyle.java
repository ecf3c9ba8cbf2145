/*
 * Holds one constant, bottomSheet, and the private constructor blocks instances.
 */
package app.di;

import com.app.speedwallet.R;

/** Style ids. */
public final class AppStyle {
    public static final int bottomSheet = R.style.bottomSheetTheme;

    private AppStyle() {
    }
}
