/*
 * Exposes the compress-failure message id as a constant; the class cannot be instantiated.
 */
package app.resources;

import com.app.speedwallet.R;

/** String ids of the image picker errors. */
public final class PickerError {
    public static final int compressFailed = R.string.compress_failed;

    private PickerError() {
    }
}
