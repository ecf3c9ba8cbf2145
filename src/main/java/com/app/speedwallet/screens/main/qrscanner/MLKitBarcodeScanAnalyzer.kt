package com.app.speedwallet.screens.main.qrscanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import listeners.BarcodeListener

/**
 * A scan analyzer using the ML Kit on image frames coming from the device's camera.
 */
class MLKitBarcodeScanAnalyzer(private val listener: BarcodeListener) : ImageAnalysis.Analyzer {
    /**
     * Guards against starting a second scan while one is in flight; the analyzer is called once
     * per camera frame, and only one frame is processed at a time.
     */
    private var isScanning = false

    /** Scans a camera frame for a QR code. */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        /** Get the media image from the image proxy. */
        val mediaImage = imageProxy.image
        // Frames skipped here are closed at once, so the camera can keep delivering new ones
        // while the current scan completes.
        if (mediaImage != null && !isScanning) {
            /** Get the rotation degrees of the image proxy. */
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees

            /** Create an input image from the media image. */
            val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)

            /** Set barcode format to scan */
            val scannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()

            /** Create a barcode scanner. */
            val barcodeScanner = BarcodeScanning.getClient(scannerOptions)

            /** Process the input image using the barcode scanner. */
            isScanning = true
            // Both listeners clear the flag and close the frame; if either path skipped this,
            // scanning would stop for good and the camera would stall.
            barcodeScanner.process(inputImage).addOnSuccessListener { barcodes ->
                /** Takes the first scanned barcode; a frame without a QR code passes nothing. */
                val barcodeContents = barcodes.firstOrNull()

                /** Pass the scanned barcode to the listener */
                barcodeContents?.let { listener.onBarcodeScanned(it) }
                isScanning = false

                /** Close the image proxy */
                imageProxy.close()
            }.addOnFailureListener {
                isScanning = false

                /** Close the image proxy */
                imageProxy.close()
            }
        } else {
            imageProxy.close()
        }
    }
}
