package app.di;

import com.app.speedwallet.R;

/** Colour ids of the highlighted texts, and the default font of LabelFieldView. */
public final class AppColors {
    public static final int defaultFont = R.font.bold;
    public static final int highlightTextColor = R.color.primary;
    public static final int paymentDataText = R.color.textColorPrimary;

    private AppColors() {
    }
}
