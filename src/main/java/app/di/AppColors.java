/*
 * Despite the class name, defaultFont and paymentDataText hold the same font id, and only
 * highlightTextColor is a colour.
 */
package app.di;

import com.app.speedwallet.R;

/** Colour ids of the highlighted texts, the default font of LabelFieldView and the font of the masked payment data's ends. */
public final class AppColors {
    public static final int defaultFont = R.font.bold;
    public static final int highlightTextColor = R.color.primary;
    public static final int paymentDataText = R.font.bold;

    private AppColors() {
    }
}
