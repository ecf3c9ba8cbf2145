/*
 * Receives funds through an LNURL-withdraw code passed in from the decode. Creation reads the
 * decode and code, pre-fills the largest withdrawable amount and fetches the exchange rate.
 * Continue checks the amount against the code's limits and creates a payment. The created
 * payment's invoice is then sent to the code's callback with its k1. Once the callback answers OK,
 * the screen waits for a Firestore confirmation when Firebase sign-in succeeded; otherwise it
 * opens the received screen at once. paymentId and amountSats carry values between these steps.
 */
package com.app.speedwallet.screens.main.receivelnurl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.firestore.PaymentListeners
import app.prefs.AppPreferences
import app.util.ListHelper
import com.app.speedwallet.extension.convertAmountToSATS
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.parcelable
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.databinding.ActivityReceiveWeldaRixBinding
import com.app.speedwallet.model.firestore.PaymentsCollection
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.processwithdrawrequest.MainResponseProcessWithdrawRequest
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

/**
 * Receives through an LNURL-withdraw code: the amount (within the code's limits) becomes a
 * Lightning payment of this account, whose invoice is handed to the code's callback; the paid
 * payment opens the payment-received screen.
 */
@AndroidEntryPoint
class ReceiveWeldaRixActivity : Hilt_ReceiveWeldaRixActivity(), PaymentListeners.PaymentListener {

    private val binding by lazy { ActivityReceiveWeldaRixBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ReceiveWeldaRixViewModel>()

    /**
     * Every limit, label and callback on this screen is read from this decode.
     */
    private var decode: MainResponseWithdrawsDecode? = null
    /**
     * The code passed to createPayment2. From the router it is the decode's withdrawRequest, or
     * the raw data when that was empty.
     */
    private var weldaRix = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.toolbarWeldaRix.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        readIntentExtras()
        setupViews()
        observeViewModel()
        viewModel.callExchangeRateAPI()
    }

    override fun onDestroy() {
        // Stops payment updates for this screen before it goes, so a late confirmation cannot open
        // the received screen from a destroyed activity.
        PaymentListeners.removeListener(this)
        viewModel.cancelWithdraw()
        super.onDestroy()
    }

    private fun readIntentExtras() {
        decode = intent.parcelable("WITHDRAW_DECODE")
        weldaRix = intent.getExtraString("WELDARIX")
        // defaultDescription is shown unless it is empty, in which case description is used.
        binding.txtWeldaRixValue.text = decode?.defaultDescription?.ifEmpty { null } ?: decode?.description.safeString()
        // Shows the limits as "min - max" in crypto with its code. withdraw() reuses this text as
        // its error message.
        binding.txtInfo.text = listOf(decode?.minWithdrawable, decode?.maxWithdrawable).joinToString(" - ") {
            it.convertSATSToCryptoCurrencyAmount().showFormattedCryptoCurrencyAmountWithCode()
        }

        // The code's largest amount is offered first.
        val maxAmount = decode?.maxWithdrawable.safeDouble().convertSATSToCryptoCurrencyAmount()
        viewModel.updateAmount(maxAmount, true)
        // setupViews adds the text listener only after this runs, so this setText does not call
        // updateAmount a second time.
        binding.editText.setText(maxAmount.toString())
    }

    private fun setupViews() {
        // Text that does not parse, such as an empty field, counts as 0, which withdraw() then
        // rejects.
        binding.editText.doAfterTextChanged { text ->
            viewModel.updateAmount(text.toString().toDoubleOrNull() ?: 0.0, true)
        }
        binding.txtLabel.setOnDebounceClickListener { viewModel.toggleSelectedCurrency() }
        binding.buttonContinue.setOnDebounceClickListener { withdraw() }
    }

    private fun observeViewModel() {
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)

        viewModel.selectedCurrency.observe(this) { binding.txtLabel.text = it }
        // Results other than a rate, such as errors, are ignored here.
        viewModel.exchangeRateResult.observe(this) { (_, data) ->
            if (data is MainResponseExchangeRate) viewModel.onExchangeRateReceived(data)
        }

        // Other payload types are ignored.
        viewModel.createPaymentResult.observe(this) { (_, data) ->
            when (data) {
                is MainResponseCreatePayment -> sendInvoice(data)
                is ErrorResponse -> handleErrors(data)
            }
        }

        viewModel.withdrawState.observe(this) { (_, data) ->
            when (data) {
                is MainResponseProcessWithdrawRequest -> if (data.status == "OK") {
                    onWithdrawAccepted()
                } else {
                    showError(data.reason.safeString())
                }
                is ErrorResponse -> handleErrors(data)
                else -> showError(data.toString())
            }
        }
    }

    /** The amount must lie within the code's withdrawable range (in SATS). */
    private fun withdraw() {
        // The amount is converted to SATS because the code's limits are in SATS.
        val sats = viewModel.cryptoAmount.value.convertAmountToSATS().toDouble()
        val min = decode?.minWithdrawable.safeDouble()
        val max = decode?.maxWithdrawable.safeDouble()
        // With min 1000 and max 50000, both 500 and 60000 are rejected. A max of 0 sets no upper
        // bound, while zero or negative amounts are always rejected.
        if (sats <= 0 || sats < min || (max > 0 && sats > max)) {
            showError(binding.txtInfo.text.toString())
            return
        }
        // Clears the previous error before a new attempt.
        binding.txtExpiryMessage.isVisible = false
        viewModel.createPayment2(weldaRix, decode?.defaultDescription.safeString())
    }

    /**
     * Set when the invoice is sent. amountSats is read later by onWithdrawAccepted.
     */
    private var paymentId = ""
    private var amountSats = 0.0

    /** The created payment's invoice goes to the code's callback with its k1. */
    private fun sendInvoice(payment: MainResponseCreatePayment) {
        paymentId = payment.id
        // The amount is read again here, at invoice time, for the received screen shown without
        // Firestore.
        amountSats = viewModel.cryptoAmount.value.convertAmountToSATS().toDouble()
        // The Firestore listener starts only after a successful Firebase sign-in; otherwise
        // onWithdrawAccepted finishes the flow.
        if (AppPreferences.isFirebaseAuthSuccess) {
            PaymentListeners.addListener(this)
            PaymentListeners.listenPayment(AppPreferences.currentAccountDetails?.account?.id.safeString(), paymentId)
        }
        val callback = decode?.callback.safeString()
        // The suffix starts with "&" when the callback already has a query and with "?" otherwise,
        // so k1 and pr become query parameters either way.
        val separator = if (callback.contains("?")) "&" else "?"
        val invoice = payment.paymentMethodOptions?.lightning?.paymentRequest.safeString()
        viewModel.processWithdrawRequest2(callback, "${separator}k1=${decode?.k1.safeString()}&pr=$invoice")
    }

    /** Without the Firestore listener the accepted withdraw is shown as received. */
    private fun onWithdrawAccepted() {
        // With the listener active, the screen waits for onPaymentData instead.
        if (!AppPreferences.isFirebaseAuthSuccess) openPaymentReceived(amountSats)
    }

    override fun onPaymentData(data: String) {
        // Empty updates are ignored.
        if (data.isEmpty()) return
        val payment = ListHelper.fromJson2(data, PaymentsCollection::class.java) as PaymentsCollection
        // Only a payment with at least one confirmation finishes the flow. The amount shown is
        // targetAmountPaid from the document, not amountSats.
        if (payment.confirmations >= 1) openPaymentReceived(payment.targetAmountPaid)
    }

    private fun openPaymentReceived(amount: Double) {
        // Removed before launching, so a later update cannot open the screen a second time.
        PaymentListeners.removeListener(this)
        launchFinishActivity(PaymentReceivedActivity::class.java) {
            putDouble("AMOUNT_SATS", amount)
        }
    }

    private fun showError(message: String) {
        // The error appears both inline and as a toast.
        binding.txtExpiryMessage.text = message
        binding.txtExpiryMessage.isVisible = true
        ToastUtils.show(message)
    }
}
