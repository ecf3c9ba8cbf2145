/*
 * Holds the state of the send-payment screen: amounts in crypto and fiat, balances, fees, totals
 * and one LiveData result per API call. Amount edits go through setAmount and recalculateAmount,
 * which keep the crypto and fiat sides in step using the rate that updateExchangeRate stores. Each
 * API method checks the network, cancels its own previous job and launches a coroutine that
 * collects the repository flow. It then posts either the response or the parsed error to its state
 * LiveData. The withdraw calls also record the amount, method and request for later screens before
 * the request is sent.
 */
package com.app.speedwallet.screens.main.sendpayments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import store.AnalyticsManager
import store.FiatCurrencyStore
import app.prefs.AppPreferences
import com.app.speedwallet.extension.convertCryptoToFiat
import com.app.speedwallet.extension.convertAmountToSATS
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.convertToRoundAmount
import com.app.speedwallet.extension.getSATSAmountWithoutNumberCurrencyFormat
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeSATSDouble
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.isCryptoCurrency
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.model.request.speed.createwithdraw.MainRequestCreateWithdraw
import com.app.speedwallet.model.request.speed.processlnurlpay.MainRequestProcessLnURLPay
import com.app.speedwallet.model.request.speed.withdrawestimate.MainRequestWithdrawEstimate
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.model.response.speed.createwithdraw.MainResponseCreateWithdraw
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.lightningmaxamount.MainResponseLightningMaxAmount
import com.app.speedwallet.model.response.speed.withdrawestimate.MainResponseWithdrawEstimate
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every API method here uses the shared apiRepository, and BaseViewModel is given the same
 * instance.
 */
class SendPaymentsViewModel(private val apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    /**
     * Read once on first access, so a crypto code changed later in analytics setup is not picked
     * up by this instance; init forces the read straight away.
     */
    val defaultCurrencyCode: String by lazy {
        AnalyticsManager.AnalyticsSetup.getCryptoCurrencyCode().safeCryptoCurrencyCode()
    }

    /**
     * Holds the amount in the crypto unit. It is rounded by setAmount and recalculateAmount and
     * converted to SATS just before a withdraw or estimate request is built.
     */
    val amount = MutableLiveData(0.0)

    /**
     * Starts as "USD" but is overwritten in init and in updateExchangeRate from the fiat store.
     * recalculateAmount sets it back to "USD" whenever there is no rate.
     */
    private var fiatCurrencyCode: String = "USD"
    val fiatAmount = MutableLiveData(0.0)
    /**
     * Changed only by updateExchangeRate. Until that runs it stays 0.0, which sends
     * recalculateAmount down its no-rate branch.
     */
    var exchangeRate: Double = 0.0
        private set

    /**
     * Decides which side of the amount the user edits. Its initial "SATS" is replaced in init by
     * defaultCurrencyCode.
     */
    val selectedCurrency = MutableLiveData("SATS")
    val address = MutableLiveData("")

    // -------- Balances --------
    val cryptoBalance = MutableLiveData(0.0)
    /**
     * Derived only in notifyBalancesUpdated, from cryptoBalance at exchangeRate.
     */
    val fiatBalance = MutableLiveData(0.0)
    /**
     * Only read here, by updateTotals, together with the on-chain balance and the fee.
     */
    val lightningBalance = MutableLiveData(0.0)
    val lightningFiatBalance = MutableLiveData(0.0)
    val onchainBalance = MutableLiveData(0.0)
    val onchainFiatBalance = MutableLiveData(0.0)

    // -------- Fees --------
    val fee = MutableLiveData(0.0)
    /**
     * updateTotals adds this to totalFiat, while estimateWithdraw fills only the crypto fee.
     */
    val fiatFee = MutableLiveData(0.0)

    // -------- Totals --------
    val totalSats = MutableLiveData(0.0)
    /**
     * Only updateTotals sets totalSats and totalFiat.
     */
    val totalFiat = MutableLiveData(0.0)

    // -------- API State --------
    val createWithdrawState = MutableLiveData<Pair<Int, Any?>>()
    val weldaRixPayState = MutableLiveData<Pair<Int, Any?>>()
    val estimateState = MutableLiveData<Pair<Int, Any?>>()
    val maxAmountState = MutableLiveData<Pair<Int, Any?>>()

    // -------- UI --------
    val isLoading = MutableLiveData(false)

    /**
     * Assigned inside the createWithdraw coroutine before the request is sent. Reading it before
     * any createWithdraw call throws.
     */
    private lateinit var mainRequestCreateWithdraw: MainRequestCreateWithdraw

    init {
        selectedCurrency.value = defaultCurrencyCode
        fiatCurrencyCode = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrencyCode().safeFiatCurrencyCode()
    }

    /**
     * One job per API call, so a repeated call cancels only its own earlier request.
     */
    private var createWithdrawJob: Job? = null
    private var weldaRixPayJob: Job? = null
    private var estimateJob: Job? = null
    private var maxAmountJob: Job? = null

    /**
     * Converts the current amount to SATS, records amount text, method and request, then sends a
     * create-withdraw request whose target currency is always "SATS".
     */
    fun createWithdraw(
        withdrawMethod: String,
        withdrawRequest: String
    ) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true

        // Cancelling the previous job stops its flow collection, so a stale response can no longer
        // overwrite createWithdrawState.
        createWithdrawJob?.cancel()
        createWithdrawJob = viewModelScope.launch {

            Logger.info("Create Withdraw API Call Initialized.")

            // The amount is read when the coroutine runs, not when the method is called.
            val amountInSATS = amount.value.convertAmountToSATS()
            val withdrawAmount = "$amountInSATS SATS"
            setTransactionAmount(withdrawAmount)
            setTransactionMethod(withdrawMethod)
            setTransactionRequest(withdrawRequest)

            // Prepare API Request
            mainRequestCreateWithdraw =
                MainRequestCreateWithdraw(
                    amount = amountInSATS,
                    targetCurrency = "SATS",
                    method = withdrawMethod,
                    request = withdrawRequest,
                    address = address.value?.ifBlank { null }?.safeString()
                )

            apiRepository.createWithdraw(mainRequestCreateWithdraw).collect {
                val code = it.code

                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.info("Create Withdraw API Success.\nCode: $code")
                        (it.data as MainResponseCreateWithdraw).let {
                            createWithdrawState.value =
                                Pair(code, it)
                        }
                    }
                    APIStatus.ERROR -> {
                        Logger.info("Create Withdraw API Failure.\nCode: $code")
                        createWithdrawState.value =
                            Pair(code, parseErrorResponse(it.message))
                        loading.value = false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Follows the same path as createWithdraw but uses its own request type and job, and posts
     * into weldaRixPayState.
     */
    fun processWeldaRixPay(withdrawRequest: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true

        weldaRixPayJob?.cancel()
        weldaRixPayJob = viewModelScope.launch {

            Logger.info("Process WeldaRix Pay API Call Initialized.")

            // For example, an amount of 0.5 is turned into SATS by convertAmountToSATS before it
            // goes into both the request and the recorded "... SATS" text.
            val amountInSATS = amount.value.convertAmountToSATS()

            // Prepare API Request
            val request = MainRequestProcessLnURLPay(
                amount = amountInSATS,
                request = withdrawRequest,
                address = address.value?.ifBlank { null }?.safeString()
            )

            // The method is always recorded as "lightning" for WeldaRix payments, whatever the
            // original request type.
            val withdrawAmount = "$amountInSATS SATS"
            setTransactionAmount(withdrawAmount)
            setTransactionMethod("lightning")
            setTransactionRequest(withdrawRequest)

            // The success payload is cast to MainResponseCreateWithdraw, the same type that
            // createWithdraw returns.
            apiRepository.processWeldaRixPay(request).collect {
                val code = it.code

                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.info("Process WeldaRix Pay API Success.\nCode: $code")
                        (it.data as MainResponseCreateWithdraw).let {
                            weldaRixPayState.value =
                                Pair(code, it)
                        }
                    }
                    APIStatus.ERROR -> {
                        Logger.info("Process WeldaRix Pay API Failure.\nCode: $code")
                        weldaRixPayState.value =
                            Pair(code, parseErrorResponse(it.message))
                        loading.value = false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The default argument reads the current amount when the call is made, so callers can estimate
     * the fee for a different amount without changing the screen state.
     */
    fun estimateWithdraw(onchainAddress: String, amount: Double = this.amount.value.safeDouble()) {

        if (!isNetworkAvailable()) {
            isLoading.value = false
            return
        }

        // Conversion happens before the coroutine starts, so later amount edits do not affect a
        // request already in flight.
        val amountInSATS: Double = amount.convertAmountToSATS()

        isLoading.value = true

        estimateJob?.cancel()
        estimateJob = viewModelScope.launch {
            Logger.info("Withdraw Estimate API Call Initialized.")

            val request =
                MainRequestWithdrawEstimate(
                    addressWithAmount = mapOf(onchainAddress to amountInSATS.getSATSAmountWithoutNumberCurrencyFormat()),
                    targetConfirmation = AppPreferences.instance.onchainTargetConfirmationCount
                )
            apiRepository.withdrawEstimate(request).collect {
                val code = it.code

                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.info("Withdraw Estimate API Success.\nCode: $code")
                        (it.data as MainResponseWithdrawEstimate).let { response ->
                            fee.value = response.fee.convertSATSToCryptoCurrencyAmount()
                            estimateState.value =
                                Pair(code, response)
                            // This method drives isLoading rather than the base loading flag that
                            // the other calls use.
                            isLoading.value = false
                        }
                    }
                    APIStatus.ERROR -> {
                        Logger.info("Withdraw Estimate API Failure.\nCode: $code")
                        estimateState.value =
                            Pair(code, parseErrorResponse(it.message))
                        isLoading.value = false
                    }
                    APIStatus.LOADING -> {
                        isLoading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Takes no input and posts the server's maximum lightning amount, or the parsed error, to
     * maxAmountState.
     */
    fun fetchLightningMaxAmount() {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true

        maxAmountJob?.cancel()
        maxAmountJob = viewModelScope.launch {
            Logger.info("Withdraw Lightning Max Amount API Call Initialized.")
            apiRepository.withdrawLightningMaxAmount().collect {
                val code = it.code

                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.info("Withdraw Lightning Max Amount API Success.\nCode: $code")
                        (it.data as MainResponseLightningMaxAmount).let { data ->
                            maxAmountState.value =
                                Pair(code, data)
                            loading.value = false
                        }
                    }
                    APIStatus.ERROR -> {
                        Logger.info("Withdraw Lightning Max Amount API Failure.\nCode: $code")
                        maxAmountState.value =
                            Pair(code, parseErrorResponse(it.message))
                        loading.value = false
                    }
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Calls resetAll, clears isLoading and cancels all four jobs. Any response still in flight is
     * then dropped and never reaches the state LiveData.
     */
    fun cancelRequests() {
        resetAll()
        isLoading.value = false

        createWithdrawJob?.cancel()
        weldaRixPayJob?.cancel()
        estimateJob?.cancel()
        maxAmountJob?.cancel()
    }

    fun resetCryptoBalance() {
        cryptoBalance.value = 0.0
    }

    fun updateBalances(mainResponseBalances: MainResponseBalances) {
        // Only entries whose target currency is "SATS" count. If there are several, the first one
        // wins. If there are none, or no available list at all, the balance becomes 0.0.
        val availableBalances = mainResponseBalances.available.orEmpty().filter {
            it.targetCurrency == "SATS"
        }
        if (!availableBalances.isNullOrEmpty()) {
            cryptoBalance.value = availableBalances.first().amount.convertSATSToCryptoCurrencyAmount()
        } else {
            cryptoBalance.value = 0.0
        }
        // Recomputes fiatBalance at once so the two balances never show different snapshots.
        notifyBalancesUpdated()
    }

    /**
     * Switches between fiat and crypto input. Any crypto code, not just the default, flips to
     * fiatCurrencyCode, and the choice is saved as the current swap currency.
     */
    fun toggleSelectedCurrency() {
        selectedCurrency.value = if (selectedCurrency.value.safeString().isCryptoCurrency())
            fiatCurrencyCode
        else
            defaultCurrencyCode
        AppPreferences.instance.currentSelectedSwapCurrency = selectedCurrency.value.safeString()
    }

    fun updateExchangeRate(mainResponseExchangeRate: MainResponseExchangeRate) {
        // Only the lowest target rate is used, for every conversion in both directions.
        exchangeRate = mainResponseExchangeRate.targetLowestRate
        // Re-read here because recalculateAmount may have reset the code to "USD" while no rate
        // was known.
        fiatCurrencyCode = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrencyCode().safeFiatCurrencyCode()
        // The rate must be stored before these two calls, or they would still use the old value.
        recalculateAmount()
        notifyBalancesUpdated()
    }

    /**
     * Writes only the side that matches the selected currency. Crypto amounts are rounded and fiat
     * amounts are kept as typed. Passing false lets a caller set a value without overwriting the
     * other side.
     */
    fun setAmount(amount: Double, shouldRecalculate: Boolean) {
        if (selectedCurrency.value.safeString().isCryptoCurrency())
            this.amount.value = amount.convertToRoundAmount()
        else
            this.fiatAmount.value = amount

        if (shouldRecalculate)
            recalculateAmount()
    }

    fun recalculateAmount() {
        // With no usable rate, only the side derived from the selected currency is zeroed, so the
        // value the user typed survives. The fiat code also falls back to "USD", replacing the
        // code read at init, until a rate arrives.
        if (exchangeRate.isNullOrZero()) {
            if (selectedCurrency.value.safeString().isCryptoCurrency())
                fiatAmount.value = 0.0
            else
                amount.value = 0.0
            fiatCurrencyCode = "USD"
        } else {
            if (selectedCurrency.value.safeString().isCryptoCurrency())
                fiatAmount.value = convertCryptoToFiat(amount.value, exchangeRate)
            else
                amount.value = (fiatAmount.value.safeDouble() * exchangeRate).convertToRoundAmount()
        }
    }

    /**
     * For example, lightning 100, on-chain 50 and fee 2 give totalSats of 152 after
     * safeSATSDouble. The fiat total is a plain sum with no such step.
     */
    fun updateTotals() {
        totalSats.value = (lightningBalance.value.safeDouble() + onchainBalance.value.safeDouble() + fee.value.safeDouble()).safeSATSDouble()
        totalFiat.value = lightningFiatBalance.value.safeDouble() + onchainFiatBalance.value.safeDouble() + fiatFee.value.safeDouble()
    }

    /** The withdraw being sent: amount text, method and request, kept for the result screens. */
    val transactionAmount = MutableLiveData("")
    val transactionMethod = MutableLiveData("")
    val transactionRequest = MutableLiveData("")

    /**
     * Called inside the withdraw coroutines before the request goes out, so these values are set
     * even if the call later fails.
     */
    fun setTransactionAmount(value: String) {
        transactionAmount.value = value
    }

    fun setTransactionMethod(value: String) {
        transactionMethod.value = value
    }

    fun setTransactionRequest(value: String) {
        transactionRequest.value = value
    }

    /** Derives the fiat balance from the crypto balance at the current rate. */
    private fun notifyBalancesUpdated() {
        fiatBalance.value = convertCryptoToFiat(cryptoBalance.value, exchangeRate)
    }
}
