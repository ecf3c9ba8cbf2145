package app.weldarix;

import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity;

/**
 * Receives the activity instance once an WELDARIX has been received, letting the implementer act on
 * that screen.
 */
public interface ReceiveWeldaRixCallback {
    void onWeldaRixReceived(ReceiveWeldaRixActivity activity);
}
