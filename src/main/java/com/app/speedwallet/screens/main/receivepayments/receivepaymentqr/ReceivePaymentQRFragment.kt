package com.app.speedwallet.screens.main.receivepayments.receivepaymentqr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.payment2.ClipboardUtil
import com.app.speedwallet.databinding.FragmentReceivePaymentQrBinding
import com.app.speedwallet.extension.getExtraInt
import com.app.speedwallet.extension.getLastMaskPaymentDataContent
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.getStartMaskPaymentDataContent
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setCustomHeight
import com.app.speedwallet.extension.setCustomWidth
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.span2TypefaceTextColor
import com.app.speedwallet.screens.base.BaseFragment
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity
import app.dialog.FeesInfoDialog
import app.prefs.AppPreferences
import app.di.AppAttrs
import app.di.AppColors
import res.R
import app.util.ViewFeedback
import analytics.AnalyticsTracker
import app.util.DisplayHelper

class ReceivePaymentQRFragment : BaseFragment() {

    /**
     * The binding is created once per fragment instance from layoutInflater, so the same view tree
     * is returned if onCreateView runs again.
     */
    private val binding: FragmentReceivePaymentQrBinding by lazy {
        FragmentReceivePaymentQrBinding.inflate(layoutInflater)
    }

    private val helper: FeesInfoDialog by lazy { FeesInfoDialog() }
    private var receivePaymentsActivity: ReceivePaymentsActivity? = null

    private var index: Int = 0

    companion object {
        /**
         * The index is passed through arguments so it survives fragment recreation; 0 selects
         * lightning and 1 onchain.
         */
        fun newInstance(index: Int): ReceivePaymentQRFragment {
            val fragment = ReceivePaymentQRFragment()
            val args = Bundle()
            args.putInt("INDEX", index)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initViews() {
        initArgumentsAndBackground()
        setupClickListeners()
    }

    /**
     * This function is used to get the index from the Bundle arguments.
     * The index is used to determine which QR code should be displayed.
     * The function also sets the width and height of the QR code image to the screen width minus four margins.
     */
    private fun initArgumentsAndBackground() {
        arguments?.let {
            index = it.getInt("INDEX")
        }
        // The QR image is a square whose side is the screen width minus four large margins, e.g.
        // 1080 px width with 48 px margins gives 1080 - 192 = 888 px.
        val v=(DisplayHelper.screenWidth - (resources.getDimension(R.dimen.offset_margin_large) * 4).toInt())
        binding.ivBackground.setCustomWidth(v)
        binding.ivBackground.setCustomHeight(v)

    }
    /**
     * Function to set click listeners for the different views in the fragment.
     * - The details container copies the invoice or address text to the clipboard when clicked.
     * - The QR code image view copies the invoice or address text to the clipboard when clicked.
     * - The address text view ( Lightning or Bitcoin-Onchain ) copies the text to the clipboard when clicked.
     * - The fees text view shows a dialog with fee information when clicked.
     */
    private fun setupClickListeners(){
        binding.cclWalkthroughDetails.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(requireActivity().getRootView())
            AnalyticsTracker.trackInteraction()
            // Index 0 copies the lightning invoice and 1 the onchain address; any other index does
            // nothing. A null activity copies the safeString() fallback.
            when(index){
                0 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.lightningQrData.safeString(),
                        showToast = false
                    )
                }
                1 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.onchainAddressText.safeString(),
                        showToast = false
                    )
                }
            }
        }
        binding.ivBackground.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(requireActivity().getRootView())
            AnalyticsTracker.trackInteraction()
            when(index){
                0 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.lightningQrData.safeString(),
                        showToast = false
                    )
                }
                1 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.onchainAddressText.safeString(),
                        showToast = false
                    )
                }
            }
        }
        binding.tvInvoiceAddress.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(requireActivity().getRootView())
            AnalyticsTracker.trackInteraction()
            when(index){
                0 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.lightningQrData.safeString(),
                        showToast = false
                    )
                }
                1 -> {
                    ClipboardUtil.copyText(
                        text = receivePaymentsActivity?.onchainAddressText.safeString(),
                        showToast = false
                    )
                }
            }
        }
        binding.tvFees.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(requireActivity().getRootView())
            // The dialog is hosted by the activity, so the fee info title and message come from
            // string resources, not from the current index.
            helper.showFeesInfo(
                requireActivity() as AppCompatActivity,
                getString(R.string.fees_info_title),
                getString(R.string.fees_info_message)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if this fragment is hosted by any activity other than
        // ReceivePaymentsActivity; every lookup of the invoice, address, QR bitmaps and fee
        // formatting goes through this reference.
        receivePaymentsActivity = requireActivity() as ReceivePaymentsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to this fragment, so it must be set before initViews wires the views.
        binding.fragment = this
        initViews()
        return view
    }
    /**
     * QR, address and fee are refreshed on every resume, so values the activity changed while this
     * page was hidden show up when it returns.
     */
    override fun onResume() {
        super.onResume()
        updateQrAndAddress()
        updateFeeText()
    }

    /**
     * This function updates the QR code and address based on the selected payment method.
     * - If index is 0, it displays the lightning QR code and lightning invoice.
     * - If index is 1, it displays the onchain QR code and onchain invoice.
     * The address text is left invisible when it is empty.
     */
    fun updateQrAndAddress() {
        receivePaymentsActivity?.let { activity ->
            when (index) {
                0 -> {
                    activity.lightningBitmap?.let { bitmap ->
                        binding.ivBackground.setImageBitmap(bitmap)
                    }
                    val invoice: String = activity.lightningQrData.safeString()
                    // INVISIBLE rather than GONE keeps the text's space in the layout, so the QR
                    // image does not shift when the invoice is empty.
                    binding.tvInvoiceAddress.visibility = if (invoice.isEmpty()) View.INVISIBLE else View.VISIBLE
                    // The highlight is applied only to non-empty text, since the start and end
                    // masks are taken from the string itself.
                    if (invoice.length > 0) {
                        binding.tvInvoiceAddress.span2TypefaceTextColor(
                            invoice,
                            invoice.getStartMaskPaymentDataContent(),
                            invoice.getLastMaskPaymentDataContent(),
                            AppAttrs.paymentDataHighlight,
                            AppColors.paymentDataText
                        )
                    }
                }

                1 -> {
                    activity.onchainBitmap?.let { bitmap ->
                        binding.ivBackground.setImageBitmap(bitmap)
                    }
                    // Copy taps use onchainAddressText while this shows onchainQrData, so the
                    // copied and displayed text come from different calls.
                    val address: String = activity.onchainQrData.safeString()
                    binding.tvInvoiceAddress.visibility = if (address.isEmpty()) View.INVISIBLE else View.VISIBLE
                    if (address.length > 0) {
                        binding.tvInvoiceAddress.span2TypefaceTextColor(
                            address,
                            address.getStartMaskPaymentDataContent(),
                            address.getLastMaskPaymentDataContent(),
                            AppAttrs.paymentDataHighlight,
                            AppColors.paymentDataText
                        )
                    }
                }
            }
        }
    }


    fun updateFeeText() {
        receivePaymentsActivity?.let {  activity ->
            when (index) {
                0 -> {
                    // The fee shown is the stored rate for this payment type; both branches read
                    // it with the same "01" and "SATS" arguments.
                    var fee = AppPreferences.instance.getRate("lightning", "01", "SATS")
                    binding.tvFees.text = activity.formatAmount(fee)
                }

                1 -> {
                    var fee = AppPreferences.instance.getRate("onchain", "01", "SATS")
                    binding.tvFees.text = activity.formatAmount(fee)
                }
            }
        }
    }



}
