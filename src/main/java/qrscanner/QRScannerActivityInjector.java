/*
 * Takes a QRScannerActivity and returns a QRScannerActivity for further use.
 */
package qrscanner;

import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity;

/**
 * Injects the members of QRScannerActivity; the activity component implements it.
 */
public interface QRScannerActivityInjector {
    QRScannerActivity injectQRScannerActivity(QRScannerActivity qRScannerActivity);
}
