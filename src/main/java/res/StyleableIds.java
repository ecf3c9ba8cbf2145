/*
 * Groups two views' attribute arrays with the index constants for each, so the views can read
 * their XML attributes.
 */
package res;

import com.app.speedwallet.R;

/** Styleables of CustomAndroidXTextInputEditText and CustomEmptyView, and their attribute indexes. */
public final class StyleableIds {
    /**
     * Pass this to obtainStyledAttributes for CustomAndroidXTextInputEditText, then read the three
     * indexes that follow from the TypedArray it returns.
     */
    public static final int[] customEditText = R.styleable.CustomAndroidXTextInputEditText;
    public static final int customEditTextAllowSpace = R.styleable.CustomAndroidXTextInputEditText_allowSpace;
    public static final int customEditTextDecimalPlaces = R.styleable.CustomAndroidXTextInputEditText_decimalLimit;
    public static final int customEditTextInputType = R.styleable.CustomAndroidXTextInputEditText_filterType;
    /**
     * The same pattern for CustomEmptyView: its seven indexes are valid only on a TypedArray
     * obtained with this array, not with customEditText.
     */
    public static final int[] emptyView = R.styleable.CustomEmptyView;
    public static final int emptyViewShowImage = R.styleable.CustomEmptyView_emptyViewShowImage;
    public static final int emptyViewImage = R.styleable.CustomEmptyView_emptyViewImage;
    public static final int emptyViewImageTint = R.styleable.CustomEmptyView_emptyViewImageTint;
    public static final int emptyViewShowTitle = R.styleable.CustomEmptyView_emptyViewShowTitle;
    public static final int emptyViewShowMessage = R.styleable.CustomEmptyView_emptyViewShowMessage;
    public static final int emptyViewTitle = R.styleable.CustomEmptyView_emptyViewTitle;
    public static final int emptyViewMessage = R.styleable.CustomEmptyView_emptyViewMessage;

    private StyleableIds() {
    }
}
