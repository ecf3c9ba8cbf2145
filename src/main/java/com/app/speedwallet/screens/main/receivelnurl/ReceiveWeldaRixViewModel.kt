/*
 * Drives a receive screen where an amount is typed in either the crypto code or the fiat code, and
 * the other side is converted with the latest exchange rate. The same screen can create a
 * lightning-only payment or run a withdraw request. Amount edits flow through updateAmount and
 * recalculateAmounts, which depend on targetRate from onExchangeRateReceived. Withdraw results go
 * from the repository's state stream into withdrawState. The currency choice is saved in
 * AppPreferences for the other receive screen to restore.
 */
package com.app.speedwallet.screens.main.receivelnurl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.convertAmountToSATS
import com.app.speedwallet.extension.convertCryptoToFiat
import com.app.speedwallet.extension.convertToRoundAmount
import com.app.speedwallet.extension.getCryptoCurrencyAmount
import com.app.speedwallet.extension.isCryptoCurrency
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.createpayment.CPMetadata
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.processwithdrawrequest.MainResponseProcessWithdrawRequest
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.prefs.AppPreferences
import store.AnalyticsManager
import store.FiatCurrencyStore

class ReceiveWeldaRixViewModel(
    private val apiRepository: APIRepository
) : BaseViewModel(apiRepository) {

    /**
     * Evaluated on first access, which happens in init, so the crypto code is read once and stays
     * fixed for this view model's lifetime.
     */
    private val cryptoCurrencyCode: Lazy<String> = lazy {
        AnalyticsManager.AnalyticsSetup.getCryptoCurrency().safeCryptoCurrencyCode()
    }
    val cryptoAmount = MutableLiveData(0.0)
    private var fiatCurrency: String = "USD"
    val fiatAmount = MutableLiveData(0.0)
    val selectedCurrency = MutableLiveData("SATS")
    private val paymentTypes: ArrayList<String> = arrayListOf()

    init {
        selectedCurrency.value = getCryptoCurrencyCode()
        // Only lightning is offered here, so createPayment2 always sends a single payment method.
        paymentTypes.add("lightning")
        // Read here; recalculateAmounts reads the stored code again when no rate is known.
        fiatCurrency = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode()
    }

    /**
     * Stays 0.0 until onExchangeRateReceived runs; recalculateAmounts treats zero as no rate and
     * zeroes the derived amount instead of converting.
     */
    var targetRate = 0.0
        private set

    /**
     * Cancelled before each new launch and by cancelWithdraw, so only the latest request's
     * collector can post to withdrawState.
     */
    private var withdrawJob: Job? = null

    // Response code paired with the parsed response, the parsed error or the raw error body
    val withdrawState = MutableLiveData<Pair<Int, Any>>()

    /**
     * The amount, payment types and weldarix are stored on the base view model before the request is
     * sent, so they are set by the time createPayment runs.
     */
    fun createPayment2(weldarix: String, description: String) {
        // The amount is taken from cryptoAmount whatever currency is selected, so a fiat entry
        // reaches the request only after recalculateAmounts has converted it.
        val cryptoCurrencyAmount = getCryptoCurrencyAmount(cryptoAmount.value, getCryptoCurrencyCode())
        val metadata = CPMetadata(weldarix = weldarix)
        // These three values are read only by the log line below; paymentTypes.toString() renders
        // as "[lightning]".
        setPaymentAmount("${cryptoAmount.value.convertAmountToSATS()} SATS")
        setPaymentTypes(paymentTypes.toString())
        setWeldaRix(weldarix)
        Logger.d("Create Payment for LNURL-withdraw: $paymentAmount, $paymentTypesText, $weldaRixText")
        callCreatePaymentAPI(showLoading = true, mainRequestCreatePayment = MainRequestCreatePayment(amount = cryptoCurrencyAmount,
            currency = getCryptoCurrencyCode(), ttl = 86400, statementDescriptor = description, targetCurrency = "SATS",
            paymentMethods = paymentTypes, description = "", cpMetadata = metadata))
    }

    fun processWithdrawRequest2(apiUrlHost: String, apiUrl: String,) {
        // Without a network, loading is cleared and withdrawState is left untouched, so observers
        // receive no result for this call.
        if (isNetworkAvailable().not()) {
            loading.value = false
            return
        }
        loading.value = true
        withdrawJob?.cancel()
        withdrawJob = viewModelScope.launch {
            Logger.d("Process Withdraw Request API Call Initialized.")
            apiRepository.processWithdrawRequest(apiUrlHost, apiUrl).collect { state ->
                val code = state.code
                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.d("Process Withdraw Request API Success.\nCode: $code")
                        val request = state.data as MainResponseProcessWithdrawRequest
                        withdrawState.value = Pair(code, request)
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.d("Process Withdraw Request API Failure.\nCode: $code")
                        // Observers must check the second value's type. A parsed error is posted
                        // only when the message parses to a non-empty errors list. An empty
                        // message, or an error with no entries, falls back to the raw response
                        // body as a string.
                        if (!state.message.isNullOrEmpty()) {
                            val errorResponse = parseErrorResponse(state.message)
                            if (!errorResponse.errors.isNullOrEmpty()) {
                                withdrawState.value = Pair(code, errorResponse)
                            } else {
                                withdrawState.value = Pair(code, state.apiResponse.safeString())
                            }
                        } else {
                            withdrawState.value = Pair(code, state.apiResponse.safeString())
                        }
                        loading.value = false
                    }

                    APIStatus.LOADING -> loading.value = true

                    else -> {}
                }
            }
        }
    }

    fun cancelWithdraw() {
        resetAll()
        // Once the job is cancelled, its collector posts nothing further to withdrawState or
        // loading.
        withdrawJob?.cancel()
    }

    fun getCryptoCurrencyCode(): String {
        return cryptoCurrencyCode.value
    }

    fun toggleSelectedCurrency() {
        // A crypto selection becomes the fiat code, and anything else becomes the crypto code. The
        // result is saved for ReceivePaymentsViewModel.resetToDefaults to read.
        selectedCurrency.value = if (selectedCurrency.value.safeString().isCryptoCurrency()) {
            fiatCurrency
        } else {
            getCryptoCurrencyCode()
        }
        AppPreferences.currentSelectedSwapCurrency = selectedCurrency.value.safeString()
    }

    fun onExchangeRateReceived(mainResponseExchangeRate: MainResponseExchangeRate) {
        // The fiat code is refreshed here, so a later toggle switches to the current fiat setting.
        fiatCurrency = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode()
        targetRate = mainResponseExchangeRate.targetHighestRate
        recalculateAmounts()
    }

    /**
     * With shouldCalculate false, only the typed side changes, and the other amount keeps its old
     * value until recalculateAmounts runs.
     */
    fun updateAmount(amount: Double, shouldCalculate: Boolean) {
        if (selectedCurrency.value.safeString().isCryptoCurrency()) {
            cryptoAmount.value = amount.convertToRoundAmount()
        } else {
            fiatAmount.value = amount
        }
        if (shouldCalculate) {
            recalculateAmounts()
        }
    }

    /**
     * Only the side that is not selected is recomputed, so the value the user typed is never
     * overwritten.
     */
    fun recalculateAmounts() {
        if (targetRate.isNullOrZero()) {
            if (selectedCurrency.value.safeString().isCryptoCurrency()) {
                fiatAmount.value = 0.0
            } else {
                cryptoAmount.value = 0.0
            }
            fiatCurrency = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode()
        } else {
            if (selectedCurrency.value.safeString().isCryptoCurrency()) {
                fiatAmount.value = cryptoAmount.value.convertCryptoToFiat(rate = targetRate)
            } else {
                // Example: fiatAmount 2.0 with targetRate 1500.0 gives 3000.0 before
                // convertToRoundAmount.
                cryptoAmount.value = (fiatAmount.value.safeDouble() * targetRate).convertToRoundAmount()
            }
        }
    }

    private var paymentAmount = ""
    private var paymentTypesText = ""
    private var weldaRixText = ""

    private fun setPaymentAmount(amount: String) { paymentAmount = amount }

    private fun setPaymentTypes(types: String) { paymentTypesText = types }

    private fun setWeldaRix(weldaRix: String) { weldaRixText = weldaRix }

}
