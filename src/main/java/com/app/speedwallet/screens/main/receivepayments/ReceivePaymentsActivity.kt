/*
 * Shows a two-page receive screen, lightning on page 0 and on-chain on page 1, that asks the view
 * model to create a payment and turns the returned lightning request and on-chain address into
 * styled QR bitmaps. Results flow from the view model's LiveData into handlePaymentCreated and
 * then generateQrCode, which stores the text, bitmap and cached image path for each method and
 * tells that page's fragment to refresh. The enter-amount screen returns amount, currency and note
 * values through an activity-result launcher, which clears the old QR state and requests a new
 * payment. While resumed, the activity listens for payment updates and opens the received screen
 * once a payment has at least one confirmation. The keepPrefs flag decides whether the cached QR
 * image files are deleted when the activity is destroyed.
 */
package com.app.speedwallet.screens.main.receivepayments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.payment2.ClipboardUtil
import com.app.speedwallet.databinding.ActivityReceivePaymentsBinding
import com.app.speedwallet.extension.convertSATSToBTC
import com.app.speedwallet.extension.getContextCompatColor
import com.app.speedwallet.extension.getContextCompatDrawable
import com.app.speedwallet.extension.getExtraDouble
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.invisible
import com.app.speedwallet.extension.isLightning
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.isOnchain
import com.app.speedwallet.extension.isZero
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setCustomHeight
import com.app.speedwallet.extension.setCustomWidth
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.shareImage
import com.app.speedwallet.extension.showCryptoAmount
import com.app.speedwallet.extension.showCurrentCurrencyCode
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.firestore.PaymentsCollection
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.getaccountfee.MainResponseGetAccountFees
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity
import com.app.speedwallet.screens.main.receivepayments.receivepaymentqr.ReceivePaymentQRFragment
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import com.google.android.material.tabs.TabLayoutMediator
import core.R
import dagger.hilt.android.AndroidEntryPoint
import app.firestore.PaymentListeners
import app.prefs.AppPreferences
import app.util.HapticFeedback
import device.DeviceChecker
import app.util.DisplayHelper
import app.util.ListHelper
import app.util.MenuIconTinter
import app.util.FileHelper
import app.util.ViewFeedback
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

/**
 * Hilt entry point that also receives payment updates as a PaymentListeners.PaymentListener,
 * registered in onResume and removed in onStop.
 */
@AndroidEntryPoint
class ReceivePaymentsActivity : Hilt_ReceivePaymentsActivity(), PaymentListeners.PaymentListener {

    /**
     * Inflated lazily on first use; onCreate touches it first, so the layout exists before any
     * view setup runs.
     */
    val binding by lazy { ActivityReceivePaymentsBinding.inflate(layoutInflater) }
    private val menuHelper by lazy { MenuIconTinter() }
    val viewModel: ReceivePaymentsViewModel by viewModels()
    /**
     * Lightning payment request text, empty until generateQrCode runs for lightning; it can be
     * read from outside but is set only in this class.
     */
    var lightningQrData = ""
        private set
    /**
     * Cache path of the saved lightning QR image; null or empty means there is nothing yet to copy
     * or share.
     */
    private var lightningQrImage: String? = ""
    /**
     * On-chain QR content, which is either the bare address or the formatted address-and-amount
     * string built in handlePaymentCreated.
     */
    var onchainQrData = ""
        private set
    var lightningBitmap: Bitmap? = null
        private set
    var onchainBitmap: Bitmap? = null
        private set
    /**
     * Bare on-chain address from the latest created payment, kept apart from onchainQrData, which
     * may also carry an amount.
     */
    var onchainAddressText = ""
        private set
    private var onchainQrImage: String? = ""
    /**
     * Newest-first list of lightning requests and on-chain addresses, loaded from preferences and
     * saved back trimmed to 20 entries.
     */
    private var myPaymentIds: MutableList<String> = ArrayList()
    /**
     * Newest-first payment ids for this session, written back to preferences each time a payment
     * is created.
     */
    private var sessionPaymentIds: MutableList<String> = ArrayList()

    /**
     * Holds the two QR fragments; getFragment(0) and getFragment(1) are cast to
     * ReceivePaymentQRFragment throughout, so both pages must be of that type.
     */
    val pagerAdapter by lazy { ReceivePaymentViewPagerAdapter(this) }
    /**
     * When true, clearPaymentData deletes the cached QR files. openEnterAmount sets it to false,
     * and only a RESULT_OK result sets it back to true.
     */
    private var keepPrefs = true

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; any result other than RESULT_OK leaves the current payment and QR state as they
     * are.
     */
    private val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Missing extras become safe defaults through safeString and safeDouble before
                    // they reach the view model.
                    viewModel.applyPaymentDetails(
                            safeString(result.data?.getExtraString("SELECTED_CURRENCY_CODE")),
                            safeString(result.data?.getExtraString("CRYPTO_CURRENCY_CODE")),
                            safeDouble(result.data?.getExtraDouble("CRYPTO_AMOUNT")),
                            safeString(result.data?.getExtraString("FIAT_CURRENCY_CODE")),
                            safeDouble(result.data?.getExtraDouble("FIAT_AMOUNT")),
                            safeString(result.data?.getExtraString("NOTES"))
                    )

                    // Restores deletion of cached QR files, which openEnterAmount turned off
                    // before launching the editor.
                    keepPrefs = true
                    // cache may hold old qr  - remove
                    FileHelper.deleteFile(lightningQrImage)
                    // Nulling the paths makes the copy and share handlers return early until a new
                    // image is saved.
                    lightningQrImage = null
                    // Emptied QR data also lets onInternetStateChanged retry payment creation if
                    // the new request fails while offline.
                    lightningQrData = ""
                    lightningBitmap = null
                    FileHelper.deleteFile(onchainQrImage)
                    onchainQrImage = null
                    onchainQrData = ""
                    onchainBitmap = null

                    // Requested only after the old state is cleared, so a stale QR cannot show up
                    // for the new amount.
                    viewModel.createPayment3()
                }
            }

    /**
     * Resets the view model and reloads both stored id lists, so the lists handlePaymentCreated
     * adds to start from what preferences hold.
     */
    private fun initSkeleton() {
        viewModel.resetToDefaults()
        myPaymentIds = AppPreferences.myPaymentIdList.toMutableList()
        sessionPaymentIds = AppPreferences.currentSessionPaymentIdList.toMutableList()
        val qrHorizontalPadding = resources.getDimension(R.dimen.qr_padding)
        // The skeleton is a square as wide as the screen minus four times the padding; for
        // example, a 1080 px screen with a 24 px padding gives 1080 − 96 = 984 px.
        val qrWidth = DisplayHelper.screenWidth - (qrHorizontalPadding * 4).toInt()
        binding.qrSkeleton.ivQrSkeleton.setCustomWidth(qrWidth)
        binding.qrSkeleton.ivQrSkeleton.setCustomHeight(qrWidth)

        // skeleton stays until the payment QR codes are loaded
        binding.flSkeleton.visible()
        // The pager stays hidden until the loading observer in observeViewModel shows it.
        binding.vpReceivePaymentQr.gone()
    }

    /**
     * Builds the pager before any observer is registered, so getFragment finds both pages when
     * results arrive.
     */
    private fun setupViews() {
        binding.toolbarReceivePayment.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        initSkeleton()
        setupPager()
        setupListeners()
        observeTabs()
        observeLoading(viewModel, this)

        observeViewModel()
    }

    /**
     * Both observers receive a pair and branch on the runtime type of its second value; a value
     * that is neither type is ignored.
     */
    private fun observeTabs() {
        viewModel.createPaymentResult.observe(this) {
            when (it.second) {
                is ErrorResponse -> {
                    handleErrors(it.second as ErrorResponse)
                }

                is MainResponseCreatePayment -> {
                    val data = (it.second as MainResponseCreatePayment)
                    handlePaymentCreated(data)
                }
            }
        }

        viewModel.accountFeesResult.observe(this) {
            when (it.second) {
                is ErrorResponse -> {
                    handleErrors(it.second as ErrorResponse)
                }
                is MainResponseGetAccountFees -> {
                    val data = (it.second as MainResponseGetAccountFees)
                    val feeRate = data.feePercentage
                    // Stores the fee under the method, code and target currency given by the
                    // response, and then refreshes the visible page so it shows the new rate.
                    AppPreferences.setRate(data.paymentMethod, data.transactionCode, data.targetCurrency, feeRate.toFloat())
                    // Only the current page is refreshed; the other page is left as it is here.
                    when (binding.vpReceivePaymentQr.currentItem) {
                        0 -> (pagerAdapter.getFragment(0) as ReceivePaymentQRFragment).updateFeeText()
                        1 -> (pagerAdapter.getFragment(1) as ReceivePaymentQRFragment).updateFeeText()
                    }
                }
            }
        }
    }

    /**
     * Handles each method independently: a missing lightning request or on-chain address shows an
     * info message for that method, and the other method's QR is still generated.
     */
    fun handlePaymentCreated(data: MainResponseCreatePayment) {
        val paymentRequest = data.paymentMethodOptions?.lightning
        val onchain = data.paymentMethodOptions?.onChain

        // New ids go to the front so the newest payment comes first; the stored session list
        // keeps the pending list and the push notifications quiet about the user's own requests.
        sessionPaymentIds.add(0, data.id)
        AppPreferences.currentSessionPaymentIdList = sessionPaymentIds

        // The live listener for this payment id is set up only after a successful Firebase
        // sign-in; the account id falls back to safeString's default when no account details are
        // stored.
        if (AppPreferences.isFirebaseAuthSuccess) {
            PaymentListeners.listenPayment(
                    safeString(AppPreferences.currentAccountDetails?.account?.id),
                    data.id
            )
        }

        val paymentRequestText = safeString(paymentRequest?.paymentRequest)
        if (paymentRequestText.isEmpty()) {
            viewModel.infoMessage.value = UiEvent.InfoMessage(
                    getString(R.string.this_lightning_transaction_still_processing)
            )
        } else {
            // Lightning is added before on-chain, so after one payment the on-chain address sits
            // at index 0 and the lightning request at index 1.
            myPaymentIds.add(0, paymentRequestText)
            generateQrCode("lightning", paymentRequestText)
        }

        onchainAddressText = safeString(onchain?.address)
        if (onchainAddressText.isEmpty()) {
            viewModel.infoMessage.value = UiEvent.InfoMessage(
                    getString(R.string.this_blockchain_transaction_still_processing)
            )
        } else {
            // The target amount is converted first; a null or zero result selects the bare-address
            // QR.
            val satsAmount = data.targetAmount.convertSATSToBTC()
            val amountText = satsAmount.showCryptoAmount(false, false)
            myPaymentIds.add(0, onchainAddressText)
            // With no amount the QR holds only the address; otherwise the string resource formats
            // the address together with amountText.
            val onchainData = if (satsAmount.isNullOrZero()) {
                safeString(onchain?.address)
            } else {
                getString(R.string.bitcoin_onchain_qr_format, safeString(onchain?.address), amountText)
            }
            generateQrCode("onchain", onchainData)
        }

        // Tablets never save the list. On other devices only the first 20 entries are kept, so
        // with 25 entries the 5 oldest are dropped.
        if (!DeviceChecker.isTablet()) {
            AppPreferences.myPaymentIdList = myPaymentIds.take(20).toMutableList()
        }
    }

    /**
     * Page order fixes the index convention used everywhere else: 0 is lightning and 1 is
     * on-chain.
     */
    private fun setupPager() {
        pagerAdapter.addFragment(ReceivePaymentQRFragment.newInstance(0)) // lightning
        pagerAdapter.addFragment(ReceivePaymentQRFragment.newInstance(1)) // on-chain
        binding.vpReceivePaymentQr.apply {
            adapter = pagerAdapter
            // With the limit equal to the item count (2), both pages are kept alive, so updates
            // can reach the page that is not shown.
            offscreenPageLimit = pagerAdapter.itemCount
            // State saving is off, so a recreated screen does not restore old fragments that this
            // adapter did not create, and getFragment returns the pages shown.
            isSaveEnabled = false
        }

        // Labels the tabs using the same position convention as the pager pages.
        TabLayoutMediator(binding.tabLayout, binding.vpReceivePaymentQr) { tab, position ->
            when (position) {
                0 -> {
                    tab.icon = getContextCompatDrawable(R.drawable.ic_lightning_tab)
                    tab.text = getString(R.string.lightning_tab)
                }
                1 -> {
                    tab.icon = getContextCompatDrawable(R.drawable.ic_onchain_tab)
                    tab.text = getString(R.string.onchain_tab)
                }
            }
        }.attach()
    }

    private fun setupListeners() {
        // Each page switch updates the labels and the note views, and sets the view model's
        // payment type used for later requests.
        binding.vpReceivePaymentQr.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> { // lightning
                        binding.labelTwo.text = getString(R.string.lightning)
                        binding.btnAddAmountNote.text = getString(R.string.add_lightning_amount)
                        binding.tvNotes.visible()
                        binding.viewNote.gone()
                        viewModel.setPaymentType("lightning", "01", "SATS")
                    }
                    1 -> { // on-chain
                        binding.labelTwo.text = getString(R.string.bitcoin)
                        binding.btnAddAmountNote.text = getString(R.string.onchain)
                        binding.tvNotes.invisible()
                        binding.viewNote.visible()
                        viewModel.setPaymentType("onchain", "01", "SATS")
                    }
                }
            }
        })

        // Copies the cached QR image file as a URI; nothing is copied before an image has been
        // saved for the visible page.
        binding.clCopyQrCode.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            HapticFeedback.perform()
            val imageText = when (binding.vpReceivePaymentQr.currentItem) {
                0 -> {
                    safeString(lightningQrImage)
                }
                1 -> {
                    safeString(onchainQrImage)
                }
                else -> ""
            }
            if (imageText.isEmpty()) return@setOnDebounceClickListener
            val imageUri = FileHelper.getFileUri(imageText)
            ClipboardUtil.copyUri(uri = imageUri, sensitive = false, showToastAnyway = false)
        }

        // Copies the QR text of the visible page; unlike the image copy, this has no early return.
        binding.clCopyInvoiceAddress.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            HapticFeedback.perform()
            val currentItem = binding.vpReceivePaymentQr.currentItem
            val copiedText = when (currentItem) {
                0 -> {
                    lightningQrData
                }
                1 -> {
                    onchainQrData
                }
                else -> ""
            }
            ClipboardUtil.copyText(text = copiedText, showToast = false)
        }

        // Shares the saved image together with its QR text, and does nothing while the image path
        // is null or empty.
        binding.clShareQr.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            val currentItem = binding.vpReceivePaymentQr.currentItem
            val imagePath = when (currentItem) {
                0 -> lightningQrImage
                1 -> onchainQrImage
                else -> ""
            }
            val qrData = when (currentItem) {
                0 -> lightningQrData
                1 -> onchainQrData
                else -> ""
            }
            if (imagePath.isNullOrEmpty()) return@setOnDebounceClickListener
            shareImage(imagePath, qrData)
        }

        // The amount group, the notes text and the add button all open the same editor; only the
        // notes text passes true for IS_NOTES.
        binding.clAmountGroup.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            openEnterAmount(false)
        }

        binding.tvNotes.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            openEnterAmount(true)
        }

        binding.btnAddAmountNote.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            openEnterAmount(false)
        }

    }

    /**
     * Passes the current view-model values as extras, and the launcher reads the returned values
     * back under the same keys.
     */
    fun openEnterAmount(isNotes: Boolean) {
        // Cleared before launch so that clearPaymentData keeps the cached QR files if the activity
        // is destroyed while the editor is open.
        keepPrefs = false
        val intent = prepareLaunchActivityForResult(EnterAmountActivity::class.java) {
            putString(
                    "SELECTED_CURRENCY_CODE",
                    safeString(viewModel.selectedCurrency.value)
            )
            putString(
                    "CRYPTO_CURRENCY_CODE",
                    safeCryptoCurrencyCode(viewModel.cryptoCurrencyCode.value)
            )
            putDouble(
                    "CRYPTO_AMOUNT",
                    safeDouble(viewModel.cryptoAmount.value)
            )
            putString(
                    "FIAT_CURRENCY_CODE",
                    safeFiatCurrencyCode(viewModel.fiatCurrency.value)
            )
            putDouble("FIAT_AMOUNT", safeDouble(viewModel.fiatAmount.value))
            putString("NOTES", safeString(viewModel.notes.value))
            putBoolean("IS_NOTES", isNotes)
            // PAYMENT_METHOD follows the visible page; any other index adds no method extra.
            when (binding.vpReceivePaymentQr.currentItem) {
                0 -> putString("PAYMENT_METHOD", "lightning")
                1 -> putString("PAYMENT_METHOD", "onchain")
            }
        }
        launcher.launch(intent)
    }

    private fun observeViewModel() {
        observeEvents(viewModel, this)
        // The skeleton and the pager are always in opposite states, so exactly one of them is
        // shown.
        viewModel.loading.observe(this) { loading ->
            binding.flSkeleton.apply {
                visibility = if (loading) View.VISIBLE else View.GONE
            }
            binding.vpReceivePaymentQr.apply {
                visibility = if (loading) View.GONE else View.VISIBLE
            }
        }

        // Relabels the amount with the new code, then runs updateAmountTexts before
        // updateAmountVisibility, which reads cryptoAmountText.
        viewModel.selectedCurrency.observe(this) { code ->
            val amount = safeDouble(viewModel.cryptoAmount.value)
            binding.labelThree.text = amount.showCurrentCurrencyCode(code)
            viewModel.updateAmountTexts()
            updateAmountVisibility()
        }

        // A blank note, including one of only spaces, shows the placeholder string instead.
        viewModel.notes.observe(this) { note ->
            binding.tvNotes.text =
                    if (note.isBlank()) getString(R.string.no_note_added) else note
        }

        // The secondary amount is hidden when the fiat amount is null or zero.
        viewModel.fiatAmount.observe(this) { fiatAmount ->
            binding.tvSecondaryAmount.visibility =
                    if (fiatAmount.isNullOrZero()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Despite its name, hasAmount is true when the text is empty or zero. For example, "" shows
     * the add button and hides the amount group, while a nonzero text does the opposite.
     */
    fun updateAmountVisibility() {
        val amountText = safeString(viewModel.cryptoAmountText.value)
        val hasAmount = amountText.isEmpty() || amountText.isZero()
        binding.btnAddAmountNote.apply {
            visibility = if (hasAmount) View.VISIBLE else View.GONE
        }
        binding.clAmountGroup.apply {
            visibility = if (hasAmount) View.GONE else View.VISIBLE
        }
    }

    /**
     * Renders the vector QR into a bitmap, saves it to the cache, and routes the result by method:
     * lightning goes to page 0 and on-chain to page 1. A method that matches neither is rendered
     * but not stored.
     */
    fun generateQrCode(
        paymentMethod: String,
        data: String,
    ) {
        val qrCode = QrCodeDrawable(QrData.Text(data), buildQrStyle(paymentMethod))

        // Falls back to 2048 px when the drawable reports no intrinsic size; an ARGB_8888 bitmap
        // of 2048 × 2048 takes 2048 × 2048 × 4 = 16,777,216 bytes.
        val width = qrCode.intrinsicWidth.let { if (it <= 0) 2048 else it }
        val height = qrCode.intrinsicHeight.let { if (it <= 0) 2048 else it }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        // The bounds must match the canvas before drawing, or the code would be drawn at the wrong
        // size.
        qrCode.setBounds(0, 0, canvas.width, canvas.height)

        qrCode.draw(canvas)

        when {
            paymentMethod.isLightning() -> {
                lightningQrData = data
                lightningBitmap = bitmap
                // The data, bitmap and path are stored before the fragment is told to refresh, so
                // the fragment reads the new values.
                lightningQrImage = FileHelper.saveBitmapToCache(bitmap)
                (pagerAdapter.getFragment(0) as ReceivePaymentQRFragment).updateQrAndAddress()
            }

            paymentMethod.isOnchain() -> {
                onchainQrData = data
                onchainBitmap = bitmap
                onchainQrImage = FileHelper.saveBitmapToCache(bitmap)
                (pagerAdapter.getFragment(1) as ReceivePaymentQRFragment).updateQrAndAddress()
            }
        }
    }

    /**
     * Only the logo size depends on the method: 0.15 for lightning, 0.20 for on-chain and 0
     * otherwise. Padding, colors and corner shapes are the same for both.
     */
    fun buildQrStyle(paymentMethod: String): QrVectorOptions {
        val iconSize = when {
            paymentMethod.isLightning() -> 0.15f
            paymentMethod.isOnchain() -> 0.20f
            else -> 0f
        }

        return QrVectorOptions.Builder()
                .setPadding(0.1f)
                .setLogo(
                        QrVectorLogo(
                                getContextCompatDrawable(R.drawable.qr_logo),
                                iconSize,
                                QrVectorLogoPadding.Natural(0.15f),
                                QrVectorLogoShape.RoundCorners(0f)
                        )
                )
                .setBackground(
                        QrVectorBackground(
                                color = QrVectorColor.Solid(
                                        getContextCompatColor(
                                                R.color.colorBackground
                                        )
                                ),
                        )
                )
                .setColors(
                        QrVectorColors(
                                QrVectorColor.Solid(getContextCompatColor(R.color.colorPrimary)),
                                QrVectorColor.Solid(getContextCompatColor(R.color.colorAccent)),
                                QrVectorColor.Solid(getContextCompatColor(R.color.colorSecondary)),
                                QrVectorColor.Solid(getContextCompatColor(R.color.colorTertiary)),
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
                )
                .build()
    }

    /**
     * The binding gets its lifecycle owner, view model and activity before setupViews, so the
     * layout bindings and the observers share one view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        setupViews()
    }

    /**
     * Inflates the menu and tints only the scan item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.receivePaymentsMenu, menu)
        menuHelper.tintMenuIcon(this, menu, R.id.scanMenuItem, R.color.toolbarIconTint)
        return true
    }

    /**
     * The scan item replaces this screen with the QR scanner and reports the event as handled;
     * other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.scanMenuItem) {
                if (DeviceChecker.isSecure()) {
                    super.onOptionsItemSelected(item)
                }
                launchFinishActivity(QRScannerActivity::class.java)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    /**
     * Retries payment creation when the connection returns and either method still has no QR data;
     * if both exist, nothing is requested.
     */
    override fun onInternetStateChanged(isConnected: Boolean) {
        super.onInternetStateChanged(isConnected)
        if (isConnected && (lightningQrData.isEmpty() || onchainQrData.isEmpty())) {
            // we got internet again - call payment again
            viewModel.createPayment3()
        }
    }

    /**
     * Empty payloads are ignored; otherwise the JSON is parsed as a PaymentsCollection.
     */
    override fun onPaymentData(paymentCollectionData: String) {
        if (paymentCollectionData.isEmpty()) return
        val paymentData = ListHelper.fromJson2(paymentCollectionData, PaymentsCollection::class.java) as PaymentsCollection
        onPaymentReceived(
                confirmations = paymentData.confirmations,
                targetAmountPaid = paymentData.targetAmountPaid,
        )
    }

    private fun onPaymentReceived(confirmations: Int, targetAmountPaid: Double) {
        // Zero confirmations do nothing. At 1 or more, the received screen replaces this one and
        // gets the paid amount under AMOUNT_SATS.
        if (confirmations >= 1) {
            launchFinishActivity(PaymentReceivedActivity::class.java) {
                putDouble("AMOUNT_SATS", targetAmountPaid)
            }
        }
    }

    /**
     * Registration is repeated on every resume and paired with the removal in onStop, so updates
     * arrive only while the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        if (AppPreferences.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }
    }

    override fun onStop() {
        // The listener is removed and the view model's work is cancelled before super.onStop runs.
        PaymentListeners.removeListener(this)
        viewModel.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        clearPaymentData()
        super.onDestroy()
    }

    /**
     * Cached files are deleted only while keepPrefs is true. The bitmaps and lightning path are
     * always dropped, and payment listening is stopped.
     */
    private fun clearPaymentData() {
        if (keepPrefs) {
            FileHelper.deleteFile(lightningQrImage)
            FileHelper.deleteFile(onchainQrImage)
        }
        lightningBitmap = null
        lightningQrImage = null
        onchainBitmap = null
        PaymentListeners.stopPayment()
    }

    private fun registerPaymentListener() {
        // The listener is added only when account details are stored.
        AppPreferences.currentAccountDetails?.let {
            PaymentListeners.addListener(this)
        }
    }

    /** The stored fee rate of a payment method as a percentage text, e.g. 0.5 → "0.5%". */
    fun formatAmount(fee: Float): String = "${fee.toBigDecimal().stripTrailingZeros().toPlainString()}%"
}
