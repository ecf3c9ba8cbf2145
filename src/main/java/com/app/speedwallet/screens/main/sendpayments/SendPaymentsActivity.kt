/*
 * Pays a decoded request through a withdraw, or through the LNURL-pay call for "lnurl_pay".
 * Creation reads the method and request from the decode, fixes the amount when the request names
 * one, and fetches the balance and exchange rate. For Lightning it also fetches the maximum
 * amount. Changes to amount and fee update the total. confirmSend checks the amount and balance,
 * then calls send directly or through the biometric prompt. Results are routed by
 * onWithdrawResult; an unpaid withdraw waits in onWithdrawCollection for its Firestore document.
 * The listener is always removed before the success or failure screen opens.
 */
package com.app.speedwallet.screens.main.sendpayments

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import app.di.ResourceIds
import app.firestore.WithdrawListeners
import app.prefs.AppPreferences
import app.util.ListHelper
import com.app.speedwallet.databinding.ActivitySendPaymentsBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.isOnchain
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.parcelable
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.model.firestore.WithdrawsCollection
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.model.response.speed.createwithdraw.MainResponseCreateWithdraw
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity
import com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

/**
 * Pays a decoded request: the amount (fixed when the request carries one), the balance, the fee
 * estimate and the total, then Send (behind the biometric prompt when payment confirmation is on).
 * The created withdraw ends on the success or failure screen, waiting for its Firestore document
 * while it is still unpaid.
 */
@AndroidEntryPoint
class SendPaymentsActivity : Hilt_SendPaymentsActivity(), WithdrawListeners.WithdrawListener {

    private val binding by lazy { ActivitySendPaymentsBinding.inflate(layoutInflater) }

    /**
     * Resolved on first access, which is the binding assignment in onCreate.
     */
    private val viewModel: SendPaymentsViewModel by ViewModelLazy(
        SendPaymentsViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /**
     * Created only on the first tap on the fee label.
     */
    private val feesInfoDialog by lazy(FeesInfoDialogProvider)

    private var decode: MainResponseWithdrawsDecode? = null
    /**
     * Copied from the decode, and empty when the decode or field is missing.
     */
    private var withdrawMethod = ""
    private var withdrawRequest = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.toolbar.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        readIntentExtras()
        setupViews()
        observeViewModel()

        viewModel.callBalanceAPI()
        viewModel.callExchangeRateAPI()
        // Only Lightning requests fetch a maximum amount; only its errors reach this screen.
        if (withdrawMethod == "lightning") viewModel.fetchLightningMaxAmount()
    }

    override fun onDestroy() {
        WithdrawListeners.removeListener(this)
        // Cancels outstanding calls so their results do not arrive after the screen is gone.
        viewModel.cancelRequests()
        super.onDestroy()
    }

    private fun readIntentExtras() {
        decode = intent.parcelable("WITHDRAW_DECODE")
        withdrawMethod = decode?.withdrawMethod.safeString()
        withdrawRequest = decode?.withdrawRequest.safeString()
        // The payee is preferred, and an empty payee falls back to the request itself.
        binding.recipientLabel.text = decode?.payee?.ifEmpty { null } ?: withdrawRequest
        binding.memoLabel.text = decode?.description.safeString()

        // A request that names its amount fixes it; the amount then cannot be edited.
        val requestAmount = decode?.amount.safeDouble()
        // A request of 25000 SATS is converted to the crypto unit, shown in the field and locked.
        // An on-chain request also gets its fee estimated at once.
        if (requestAmount > 0) {
            viewModel.amount.value = requestAmount.convertSATSToCryptoCurrencyAmount()
            // Set before setupViews attaches the text listener. The listener also skips a disabled
            // field, so the fixed amount is never overwritten by setAmount.
            binding.amountInput.setText(viewModel.amount.value.toString())
            binding.amountInput.isEnabled = false
            estimateFee()
        }
    }

    private fun setupViews() {
        // Text that does not parse counts as 0. An on-chain fee is re-estimated on each edit.
        binding.amountInput.doAfterTextChanged { text ->
            if (!binding.amountInput.isEnabled) return@doAfterTextChanged
            viewModel.setAmount(text.toString().toDoubleOrNull() ?: 0.0, true)
            estimateFee()
        }
        binding.amountLabel.setOnDebounceClickListener { viewModel.toggleSelectedCurrency() }
        binding.feeLabel.setOnDebounceClickListener {
            // The fee dialog texts use isOnchain, while estimateFee and send compare the method
            // strings directly.
            val onchain = withdrawMethod.isOnchain()
            feesInfoDialog.showFeesInfo(
                this,
                getString(if (onchain) ResourceIds.onchainNetworkFeeTitle else ResourceIds.lightningNetworkFeeTitle),
                getString(if (onchain) ResourceIds.onchainNetworkFeeInfo else ResourceIds.lightningNetworkFeeInfo)
            )
        }
        binding.sendButton.setOnDebounceClickListener { confirmSend() }

        // A successful prompt calls send. The failure callback does nothing, so the user stays on
        // this screen.
        biometricAuthenticationUtils.initializeBiometricAuthentication(this, { send() }, { _, _ -> })
    }

    /** Only on-chain withdraws have a network fee to estimate. */
    private fun estimateFee() {
        // Lightning and lnurl_pay requests get no estimate. A zero amount is not estimated either.
        if (withdrawMethod == "onchain" && viewModel.amount.value.safeDouble() > 0) {
            viewModel.estimateWithdraw(withdrawRequest)
        }
    }

    private fun observeViewModel() {
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)

        viewModel.balanceData.observe(this) { (_, data) ->
            if (data is MainResponseBalances) viewModel.updateBalances(data)
        }
        viewModel.exchangeRateResult.observe(this) { (_, data) ->
            if (data is MainResponseExchangeRate) viewModel.updateExchangeRate(data)
        }
        viewModel.cryptoBalance.observe(this) {
            binding.balanceText.text = it.showFormattedCryptoCurrencyAmountWithCode()
        }
        viewModel.selectedCurrency.observe(this) { binding.amountLabel.text = it }
        // The total is recomputed whenever the amount or the fee changes.
        viewModel.amount.observe(this) { updateTotal() }
        viewModel.fee.observe(this) {
            binding.feeLabel.text = it.showFormattedCryptoCurrencyAmountWithCode()
            updateTotal()
        }

        // Withdraw and LNURL-pay results share one handler and end on the same success or failure
        // screens.
        viewModel.createWithdrawState.observe(this, FunctionObserver { onWithdrawResult(it) })
        viewModel.weldaRixPayState.observe(this, FunctionObserver { onWithdrawResult(it) })
        // The estimate and max-amount calls only report their errors here.
        viewModel.estimateState.observe(this, FunctionObserver { onErrorResult(it) })
        viewModel.maxAmountState.observe(this, FunctionObserver { onErrorResult(it) })
    }

    private fun updateTotal() {
        // Amount plus fee: 0.001 plus 0.00002 shows 0.00102.
        val total = viewModel.amount.value.safeDouble() + viewModel.fee.value.safeDouble()
        binding.totalLabel.text = total.showFormattedCryptoCurrencyAmountWithCode()
    }

    private fun onErrorResult(result: Any?) {
        // Only ErrorResponse payloads are handled; anything else is ignored.
        val error = (result as? Pair<*, *>)?.second as? ErrorResponse ?: return
        handleErrors(error)
    }

    private fun confirmSend() {
        val amount = viewModel.amount.value.safeDouble()
        if (amount <= 0) {
            ToastUtils.show("Enter an amount to send.")
            return
        }
        // The fee is included. With amount 0.001, fee 0.0001 and balance 0.00105, the total of
        // 0.0011 is over the balance and is rejected.
        if (amount + viewModel.fee.value.safeDouble() > viewModel.cryptoBalance.value.safeDouble()) {
            ToastUtils.show("The amount is more than your balance.")
            return
        }
        // With fingerprint confirmation on, send runs only from the prompt's success callback; the
        // request is shown in the prompt.
        if (AppPreferences.isFingerprintEnable) {
            biometricAuthenticationUtils.showPrompt("Confirm payment", withdrawRequest)
        } else {
            send()
        }
    }

    private fun send() {
        // LNURL-pay requests take their own call; every other method creates a withdraw with its
        // method string.
        if (withdrawMethod == "lnurl_pay") {
            viewModel.processWeldaRixPay(withdrawRequest)
        } else {
            viewModel.createWithdraw(withdrawMethod, withdrawRequest)
        }
    }

    private fun onWithdrawResult(result: Any?) {
        // Only the second value of a Pair is routed. A missing Pair or second value falls to the
        // null branch.
        when (val data = (result as? Pair<*, *>)?.second) {
            is MainResponseCreateWithdraw -> {
                // The API response is copied into the Firestore document's shape, so the success
                // screen gets the same type from either source.
                val collection = WithdrawsCollection(
                    estimatedFees = data.fees, failureReason = data.failureReason, fees = data.fees,
                    modified = data.modified, status = data.status, targetAmount = data.targetAmount,
                    targetAmountPaid = data.targetAmountPaid, targetAmountPaidAt = data.targetAmountPaidAt,
                    withdrawMethod = data.withdrawMethod, withdrawRequest = data.withdrawRequest,
                    statementDescriptor = data.statementDescriptor, onChainTxExplorerLink = data.onChainTxExplorerLink
                )
                // An unpaid withdraw is followed through its Firestore document when signed in
                // there; otherwise the accepted withdraw is shown as sent.
                if (collection.status == "unpaid" && AppPreferences.isFirebaseAuthSuccess) {
                    WithdrawListeners.addListener(this)
                    WithdrawListeners.listenWithdraw(AppPreferences.currentAccountDetails?.account?.id.safeString(), data.id)
                } else if (collection.status == "failed") {
                    openFailed(collection.failureReason.safeString(), false)
                } else {
                    // Any other status, such as "paid" or an unpaid withdraw without Firebase
                    // sign-in, opens the success screen at once.
                    openSuccess(collection)
                }
            }

            is ErrorResponse -> {
                val error = data.errors?.firstOrNull()
                // A delayed payment shows its message and stays on this screen. Any other error,
                // or none, opens the failure screen with the first message, which is empty when
                // absent.
                if (error?.type == "PAYMENT_DELAYED") showPaymentDelayed(error.message.safeString())
                else openFailed(error?.message.safeString(), false)
            }

            // A null payload is ignored, so no screen opens.
            null -> Unit

            else -> openFailed("", true)
        }
    }

    override fun onWithdrawData(data: String) {
        // Empty updates are ignored.
        if (data.isEmpty()) return
        onWithdrawCollection(ListHelper.fromJson2(data, WithdrawsCollection::class.java) as WithdrawsCollection)
    }

    /** Waits while the withdraw is unpaid. */
    private fun onWithdrawCollection(collection: WithdrawsCollection) {
        // Any other status, such as "unpaid", keeps waiting for the next update.
        when (collection.status) {
            "paid" -> openSuccess(collection)
            "failed" -> openFailed(collection.failureReason.safeString(), false)
        }
    }

    private fun openSuccess(collection: WithdrawsCollection) {
        // Removed before leaving, so later document changes cannot launch a second result screen.
        WithdrawListeners.removeListener(this)
        launchFinishActivity(SendPaymentSuccessActivity::class.java, WithdrawCollectionExtra(collection))
    }

    private fun openFailed(message: String, isApiFailed: Boolean) {
        WithdrawListeners.removeListener(this)
        launchFinishActivity(SendPaymentFailedActivity::class.java) {
            putBoolean("IS_SEND_PAYMENT_API_FAILED", isApiFailed)
            putString("SEND_PAYMENT_FAILED_MESSAGE", message)
            // The amount is sent as formatted text, not as a number.
            putString("CRYPTO_AMOUNT", viewModel.amount.value.showFormattedCryptoCurrencyAmountWithCode())
            putString("PAYMENT_METHOD", withdrawMethod)
            putString("INVOICE_ADDRESS", withdrawRequest)
        }
    }
}
