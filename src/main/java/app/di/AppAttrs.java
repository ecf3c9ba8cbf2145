/*
 * Maps colour roles onto a handful of resource ids, so many names are aliases. Every credit, paid
 * and success entry resolves to R.color.success, and every debit, unpaid and error entry resolves
 * to R.color.error. The primary-text, amount, default, tint and payment-highlight entries resolve
 * to R.color.textColorPrimary. Recolouring one resource moves all of its aliases together.
 */
package app.di;

import com.app.speedwallet.R;

/** Colour ids (despite the name) the screens tint and colour text with; highlightTypeface is a font. */
public final class AppAttrs {
    public static final int amountColor = R.color.textColorPrimary;
    public static final int colorCreditText = R.color.success;
    public static final int colorCreditTint = R.color.success;
    public static final int colorDebitText = R.color.error;
    public static final int colorDebitTint = R.color.error;
    public static final int creditColor = R.color.success;
    public static final int debitColor = R.color.error;
    public static final int textColorSuccess = R.color.success;
    public static final int textColorError = R.color.error;
    public static final int paidColor = R.color.success;
    public static final int unpaidColor = R.color.error;
    public static final int colorDefault = R.color.textColorPrimary;
    public static final int colorIdle = R.color.textColorSecondary;
    public static final int colorDisabled = R.color.colorDisabled;
    public static final int disabledTextColor = R.color.colorDisabled;
    public static final int primaryTextColor = R.color.textColorPrimary;
    public static final int secondaryTextColor = R.color.textColorSecondary;
    public static final int tintColor = R.color.textColorPrimary;
    public static final int loaderColor = R.color.primary;
    /**
     * The toolbar colour and the toolbar icon tint share one id, so the two cannot differ through
     * these fields.
     */
    public static final int toolbarColor = R.color.toolbar_icon_tint;
    public static final int toolbarIconTint = R.color.toolbar_icon_tint;
    public static final int highlightTypeface = R.font.bold;
    public static final int paymentDataHighlight = R.color.textColorPrimary;

    /**
     * The private constructor blocks instances from outside, because the class only holds
     * constants.
     */
    private AppAttrs() {
    }
}
