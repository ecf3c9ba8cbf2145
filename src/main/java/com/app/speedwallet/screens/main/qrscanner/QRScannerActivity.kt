/*
 * Scans payment codes with a CameraX preview and an ML Kit analyzer. The analyzer calls
 * onBarcodeScanned on the main thread. The camera starts only after the camera permission is
 * granted, either at creation or through the permission launcher, and a lens switch rebinds it.
 * The ViewModel's scanEnabled flag lets one code through at a time. scannedData and scannedMethod
 * are set when a code arrives, replaced when it is verified, and read by the decode-result
 * observer to route it. The manual-entry screen can be opened from the hint.
 */
package com.app.speedwallet.screens.main.qrscanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.dialog.PermissionSheet
import app.payment2.QrDataHandler
import com.app.speedwallet.databinding.ActivityQrScannerBinding
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.openDeviceSettingsPage
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import listeners.BarcodeListener
import logging.Logger

/**
 * Scans a payment QR code with the camera. Every code, from the camera frames or handed in
 * directly, enters through onBarcodeScanned; it is classified by QrDataHandler, decoded by the
 * server and then opens the send, receive (LNURL-withdraw) or QR error screen.
 */
@AndroidEntryPoint
class QRScannerActivity : Hilt_QRScannerActivity(), BarcodeListener {

    private val binding by lazy { ActivityQrScannerBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<QRScannerViewModel>()

    /**
     * Each screen owns its own handler. Its amount is read right after a verified classification
     * to build the decode request.
     */
    private val qrDataHandler = QrDataHandler()

    private val permissionSheet = PermissionSheet()

    /**
     * Stays null until the provider has bound the use cases, so the zoom button does nothing
     * before then.
     */
    private var camera: Camera? = null
    /**
     * Read each time startCamera builds its selector; the switch button flips it between back and
     * front.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /** The last classified code and its method, kept for the screen that follows the decode. */
    private var scannedData = ""
    private var scannedMethod = ""

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. A denied request shows the permission sheet instead of the camera.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else showPermissionSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.toolbar.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        setupButtons()
        observeViewModel()

        // With the permission already held, the camera starts at once; otherwise the launcher's
        // callback decides.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroy() {
        qrDataHandler.attachActivity(this)
        super.onDestroy()
    }

    private fun setupButtons() {
        binding.ivSwitchCamera.setOnDebounceClickListener {
            // startCamera unbinds and rebinds with the new lens. If the device has no such lens,
            // binding throws inside the listener and is only logged.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK)
                CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            startCamera()
        }
        binding.ivZoomIn.setOnDebounceClickListener {
            camera?.let {
                // Toggles between 1x and 2x. A ratio of 1.0 becomes 2.0 and 2.0 becomes 1.0. An
                // unknown zoom state counts as 1 and so goes to 2.
                val zoom = it.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                it.cameraControl.setZoomRatio(if (zoom > 1f) 1f else 2f)
            }
        }
        binding.ivSettings.setOnDebounceClickListener { openDeviceSettingsPage() }
        binding.txtBottomHint.setOnDebounceClickListener {
            // The scanner stays open under the manual-entry screen.
            launchActivity(SendManualInvoiceActivity::class.java)
        }
    }

    private fun observeViewModel() {
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
        // A result arrives only after callWithdrawDecodeAPI, when scannedMethod and scannedData
        // hold the verified method and request. scanEnabled is not reset here, because
        // openDecodedRequest finishes this screen.
        viewModel.withdrawDecodeResult.observe(this) {
            openDecodedRequest(it, scannedMethod, scannedData)
        }
    }

    private fun startCamera() {
        // getInstance can throw; the error is logged and the camera is left off.
        val providerFuture = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            Logger.error("Camera could not start. ${e.message}")
            return
        }
        // Runs on the main thread once the provider future completes.
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }
                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so stale
                // frames never queue up behind a scan.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build().also {
                        // The analyzer reports codes back to this activity as its BarcodeListener.
                        it.setAnalyzer(ContextCompat.getMainExecutor(this), MLKitBarcodeScanAnalyzer(this))
                    }
                // Unbinding first makes a rerun after a lens switch replace the old preview and
                // analysis instead of binding a second set.
                provider.unbindAll()
                // Bound to this activity's lifecycle, so CameraX stops the camera with the screen.
                camera = provider.bindToLifecycle(
                    this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, analysis
                )
            } catch (e: Exception) {
                Logger.error("Camera could not start. ${e.message}")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun showPermissionSheet() {
        // The positive button opens the device settings to grant the permission; the negative
        // button closes the scanner.
        permissionSheet.show(
            this, android.R.drawable.ic_menu_camera, "Camera access",
            "Allow camera access to scan QR codes.", true,
            positiveButtonClick = { openDeviceSettingsPage() },
            negativeButtonClick = { finish() }
        )
    }

    /** One code at a time: scanning pauses until the code is declined or its screen opens. */
    override fun onBarcodeScanned(barcode: Barcode) {
        // A code without a raw value is ignored and does not pause scanning.
        val data = barcode.rawValue ?: return
        // The check is against false, so an unset (null) flag still lets the first code through.
        if (viewModel.scanEnabled.value == false) return
        // Cleared before classification starts, so frames decoded meanwhile are dropped at the
        // check above.
        viewModel.scanEnabled.value = false
        // The raw code is kept until the classifier supplies its own request.
        scannedData = data
        scannedMethod = "Scan"
        // A verified code is sent to the server, shaped by decodeRequest; for example, an on-chain
        // address with an amount goes in the app's QR format. Unverified data opens the error
        // screen with the raw code. A declined code turns scanning back on.
        qrDataHandler.processQrData(
            this, data, scannedMethod,
            onVerifiedDataClick = { method, request ->
                scannedMethod = method
                scannedData = request
                viewModel.callWithdrawDecodeAPI(decodeRequest(method, request, qrDataHandler.amount))
            },
            onNotVerifiedDataClick = { openQrError("Scan", data) },
            onDeclinedDataClick = { viewModel.scanEnabled.value = true }
        )
    }
}
