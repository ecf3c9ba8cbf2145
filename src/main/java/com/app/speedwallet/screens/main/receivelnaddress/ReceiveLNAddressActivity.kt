/*
 * Shows the Lightning address passed in the intent, draws it as a styled QR code, lets the user
 * copy or share it, and opens a payment-received screen once an incoming payment has a
 * confirmation. onCreate runs initViews, which sizes the QR views, reads the address, wires click
 * handlers and observers, and starts listening for payments when Firebase auth succeeded.
 * generateQrCode caches the raw QR bitmap as a file, then about 100 ms later snapshots the whole
 * QR card into a second file used for sharing. The payment listener is added in onResume and
 * removed in onStop, and onDestroy deletes both cached files.
 */
package com.app.speedwallet.screens.main.receivelnaddress

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import app.payment2.ClipboardUtil
import app.dialog.FeesInfoDialog
import app.firestore.PaymentListeners
import app.prefs.AppPreferences

import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityReceiveLnAddressBinding
import com.app.speedwallet.extension.getContextCompatColor
import com.app.speedwallet.extension.getContextCompatDrawable
import com.app.speedwallet.extension.getBitmap
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setCustomHeight
import com.app.speedwallet.extension.setCustomWidth
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.shareImage
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.firestore.PaymentsCollection
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.getaccountfee.MainResponseGetAccountFees
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity

import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes

import dagger.hilt.android.AndroidEntryPoint

import app.util.HapticFeedback
import app.util.ListHelper
import app.util.MenuIconTinter
import app.util.FileHelper
import app.util.DeviceHelper
import app.util.DisplayHelper
import app.util.ViewFeedback

@AndroidEntryPoint
class ReceiveLNAddressActivity : Hilt_ReceiveLNAddressActivity(), PaymentListeners.PaymentListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityReceiveLnAddressBinding by lazy {
        ActivityReceiveLnAddressBinding.inflate(layoutInflater)
    }

    private val viewModel: ReceiveLNAddressViewModel by viewModels()

    private val paymentMenu: MenuIconTinter by lazy { MenuIconTinter() }

    /**
     * Read from the "PAYMENT_ADDRESS" extra; when it is absent or of another type, lnAddress stays
     * empty and no QR code is generated.
     */
    private var paymentAddress: PaymentAddress? = null

    /**
     * The text that all three copy targets put on the clipboard and that sharing sends as the
     * message; set in readIntentAddress and again in generateQrCode.
     */
    private var lnAddress = ""

    /**
     * Snapshot of the whole mcvQrCode card and its cache file path; sharing needs qrCodeData,
     * which exists only after the delayed snapshot in updateQrBitmap.
     */
    private var qrCodeBitmap: Bitmap? = null
    private var qrCodeData: String? = null

    private val feeDialog: FeesInfoDialog by lazy { FeesInfoDialog() }

    /**
     * Assigned in setupClickListeners, which runs during onCreate, because the activity result API
     * requires registration before the activity is started.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The bare QR bitmap and its cache file path; the copy-QR action copies this file's URI.
     */
    private var qrBitmap: Bitmap? = null
    private var addressQrData: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The binding gets a lifecycle owner, the view model and the activity before initViews, so
        // layout expressions can observe LiveData and call back into this activity.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.receive_menu, menu)
        paymentMenu.tintMenuIcon(this, menu, R.id.scanMenuItem, R.color.menuAttr)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.scanMenuItem) {
            // A rapid repeated tap returns false, so the scanner is not launched a second time.
            if (DeviceHelper.isRapidClick()) return false
            launchFinishActivity(QRScannerActivity::class.java)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cached files are deleted and payment listening is stopped before the superclass tears
        // the activity down.
        clearState()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Together with the removal in onStop, payment callbacks reach this screen only between
        // resume and stop.
        if (AppPreferences.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }
    }

    override fun onStop() {
        PaymentListeners.removeListener(this)
        super.onStop()
    }

    private fun initViews() {
        binding.toolbarReceivePayment.setupToolbar(this, navigationClickListener = {
            onBackPressedDispatcher.onBackPressed()
        })
        // The QR and skeleton views are sized before readIntentAddress draws the code into them.
        setupQrSize()
        readIntentAddress()
        setupClickListeners()
        observeViewModel()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)

        if (AppPreferences.isFirebaseAuthSuccess) {
            val currentAccountDetails = AppPreferences.currentAccountDetails
            // Starts the payment stream for the current account id; clearState stops it with
            // stopPayments.
            PaymentListeners.listenPayments(
                currentAccountDetails?.account?.id.safeString()
            )
        }
    }

    private fun readIntentAddress() {
        // On API 33 and above the typed getParcelableExtra is used; older versions use the
        // deprecated form with a safe cast, so an extra of another type gives null.
        paymentAddress =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "PAYMENT_ADDRESS", PaymentAddress::class.java
            )
            else
                @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("PAYMENT_ADDRESS") as? PaymentAddress)

        paymentAddress?.run {
            lnAddress = address
            binding.tvLnAddress.text = lnAddress
            // QR skeleton show karein, QR code hide karein
            binding.qrSkeleton.layoutLoadingDefault.visible()
            binding.ivQrCode.gone()
            generateQrCode(lnAddress)
        }
    }

    private fun setupClickListeners() = with(binding) {
        // On RESULT_OK from the profile screen the displayed name is refreshed, since the user may
        // have edited it there.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) updateUserName()
            }
        tvName.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            activityResultLauncher?.launch(
                prepareLaunchActivityForResult(
                    MyProfileActivity::class.java
                )
            )
        }
        // The QR image, the address text and the copy-address row all copy the same lnAddress
        // without a toast.
        ivQrCode.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(
                text = lnAddress, showToast = false
            )
        }
        clCopyQrCode.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            // Does nothing until generateQrCode has stored a cache path in addressQrData.
            if (addressQrData.isNullOrEmpty()) return@setOnDebounceClickListener
            ClipboardUtil.copyUri(
                uri = FileHelper.getFileUri(addressQrData.safeString()), sensitive = false, showToastAnyway = false
            )
        }
        tvLnAddress.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(
                text = lnAddress, showToast = false
            )
        }
        clCopyInvoiceAddress.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(
                text = lnAddress, showToast = false
            )
        }
        clShareQr.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // A tap in the first 100 ms after the QR is drawn, or when saving the snapshot gave no
            // path, does nothing, because qrCodeData is still empty.
            if (qrCodeData.isNullOrEmpty()) return@setOnDebounceClickListener
            shareImage(imagePath = qrCodeData, message = lnAddress)
        }
        tvFees.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            feeDialog.showFeesInfo(
                activity = this@ReceiveLNAddressActivity,
                title = getString(R.string.text_speed_fees),
                message = getString(R.string.text_lightning_fee_info_msg)
            )
        }
    }


    private fun observeViewModel() {
        // The second element of the result pair is either an ErrorResponse, handed to
        // handleErrors, or a fee response; any other type is ignored.
        viewModel.accountFeesResult.observe(this) {
            when (val response = it.second) {
                is ErrorResponse -> {
                    handleErrors(response)
                }

                is MainResponseGetAccountFees -> {
                    val commissionFees = response.feePercentage
                    // The rate is stored under its method, code and currency, so the next time the
                    // screen becomes visible, onScreenVisibilityChanged can show it before the API
                    // answers.
                    AppPreferences.setRate(
                        paymentMethod = response.paymentMethod,
                        transactionCode = response.transactionCode,
                        targetCurrency = response.targetCurrency,
                        rate = commissionFees.toFloat()
                    )
                    binding.tvFees.text = getFeeText(commissionFees.toFloat())
                }
            }
        }
    }

    private fun clearState() {
        // The files are deleted before the paths are nulled, because afterwards nothing refers to
        // them.
        activityResultLauncher = null
        PaymentListeners.stopPayments()
        FileHelper.deleteFile(addressQrData)
        FileHelper.deleteFile(qrCodeData)
        qrBitmap = null
        qrCodeBitmap = null
        addressQrData = null
        qrCodeData = null
    }

    private fun setupQrSize() {
        // updateUserName runs here during onCreate as well as after a successful return from the
        // profile screen.
        updateUserName() // Initial function call for name
        // getDimension returns pixels, so the side is the screen width minus four side paddings;
        // e.g. a 1080 px screen with a 42 px padding gives 1080 − 168 = 912 px, applied as both
        // width and height of the QR and skeleton views.
        val qrSize  = DisplayHelper.screenWidth - (resources.getDimension(R.dimen.sidePadding)*4).toInt()
        binding.ivQrCode.setCustomWidth( qrSize)
        binding.ivQrCode.setCustomHeight( qrSize)
        binding.qrSkeleton.ivQrSkeleton.setCustomWidth( qrSize)
        binding.qrSkeleton.ivQrSkeleton.setCustomHeight( qrSize)
    }

    override fun onScreenVisibilityChanged(visible: Boolean) {
        super.onScreenVisibilityChanged(visible = visible)
        if (visible) {
            // The stored rate is shown at once, then callAccountFeesAPI asks for a fresh one.
            // getFeeText turns a rate into text through BigDecimal, so 1.50 shows as "1.5%" and
            // 100.0 as "100%" rather than "1E+2%".
            val rate = AppPreferences.getRate(
                paymentMethod = "lightning",
                transactionCode = "01",
                targetCurrency = "SATS"
            )
            binding.tvFees.text = getFeeText(rate)
            viewModel.callAccountFeesAPI(
                paymentMethod = "lightning",
                transactionCode = "01",
                targetCurrency = "SATS"
            )
        }
    }

    // Address ka QR code bana kar screen par dikhata hai
    fun generateQrCode(address: String) {
        // The address is encoded as plain text with the styling from buildQrDrawableOptions.
        val qrContent = QrData.Text(address)
        val qrDrawable = QrCodeDrawable(qrContent, buildQrDrawableOptions())

        // Qr drawable  ko bitmap me convert karo
        val width = qrDrawable.intrinsicWidth.takeIf { it > 0 } ?: 2048
        // A vector drawable may report a non-positive intrinsic size, in which case a 2048 × 2048
        // bitmap is used; at ARGB_8888 that is 2048 × 2048 × 4 = 16,777,216 bytes.
        val height = qrDrawable.intrinsicHeight.takeIf { it > 0 } ?: 2048
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds cover the whole canvas, so the drawable is scaled to fill the bitmap.
        qrDrawable.setBounds(0, 0, canvas.width, canvas.height)
        qrDrawable.draw(canvas)

        // UI me Set karo
        binding.ivQrCode.setImageBitmap(bitmap)
        lnAddress = address
        qrBitmap = bitmap
        // This cache path is what the copy-QR action turns into a file URI.
        addressQrData = FileHelper.saveBitmapToCache(bitmap)

        // QR skeleton hide karein, QR code show karein
        binding.qrSkeleton.layoutLoadingDefault.gone()
        binding.ivQrCode.visible()
        // Card render hone ke baad uska bitmap share ke liye lein
        handler.postDelayed(
            {
                // The card snapshot is taken on the handler after a delay, giving the newly shown
                // QR time to be laid out and drawn.
                updateQrBitmap()
            },
            100L
        )
    }

    override fun onPaymentData(paymentCollectionData: String) {
        // An empty payload is ignored; otherwise the JSON is parsed into a PaymentsCollection and
        // its confirmation count and paid amount are passed on.
        if (paymentCollectionData.isEmpty()) return
        val collection =
            ListHelper.fromJson2(paymentCollectionData, PaymentsCollection::class.java) as PaymentsCollection
        onConfirmationsUpdated(collection.confirmations, collection.targetAmountPaid)
    }

    fun onConfirmationsUpdated(confirmations: Int, amountSats: Double) {
        // With 0 confirmations nothing happens; at 1 or more the payment-received screen opens,
        // given the paid amount as "AMOUNT_SATS".
        if (confirmations >= 1) {
            launchFinishActivity(PaymentReceivedActivity::class.java) {
                putDouble("AMOUNT_SATS", amountSats)
            }
        }
    }

    fun registerPaymentListener() {
        // The listener is added only when current account details exist, even if Firebase auth
        // succeeded.
        if (AppPreferences.currentAccountDetails != null) {
            PaymentListeners.addListener(this)
        }
    }

    fun updateUserName() {
        // Missing first or last names go through safeString before being formatted into the
        // full-name string.
        val userAccount = AppPreferences.getAllAccountsDetails()
        binding.tvName.text = getString(R.string.text_full_name,
            userAccount?.firstName.safeString(), userAccount?.lastName.safeString())
    }
    private fun updateQrBitmap() {
        // Captures the rendered mcvQrCode card rather than the QR bitmap alone; the file is saved
        // only when getBitmap returns a bitmap.
        qrCodeBitmap = binding.mcvQrCode.getBitmap()
        qrCodeBitmap?.let {
            qrCodeData = FileHelper.saveBitmapToCache(it)
        }
    }
    /**
     * The padding, logo size and logo padding are given as fractions, not pixels; the pixel and
     * ball shapes use round corners of 0 and 0.3, the frames 0.25.
     */
    fun buildQrDrawableOptions(): QrVectorOptions =
        QrVectorOptions.Builder()
            .setPadding(0.1f)
            .setLogo(
                QrVectorLogo(
                    getContextCompatDrawable(R.drawable.qrLogo),
                    0.23f,
                    QrVectorLogoPadding.Natural(0.15f),
                    QrVectorLogoShape.RoundCorners(0f)
                )
            )
            .setBackground(
                QrVectorBackground(
                    color = QrVectorColor.Solid(getContextCompatColor(R.color.colorFrame)),
                )
            )
            .setColors(
                QrVectorColors(
                    QrVectorColor.Solid(getContextCompatColor(R.color.colorStart)),
                    QrVectorColor.Solid(getContextCompatColor(R.color.colorEnd)),
                    QrVectorColor.Solid(getContextCompatColor(R.color.colorMiddle)),
                    QrVectorColor.Solid(getContextCompatColor(R.color.colorMiddle))
                )
            )
            .setShapes(
                QrVectorShapes(
                    QrVectorPixelShape.RoundCorners(0f),
                    QrVectorPixelShape.RoundCorners(0f),
                    QrVectorBallShape.RoundCorners(0.3f),
                    QrVectorFrameShape.RoundCorners(0.25f),
                    true
                )
            ).build()

    /** The stored fee rate as a percentage text, e.g. 0.5 → "0.5%". */
    private fun getFeeText(rate: Float): String = "${rate.toBigDecimal().stripTrailingZeros().toPlainString()}%"

}
