/*
 * Holds LabelFieldView's attribute array and one index per attribute, so a styled-attribute read
 * can name each entry. The attributes fall into three groups. The text group has textColor,
 * hintColor, textSize, textFont and hintText. The per-state group has colours and backgrounds for
 * the active, idle, disabled and error states. The divider group has a height, four margins plus a
 * default, and visibility.
 */
package app.di;

import com.app.speedwallet.R;

/** LabelFieldView's styleable and its attribute indexes. */
public final class AppStyleable {
    /**
     * Pass this array to obtainStyledAttributes. The indexes below are positions in it, so they
     * only read the right attribute from a TypedArray obtained with this exact array.
     */
    public static final int[] labelField = R.styleable.LabelFieldView;
    /**
     * For example, typedArray.getColor(AppStyleable.textColor, fallback) reads the textColor set
     * on the LabelFieldView tag, or returns fallback when the XML sets none.
     */
    public static final int textColor = R.styleable.LabelFieldView_textColor;
    public static final int hintColor = R.styleable.LabelFieldView_hintColor;
    public static final int activeColorAttr = R.styleable.LabelFieldView_activeColorAttr;
    public static final int idleColorAttr = R.styleable.LabelFieldView_idleColorAttr;
    public static final int disabledColorAttr = R.styleable.LabelFieldView_disabledColorAttr;
    public static final int errorColorAttr = R.styleable.LabelFieldView_errorColorAttr;
    public static final int dividerHeight = R.styleable.LabelFieldView_dividerHeight;
    public static final int dividerMarginStart = R.styleable.LabelFieldView_dividerMarginStart;
    public static final int dividerMarginBottom = R.styleable.LabelFieldView_dividerMarginBottom;
    public static final int dividerMarginEnd = R.styleable.LabelFieldView_dividerMarginEnd;
    public static final int dividerMarginDefault = R.styleable.LabelFieldView_dividerMarginDefault;
    public static final int dividerMarginTop = R.styleable.LabelFieldView_dividerMarginTop;
    public static final int textSize = R.styleable.LabelFieldView_textSize;
    public static final int hintAsBackground = R.styleable.LabelFieldView_hintAsBackground;
    public static final int dividerVisible = R.styleable.LabelFieldView_dividerVisible;
    public static final int hintText = R.styleable.LabelFieldView_hintText;
    public static final int strokeResId = R.styleable.LabelFieldView_strokeResId;
    public static final int textFont = R.styleable.LabelFieldView_textFont;
    /**
     * The four state backgrounds parallel the four state colour attributes above, with one each
     * for active, idle, error and disabled.
     */
    public static final int backgroundAttr = R.styleable.LabelFieldView_backgroundAttr;
    public static final int activeBackgroundAttr = R.styleable.LabelFieldView_activeBackgroundAttr;
    public static final int idleBackgroundAttr = R.styleable.LabelFieldView_idleBackgroundAttr;
    public static final int errorBackgroundAttr = R.styleable.LabelFieldView_errorBackgroundAttr;
    public static final int disabledBackgroundAttr = R.styleable.LabelFieldView_disabledBackgroundAttr;

    private AppStyleable() {
    }
}
