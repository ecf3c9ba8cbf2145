/*
 * Holds the wallet screen's state in LiveData and runs three payment-address API calls, along with
 * the balance and fiat-amount refreshes. Each API method cancels its previous job, launches a new
 * one in viewModelScope and collects the repository flow. It posts a Pair of the status code and
 * either the typed response or a parsed error into its own result LiveData. A balance enters
 * through updateBalance, which stores it, reformats the fiat text and requests an exchange rate.
 * The rate then returns through updateFiatAmount, which converts the current balance and formats
 * the text again.
 */
package com.app.speedwallet.screens.main.wallet

import store.AnalyticsManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.convertCryptoToFiat
import com.app.speedwallet.extension.convertToRoundAmount
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.showAboutFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestPaymentAddresses
import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestValidatePaymentAddresses
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponsePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponseValidatePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.prefs.AppPreferences

class WalletViewModel(private val apiRepository: APIRepository) : BaseViewModel(apiRepository) {
    //region Variables
    private val _fiatText = MutableLiveData("0")
    private val _balanceAmount = MutableLiveData(0.0)
    private val _cryptoCurrencyCode = MutableLiveData("SATS")
    private val _fiatAmount = MutableLiveData(0.0)
    private val _activePaymentAddresses = MutableLiveData<ArrayList<PaymentAddress>>()
    /**
     * Each result holder carries the status code, paired with either the typed response or
     * whatever parseErrorResponse returned.
     */
    private val _listPaymentAddressesResult = MutableLiveData<Pair<Int, Any?>>()
    private val _createAddressResult = MutableLiveData<Pair<Int, Any?>>()
    private val _validateAddressesResult = MutableLiveData<Pair<Int, Any?>>()

    /**
     * Kept so that a repeated call or clearPendingRequests can cancel the request in flight; a
     * cancelled job posts nothing more.
     */
    private var _listAddressesJob: Job? = null
    private var _createAddressJob: Job? = null
    private var _validateAddressJob: Job? = null

    /**
     * Holds the persisted balance as it was before the latest updateBalance, so callers can
     * compare it with the new one.
     */
    private var _lastUpdatedBalance: Double = 0.0
    //endregion

    //region Getters
    fun getFiatText(): MutableLiveData<String> {
        return _fiatText
    }

    fun getBalanceAmount(): MutableLiveData<Double> {
        return _balanceAmount
    }

    fun getListPaymentAddressesResult(): MutableLiveData<Pair<Int, Any?>> {
        return _listPaymentAddressesResult
    }

    fun getCreateAddressResult(): MutableLiveData<Pair<Int, Any?>> {
        return _createAddressResult
    }

    fun getValidateAddressesResult(): MutableLiveData<Pair<Int, Any?>> {
        return _validateAddressesResult
    }

    fun getLastUpdatedBalance(): Double {
        return _lastUpdatedBalance
    }

    fun getActivePaymentAddresses(): MutableLiveData<ArrayList<PaymentAddress>> {
        return _activePaymentAddresses
    }
    //endregion

    //region Init Block
    init {
        // Replaces the "SATS" default at construction with whatever safeCryptoCurrencyCode returns
        // for the country value.
        _cryptoCurrencyCode.value =
            safeCryptoCurrencyCode(AnalyticsManager.getShakePayCountry())
    }
    //endregion

    //region API Methods
    fun createPaymentAddress(username: String) {
        // When offline, nothing is launched and the loading flag is cleared, so no spinner stays
        // up.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        // Only the newest request may post a result; an older one still running is cancelled
        // first.
        _createAddressJob?.cancel()
        _createAddressJob = viewModelScope.launch {
            val request = MainRequestPaymentAddresses(username)
            Logger.log("Create Payment Addresses API Call Initialized.")
            apiRepository.createPaymentAddresses(request).collect {
                val code = it.code
                val apiStatus = it.apiStatus
                when (apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Create Payment Addresses API Success.\nCode: $code")
                        val response = it.data as PaymentAddress
                        _createAddressResult.value = Pair(code, response)
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        Logger.log("Create Payment Addresses API Failure.\nCode: $code")
                        val errorResponse = parseErrorResponse(it.message)
                        _createAddressResult.value = Pair(code, errorResponse)
                        loading.value = false
                    }
                    // Of the three calls, only this one turns the loading flag on from a LOADING
                    // emission; the other statuses fall through to the empty branch.
                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    fun listPaymentAddresses(accountId: Long) {
        // This call never touches the loading flag, so it can run in the background.
        if (!isNetworkAvailable()) {
            return
        }
        _listAddressesJob?.cancel()
        _listAddressesJob = viewModelScope.launch {
            Logger.log("List Payment Addresses API Call Initialized.")
            apiRepository.listPaymentAddresses(accountId).collect {
                val code = it.code
                val apiStatus = it.apiStatus
                when (apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("List Payment Addresses API Success.\nCode: $code")
                        val response = it.data as MainResponsePaymentAddresses
                        // Keeps only addresses whose status equals "active" exactly
                        // (case-sensitive); an empty match yields an empty list, not null.
                        _activePaymentAddresses.value = ArrayList(
                            response.paymentAddresses.filter { return@filter it.status == "active" }
                        )
                        // Set after the active list, so an observer of this result already sees
                        // the filtered list.
                        _listPaymentAddressesResult.value = Pair(code, response)
                    }
                    APIStatus.ERROR -> {
                        Logger.log("List Payment Addresses API Failure.\nCode: $code")
                        val errorResponse = parseErrorResponse(it.message)
                        _listPaymentAddressesResult.value = Pair(code, errorResponse)
                    }
                    else -> {}
                }
            }
        }
    }

    fun validatePaymentAddresses(username: String, domain: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        // Unlike createPaymentAddress, loading is not set to true here; it is only cleared when
        // the result arrives.
        _validateAddressJob?.cancel()
        _validateAddressJob = viewModelScope.launch {
            val request = MainRequestValidatePaymentAddresses(username, domain)
            Logger.log("Validate Payment Addresses API Call Initialized.")
            apiRepository.validatePaymentAddresses(request).collect {
                val code = it.code
                val apiStatus = it.apiStatus
                when (apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Validate Payment Addresses API Success.\nCode: $code")
                        val response = it.data as MainResponseValidatePaymentAddresses
                        _validateAddressesResult.value = Pair(code, response)
                        loading.value = false
                    }
                    APIStatus.ERROR -> {
                        Logger.log("Validate Payment Addresses API Failure.\nCode: $code")
                        val errorResponse = parseErrorResponse(it.message)
                        _validateAddressesResult.value = Pair(code, errorResponse)
                        loading.value = false
                    }
                    else -> {}
                }
            }
        }
    }
    //endregion

    //region Custom Methods
    fun clearPendingRequests() {
        // Cancelling the three jobs stops any late emission from overwriting the reset state.
        _listAddressesJob?.cancel()
        _createAddressJob?.cancel()
        _validateAddressJob?.cancel()

        resetAll()
        // Posts code 602 with an empty list so that create-result observers receive a fresh value
        // after the reset.
        _createAddressResult.value = Pair(602, arrayListOf<Any>())
    }

    fun resetBalance() {
        _balanceAmount.value = 0.0
        _lastUpdatedBalance = 0.0
        updateFiatText()
    }

    fun updateBalance(mainResponseBalances: MainResponseBalances) {
        // Read before the persisted value is overwritten below. For example, if 500 is stored and
        // 800 SATS arrives, _lastUpdatedBalance stays 500 while the shown balance becomes 800.
        _lastUpdatedBalance = AppPreferences.lastUpdatedBalance

        // A null or empty list zeroes the shown balance but leaves the stored one and the currency
        // code unchanged.
        if (mainResponseBalances.available.isNullOrEmpty()) {
            _balanceAmount.value = 0.0
        } else {
            val balances = mainResponseBalances
                .available
                ?.filter { it.targetCurrency == "SATS" }
            // Only the first SATS entry counts. If there is none, the code falls back to "SATS"
            // and 0.0, and that 0.0 is stored.
            if (!balances.isNullOrEmpty()) {
                val balance = balances.first()
                _cryptoCurrencyCode.value = safeCryptoCurrencyCode(balance.targetCurrency)
                _balanceAmount.value = convertToRoundAmount(balance.amount)
            } else {
                _cryptoCurrencyCode.value = "SATS"
                _balanceAmount.value = 0.0
            }
            // Persisted only when the response had entries, so the next updateBalance or
            // restoreBalance reads this value.
            AppPreferences.lastUpdatedBalance = safeDouble(_balanceAmount.value)
        }
        // Formats the fiat amount from the previous rate right away; the rate request below later
        // refreshes it through updateFiatAmount.
        updateFiatText()
        callExchangeRateAPI(
            targetCurrency = safeCryptoCurrencyCode(_cryptoCurrencyCode.value)
        )
    }

    fun resetFiatAmount() {
        _fiatAmount.value = 0.0
    }

    fun updateFiatText() {
        // Depends on context from BaseViewModel being available.
        _fiatText.value = _fiatAmount.value.showAboutFormattedFiatAmountWithCurrencySymbol(context)
    }

    fun updateFiatAmount(mainResponseExchangeRate: MainResponseExchangeRate) {
        val cryptoRate = mainResponseExchangeRate.targetLowestRate
        // Uses the balance as it stands when the rate arrives, so the rate must follow
        // updateBalance for the amounts to match.
        _fiatAmount.value = convertCryptoToFiat(_balanceAmount.value, cryptoRate)
        updateFiatText()
    }

    fun restoreBalance() {
        // Both the shown and the remembered balance take the stored value. The fiat text is not
        // reformatted here.
        _balanceAmount.value = AppPreferences.lastUpdatedBalance
        _lastUpdatedBalance = AppPreferences.lastUpdatedBalance
    }
    //endregion

    /** Clears the shown balance, so the skeleton shows, and loads it again (#30). */
    fun clearBalance() {
        resetBalance()
        callBalanceAPI()
    }

}
