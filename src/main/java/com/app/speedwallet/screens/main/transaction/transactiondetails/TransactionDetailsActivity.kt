/*
 * Shows the details of one payment or withdrawal whose type and ID arrive as intent extras,
 * fetching the record through TransactionDetailsViewModel and filling the screen when the response
 * arrives. setupHeader starts the fetch, and the observers in observeViewModel pass each response
 * to showPayment or showWithdraw. Those methods store the invoice, address, preimage, method and
 * amount strings in fields that the click listeners later copy to the clipboard or put into an
 * issue report. showExchangeRate computes fiat values from the stored payment or withdraw fields.
 * Jobs are cancelled in onStop, and a record that never arrived is requested again in onRestart.
 */
package com.app.speedwallet.screens.main.transaction.transactiondetails

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityTransactionDetailsBinding
import com.app.speedwallet.extension.*
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.fetchwithdraw.MainResponseFetchWithdraw
import com.app.speedwallet.screens.base.BaseActivity
import app.di.AppAttrs
import app.di.DrawableIds
import app.di.ResourceIds
import app.dialog.FeesInfoDialog
import app.payment2.ClipboardUtil
import session.SessionManager
import app.util.Clock
import app.util.HapticFeedback
import app.util.ViewFeedback
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point extending Hilt_TransactionDetailsActivity, so the viewModels() delegate can
 * provide a Hilt-injected view model.
 */
@AndroidEntryPoint
class TransactionDetailsActivity : Hilt_TransactionDetailsActivity() {

    /**
     * Inflated on first access, which onCreate triggers through setContentView, so every view used
     * below belongs to this one inflated layout.
     */
    val binding: ActivityTransactionDetailsBinding by lazy {
        ActivityTransactionDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity by viewModels(), so it outlives a configuration change, while the
     * plain fields below are reset with the new activity instance.
     */
    val viewModel: TransactionDetailsViewModel by viewModels()
    private val dialogHelper: FeesInfoDialog by lazy { FeesInfoDialog() }

    /**
     * Value of the "FROM" extra. Only "PENDING_TRANSACTION_LIST" changes anything, by selecting
     * the pending title.
     */
    private var fromScreen: String = ""
    /**
     * Last payment response. It is null until one arrives and again after onDestroy, and onRestart
     * requests it again while it is still null.
     */
    private var payment: MainResponseCreatePayment? = null
    private var withdraw: MainResponseFetchWithdraw? = null
    /**
     * Value of the "TYPE" extra, matched against "Payment" and "Withdraw". Any other value starts
     * no fetch, and showExchangeRate then writes zero fiat amounts.
     */
    private var type: String = ""
    private var paymentId: String = ""
    private var withdrawId: String = ""
    /**
     * Holds whichever of paymentId or withdrawId applies. It is shown in the ID row, copied on tap
     * and sent in the issue report, and stays empty when the type matches neither.
     */
    private var transactionId: String = ""
    /**
     * Lightning request or on-chain address of the loaded record, used for the issue report.
     * paymentRequest and onChainAddress receive the same value for the copy taps on their own
     * rows.
     */
    private var invoice: String = ""
    private var amountText: String = ""
    private var statusText: String = ""
    private var preimage: String = ""
    /**
     * paymentMethod is the word placed in the issue report ("lightning" or "onchain").
     * withdrawMethod is the value tested with isLightning and isOnchain, and for payments it is
     * derived from targetAmountPaidBy.
     */
    private var paymentMethod: String = ""
    private var withdrawMethod: String = ""
    private var onChainAddress: String = ""
    private var onChainExplorerLink: String = ""
    /**
     * Set to "-" for lightning records and to the on-chain explorer link otherwise. Only the issue
     * report reads it; the mempool row opens onChainExplorerLink.
     */
    private var explorerLink : String = ""
    private var paymentRequest: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Gives the layout's data-binding expressions a lifecycle owner plus access to the view
        // model and this activity.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initialize()
    }

    /**
     * setupHeader both reads the extras and starts the request, so it runs first. The observers
     * that react to the results are attached after it.
     */
    private fun initialize() {
        applyDefaultBackground()
        setupHeader()
        setupClickListeners()
        observeViewModel()
        observeEvents(viewModel,this)
        observeLoadingState()
    }

    private fun clearData(){
        payment = null
        withdraw = null
    }

    private fun applyDefaultBackground() {
        binding.headerLayout.background = this.getContextCompatDrawable(DrawableIds.defaultBackground)
    }

    private fun setupHeader() {
        type = getExtraString(intent.extras, "TYPE")
        fromScreen = getExtraString(intent.extras,"FROM")

        // The toolbar title depends only on where the screen was opened from, not on the
        // transaction type.
        val screenTitle = if(fromScreen == "PENDING_TRANSACTION_LIST")
            getString(ResourceIds.pendingTransactionDetailsTitle)
        else
            getString(ResourceIds.transactionDetailsTitle)

        binding.toolbarTransactionDetails.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvTitle.text = screenTitle

        // Only these two types pick an ID and start a request. For any other type, transactionId
        // stays empty and the ID row is blank.
        when (type) {
            "Payment" -> {
                paymentId = getExtraString(intent.extras,"ID")
                transactionId = paymentId
                viewModel.retrievePaymentById(paymentId)
            }
            "Withdraw" -> {
                withdrawId = getExtraString(intent.extras,"ID")
                transactionId = withdrawId
                viewModel.getWithdraw(withdrawId)
            }
        }
        binding.tvTransactionIdDetail.text = transactionId
    }

    private fun setupClickListeners() {
        // Each copy listener reads its field at tap time. Before a response arrives it copies an
        // empty string; for the preimage it copies "-" once setPreimage has run.
        binding.tvAddressDetail.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(text = onChainAddress, showToast = false)
        }

        binding.tvTransactionIdDetail.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(text = transactionId, showToast = false)
        }

        binding.tvPaymentPreimageDetail.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(text = preimage, showToast = false)
        }

        binding.tvInvoiceDetail.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            HapticFeedback.perform()
            ClipboardUtil.copyText(text = paymentRequest, showToast = false)
        }

        binding.btnReportAnIssue.setOnDebounceClickListener {
            // The status is read back from the label at click time rather than from the response,
            // so the report carries whatever showPayment or showWithdraw last wrote there.
            statusText = binding.tvStatusDetail.text.toString()
            // The seven values fill reportIssueMessage's format arguments in this order. Fields
            // the shown record never set stay empty or keep values from an earlier display.
            val bodyText = getString(
                ResourceIds.reportIssueMessage,
                transactionId,
                amountText,
                paymentMethod,
                invoice,
                statusText,
                explorerLink,
                preimage
            )
            SessionManager.reportIssue(bodyText)
        }

        // Opens onChainExplorerLink, which stays empty unless an on-chain record has been
        // displayed.
        binding.llMempool.setOnDebounceClickListener {
            callWebBrowser(onChainExplorerLink)
        }

        binding.tvSpeedFeeTitle.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            dialogHelper.showFeesInfo(
                activity = this,
                title = getString(ResourceIds.speedFeeInfoTitle),
                message = getString(ResourceIds.speedFeeInfoMessage)
            )
        }

        binding.tvNetworkFeeTitle.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // Any method other than on-chain, including an empty one, falls through to the
            // lightning title and text.
            val (title, message) = if (withdrawMethod.isOnchain()) {
                getString(ResourceIds.onchainNetworkFeeTitle) to
                        getString(ResourceIds.onchainNetworkFeeInfo)
            } else {
                getString(ResourceIds.lightningNetworkFeeTitle) to
                        getString(ResourceIds.lightningNetworkFeeInfo)
            }
            dialogHelper.showFeesInfo(
                activity = this,
                title = title,
                message = message
            )
        }
    }

    private fun observeViewModel() {
        // Each result is a pair whose second value is either the response or an ErrorResponse
        viewModel.paymentLiveData.observe(this) { result ->
            when (val value = result.second) {
                is MainResponseCreatePayment -> {
                    // Stored before display so that showExchangeRate and onRestart can read it.
                    payment = value
                    showPayment(payment)
                }
                is ErrorResponse -> handleErrors(value)
                else -> {}
            }
        }

        viewModel.withdrawLiveData.observe(this) { result ->
            when (val value = result.second) {
                is MainResponseFetchWithdraw -> {
                    withdraw = value
                    showWithdraw(withdraw)
                }
                is ErrorResponse -> handleErrors(value)
                else -> {}
            }
        }

        viewModel.exchangeRateResult.observe(this) { result ->
            when (val value = result.second) {
                is MainResponseExchangeRate -> {
                    showExchangeRate(value)
                }
                is ErrorResponse -> {
                    // On a rate error, all three fiat rows are hidden so that no fiat figures are
                    // displayed.
                    handleErrors(value)
                    gone(binding.tvFiatAmountDetail)
                    gone(binding.tvFiatNetworkFeeDetail)
                    gone(binding.tvFiatSpeedFeeDetail)
                }
                else -> {}
            }
        }
    }

    private fun observeLoadingState() {
        // The shared helper runs first. The observer below then swaps the skeleton in while
        // loading, hiding the status icon and detail layout, and reverses that when loading ends.
        observeLoading(viewModel,this)
        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.ivStatus.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.layoutSkeleton.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.layoutDetail.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills the screen from a withdraw response. Any status other than "unpaid", including a null
     * status or a null response, is shown as paid, and the detail rows are filled only for a
     * non-null response.
     */
    fun showWithdraw(withdraw: MainResponseFetchWithdraw?) {
        visible(binding.llOtherDetails)
        visible(binding.btnReportAnIssue)
        visible(binding.dividerReportAnIssue)
        binding.headerLayout.background = this.getContextCompatDrawable(DrawableIds.statusBackground)
        when(withdraw?.status){
            "unpaid" ->{
                binding.tvStatusTitle.text = getString(ResourceIds.withdrawUnpaidTitle)
                binding.ivStatus.setImageResource(DrawableIds.unpaidIcon)
                binding.tvStatusDetail.text = getString(ResourceIds.statusUnpaid)
                binding.tvStatusDetail.textColor(AppAttrs.unpaidColor)
            }
            else->{
                binding.tvStatusTitle.text = getString(ResourceIds.withdrawPaidTitle)
                binding.ivStatus.setImageResource(DrawableIds.paidIcon)
                binding.tvStatusDetail.text = getString(ResourceIds.statusPaid)
                binding.tvStatusDetail.textColor(AppAttrs.paidColor)
            }
        }

        binding.tvAmount.textColor(AppAttrs.amountColor)

        withdraw?.let {
            withdrawMethod = it.withdrawMethod
            setPreimage(safeString(it.paymentPreimage))

            // If the method is neither lightning nor on-chain, no branch runs, and paymentMethod,
            // invoice and the link fields keep their earlier values, which are empty on a first
            // display.
            when {
                withdrawMethod.isLightning() -> {
                    binding.tvNetworkFeeTitle.text = getString(ResourceIds.lightningNetworkFeeTitle)
                    paymentMethod = "lightning"
                    hideLightningOnlyFields()
                    binding.ivPaymentMethod.setImageResource(DrawableIds.lightningIcon)
                    invoice = it.withdrawRequest
                    paymentRequest = invoice
                    explorerLink = "-"
                }

                // For on-chain withdrawals, the withdraw request is used as the destination
                // address. The confirmation rows are hidden here in addition to the invoice and
                // note rows.
                withdrawMethod.isOnchain() -> {
                    binding.tvNetworkFeeTitle.text = getString(ResourceIds.onchainNetworkFeeTitle)
                    paymentMethod = "onchain"
                    hideInvoiceAndNote()
                    gone(binding.tvConfirmationCountTitle)
                    gone(binding.tvConfirmationCountDetail)
                    binding.ivPaymentMethod.setImageResource(DrawableIds.onChainIcon)
                    invoice = it.withdrawRequest
                    onChainAddress = invoice
                    onChainExplorerLink = safeString(it.onChainTxExplorerLink)
                    explorerLink = onChainExplorerLink
                }
            }

            // This let only names the amount and always runs. targetAmount is treated as sats,
            // both for the report text and for the crypto conversion.
            it.targetAmount.let { sats ->
                amountText = "${sats.showFormattedSATSAmount()} ${it.targetCurrency}"
                val cryptoAmount = sats.convertSATSToCryptoCurrencyAmount()
                binding.tvCryptoCode.text = cryptoAmount.showCurrentCryptoCurrencyCode()
                binding.tvCryptoAmount.text =  cryptoAmount.showFormattedCryptoCurrencyAmountWithCode()
                val formattedAmount = cryptoAmount.showFormattedCryptoCurrencyAmount()

                // A zero amount is shown bare; a non-zero one is wrapped by withdrawAmountFormat.
                binding.tvAmount.text = if (formattedAmount.isZero()) {
                    formattedAmount
                } else {
                    getString(ResourceIds.withdrawAmountFormat, formattedAmount)
                }

                // A withdrawal's speed fee is displayed as zero. It goes through the same
                // conversion so it carries the currency code.
                val speedFeeCrypto = 0.0.convertSATSToCryptoCurrencyAmount()
                binding.tvSpeedFeeDetail.text = speedFeeCrypto.showFormattedCryptoCurrencyAmountWithCode()

                val networkFee = safeDouble(it.estFees).convertSATSToCryptoCurrencyAmount()
                binding.tvNetworkFeeDetail.text = networkFee.showFormattedCryptoCurrencyAmountWithCode()
            }

            // Uses the paid time when present and falls back to the creation time, formatted as
            // day/month/year with a 12-hour clock and an AM/PM marker.
            binding.tvDateDetail.text = Clock.formatDate("dd/MM/yyyy, hh:mm a", it.targetAmountPaidAt ?: it.created)

            val notes = safeString(it.statementDescriptor)
            binding.tvNoteTitle.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
            binding.tvNoteDetail.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
            binding.tvNoteDetail.text = notes

            val message = safeString(it.message)

            binding.tvMessageDetail.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessageTitle.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessageDetail.text = message

            // The paid-to rows are hidden when lnPay is null; otherwise they are shown only for a
            // non-empty payee.
            val lnPay = it.lnPay
            if(it.lnPay == null){
                gone(binding.tvPaidToTitle)
                gone(binding.tvPaidToDetail)
            }else{
                val payee = safeString(lnPay?.payee)
                binding.tvPaidToTitle.visibility = if (payee.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvPaidToDetail.visibility = if (payee.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvPaidToDetail.text = payee
            }
            // Written after the method branch so each row shows the value that branch stored.
            binding.tvInvoiceDetail.text = paymentRequest
            binding.tvAddressDetail.text = onChainAddress
        }
    }

    /**
     * Fills the screen from a payment response. Nothing inside the let runs for a null response,
     * though the details layout is made visible and the amount colour is set first.
     */
    fun showPayment(payment: MainResponseCreatePayment?) {
        visible(binding.llOtherDetails)
        binding.tvAmount.textColor(AppAttrs.paidColor)

        payment?.let {
            // The flag is true when confirmations.isNullOrZero() holds, and the paid state needs a
            // status other than "unpaid" with the flag false. For example, status "paid" with
            // confirmations 0 is shown as unpaid, with "-" confirmations and the report button
            // visible.
            val hasConfirmation = it.confirmations.isNullOrZero()
            if (it.status != "unpaid" && !hasConfirmation) {
                binding.tvStatusTitle.text = getString(ResourceIds.paymentPaidTitle)
                binding.ivStatus.setImageResource(DrawableIds.paidIcon)
                binding.tvStatusDetail.text = getString(ResourceIds.statusPaid)
                binding.tvStatusDetail.textColor(AppAttrs.paidColor)
                binding.tvConfirmationCountDetail.text = getString(ResourceIds.confirmationCountFormat,it.confirmations)
                gone(binding.btnReportAnIssue)
            } else {
                binding.tvStatusTitle.text = getString(ResourceIds.paymentUnpaidTitle)
                binding.ivStatus.setImageResource(DrawableIds.unpaidIcon)
                binding.tvStatusDetail.text = getString(ResourceIds.statusUnpaid)
                binding.tvStatusDetail.textColor(AppAttrs.unpaidColor)
                binding.tvConfirmationCountDetail.text = "-"
                visible(binding.btnReportAnIssue)
            }
            binding.headerLayout.background = this.getContextCompatDrawable(DrawableIds.statusBackground)

            val targetAmountPaidBy = safeString(it.targetAmountPaidBy)
            val onChain = it.paymentMethodOptions?.onChain
            val lightning = it.paymentMethodOptions?.lightning
            // The method comes from which option's id equals targetAmountPaidBy. On-chain is
            // checked first, a null option never matches, and no match leaves the method empty, so
            // neither branch below runs.
            withdrawMethod = when (targetAmountPaidBy) {
                onChain?.id -> "onchain"
                lightning?.id -> "lightning"
                else -> ""
            }
            paymentMethod = withdrawMethod
            // The network-fee rows are always hidden for payments; the branches below still set
            // the title text.
            gone(binding.tvNetworkFeeTitle)
            gone(binding.tvNetworkFeeDetail)
            gone(binding.tvFiatNetworkFeeDetail)

            setPreimage(safeString(it.paymentPreimage))

            when {
                withdrawMethod.isLightning() -> {
                    binding.tvNetworkFeeTitle.text = getString(ResourceIds.lightningNetworkFeeTitle)
                    hideLightningOnlyFields()

                    val desc = safeString(it.statementDescriptor)
                    binding.tvNoteTitle.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                    binding.tvNoteDetail.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                    binding.tvNoteDetail.text = desc

                    binding.ivPaymentMethod.setImageResource(DrawableIds.lightningIcon)
                    invoice = safeString(lightning?.paymentRequest)
                    paymentRequest = invoice
                    explorerLink = "-"
                }

                withdrawMethod.isOnchain() -> {
                    binding.tvNetworkFeeTitle.text = getString(ResourceIds.onchainNetworkFeeTitle)
                    hideInvoiceAndNote()
                    binding.ivPaymentMethod.setImageResource(DrawableIds.onChainIcon)
                    invoice = safeString(onChain?.address)
                    onChainAddress = invoice
                    onChainExplorerLink = safeString(it.onchainTxExplorerLink)
                    explorerLink = onChainExplorerLink
                }
            }

            val sats = safeDouble(it.targetAmountPaid)
            amountText = "${sats.showFormattedSATSAmount()} ${it.targetCurrency}"

            val fullAmountCrypto = sats.convertSATSToCryptoCurrencyAmount()
            binding.tvCryptoCode.text = fullAmountCrypto.showCurrentCryptoCurrencyCode()


            val feeAmountCrypto = safeDouble(it.speedFee?.amount).convertSATSToCryptoCurrencyAmount()

            binding.tvSpeedFeeDetail.text = feeAmountCrypto.showFormattedCryptoCurrencyAmountWithCode()

            // The shown amount is the amount paid minus the speed fee, subtracted after each has
            // been converted. For example, a payment of 1000 with a fee of 10 shows the converted
            // 1000 less the converted 10.
            val actualCrypto = fullAmountCrypto - feeAmountCrypto
            val formattedActualCrypto = actualCrypto.showFormattedCryptoCurrencyAmount()
            binding.tvCryptoAmount.text = actualCrypto.showFormattedCryptoCurrencyAmountWithCode()

            // Mirrors the withdrawal display: a non-zero amount is wrapped by paymentAmountFormat
            // and a zero amount is shown bare.
            val finalText = if (!formattedActualCrypto.isZero() ) {
                getString(ResourceIds.paymentAmountFormat,formattedActualCrypto)
            } else {
                formattedActualCrypto
            }
            binding.tvAmount.text = finalText

            binding.tvDateDetail.text = Clock.formatDate("dd/MM/yyyy, hh:mm a", it.targetAmountPaidAt ?: it.created)
            binding.tvInvoiceDetail.text = paymentRequest

            val message = safeString(it.message)

            binding.tvMessageDetail.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessageTitle.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessageDetail.text = message
            binding.tvAddressDetail.text = onChainAddress
        }
    }

    /**
     * Converts the stored record's amounts to fiat with the rate from the response: payments use
     * targetHighestRate and withdrawals use targetLowestRate. The when expression yields the fiat
     * speed fee, while rateValue receives the fiat main amount.
     */
    fun showExchangeRate(rate: MainResponseExchangeRate) {
        var rateValue = 0.0

        val fiat = when (type) {
            "Payment" -> {
                val total = rate.targetHighestRate

                // The fiat rows are hidden when the rate is null or zero, but their text is still
                // written below.
                binding.tvFiatAmountDetail.visibility = if (total.isNullOrZero()) View.GONE else View.VISIBLE
                binding.tvFiatSpeedFeeDetail.visibility = if (total.isNullOrZero()) View.GONE else View.VISIBLE
                // The net amount is computed before conversion. For example, paid 1000 and fee 10
                // pass 990 to convertCryptoToFiat, and the fee of 10 alone becomes the fiat speed
                // fee returned by this branch.
                rateValue = safeDouble(payment?.targetAmountPaid) - safeDouble(payment?.speedFee?.amount)
                rateValue = rateValue.convertCryptoToFiat(total)
                payment?.speedFee?.amount.convertCryptoToFiat(total)
            }

            "Withdraw" -> {
                val total = rate.targetLowestRate
                binding.tvFiatAmountDetail.visibility = if (total.isNullOrZero()) View.GONE else View.VISIBLE
                binding.tvFiatNetworkFeeDetail.visibility = if (total.isNullOrZero()) View.GONE else View.VISIBLE
                binding.tvFiatSpeedFeeDetail.visibility = if (total.isNullOrZero()) View.GONE else View.VISIBLE
                rateValue = withdraw?.targetAmount.convertCryptoToFiat(total)
                val networkFee = withdraw?.estFees.convertCryptoToFiat(total)
                binding.tvFiatNetworkFeeDetail.text = getString(ResourceIds.approxFiatAmountFormat,
                    networkFee.showAboutFormattedFiatAmountWithCurrencySymbol(this)
                )
                // A withdrawal has no speed fee, so this branch yields 0.0. Its fiat network fee
                // is written just above, because only withdrawals show that row.
                0.0
            }
            else -> 0.0
        }

        // Both rows are written for every type, so a type other than the two shows zero amounts.
        binding.tvFiatAmountDetail.text = getString(ResourceIds.approxFiatAmountFormat,
            rateValue.showAboutFormattedFiatAmountWithCurrencySymbol(this)
        )
        binding.tvFiatSpeedFeeDetail.text = getString(ResourceIds.approxFiatAmountFormat,
            fiat.showAboutFormattedFiatAmountWithCurrencySymbol(this)
        )
    }

    /**
     * Hides the confirmation, address and mempool rows. Both lightning branches call it, since
     * these rows belong to on-chain records.
     */
    fun hideLightningOnlyFields() {
        gone(binding.tvConfirmationCountTitle)
        gone(binding.tvConfirmationCountDetail)
        gone(binding.tvAddressTitle)
        gone(binding.tvAddressDetail)
        gone(binding.llMempool)
    }

    /**
     * Hides the invoice and note rows. Both on-chain branches call it.
     */
    fun hideInvoiceAndNote() {
        gone(binding.tvInvoiceTitle)
        gone(binding.tvInvoiceDetail)
        gone(binding.tvNoteTitle)
        gone(binding.tvNoteDetail)
    }

    /**
     * Visibility and view text follow the raw value, so an empty preimage hides both rows before
     * the stored field is replaced.
     */
    fun setPreimage(value: String) {
        this.preimage = value
        binding.tvPaymentPreimageTitle.visibility = if (preimage.isEmpty()) View.GONE else View.VISIBLE
        binding.tvPaymentPreimageDetail.visibility = if (preimage.isEmpty()) View.GONE else View.VISIBLE
        binding.tvPaymentPreimageDetail.text = preimage
        // An empty preimage is kept as "-" for copying and issue reports
        preimage = if (preimage.isEmpty()) "-" else preimage
    }

    override fun onDestroy() {
        // Drops the stored responses before the activity goes away.
        clearData()
        super.onDestroy()
    }
    /**
     * Pending view model jobs are cancelled whenever the screen stops, so a request still running
     * at that point does not deliver its result; onRestart fetches again what had not loaded.
     */
    override fun onStop() {
        super.onStop()
        viewModel.cancelJobs()
    }

    override fun onRestart() {
        super.onRestart()
        // Reuses the IDs read in setupHeader. For any type other than the two, nothing is
        // requested.
        when (type) {
            "Payment" -> if (payment == null) viewModel.retrievePaymentById(paymentId)
            "Withdraw" -> if (withdraw == null) viewModel.getWithdraw(withdrawId)
        }
    }
}
