/*
 * Hands over the ML Kit Barcode object itself, so the listener reads its contents from it.
 */
package listeners

import com.google.mlkit.vision.barcode.common.Barcode

/** Receives each barcode the scanner reads. */
interface BarcodeListener {
    fun onBarcodeScanned(barcode: Barcode)
}
