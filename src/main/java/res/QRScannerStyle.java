/*
 * Gathers QRScannerView's attribute array and index constants so the view can read its XML
 * attributes.
 */
package res;

import com.app.speedwallet.R;

/** QRScannerView's styleable and its attribute indexes. */
public final class QRScannerStyle {
    /**
     * The array passed to obtainStyledAttributes; the index constants below pick single values out
     * of the TypedArray it returns.
     */
    public static final int[] styleable = R.styleable.QRScannerView;
    public static final int horizontalPadding = R.styleable.QRScannerView_horizontalPadding;
    public static final int verticalPadding = R.styleable.QRScannerView_verticalPadding;
    public static final int maskColor = R.styleable.QRScannerView_maskColor;
    public static final int frameColor = R.styleable.QRScannerView_frameColor;
    public static final int cornerThickness = R.styleable.QRScannerView_cornerThickness;
    public static final int cornerLength = R.styleable.QRScannerView_cornerLength;

    private QRScannerStyle() {
    }
}
