package com.app.speedwallet.screens.main.transaction.transactiondetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.fetchwithdraw.MainResponseFetchWithdraw
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import store.FiatCurrencyStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger

class TransactionDetailsViewModel(
    private val repository: APIRepository
) : BaseViewModel(repository) {

    // Each value pairs the response code with the response body or the parsed error
    val paymentLiveData: MutableLiveData<Pair<Int, Any?>> = MutableLiveData()
    val withdrawLiveData: MutableLiveData<Pair<Int, Any?>> = MutableLiveData()

    /**
     * Shared by both requests, so whichever finishes first clears the spinner even if the other is
     * still running.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Defaults to SATS until a payment or withdraw response supplies its target currency.
     */
    var cryptoCurrencyCode: String = "SATS"
        private set

    private var retrievePaymentJob: Job? = null
    private var fetchWithdrawsJob: Job? = null

    fun retrievePaymentById(paymentId: String) {

        // With no network the request is skipped and the spinner is cleared, so the screen never
        // stays in a loading state; no value is posted to paymentLiveData.
        if (!isNetworkAvailable()) {
            loadingLiveData.value = false
            return
        }

        loadingLiveData.value = true
        // Cancelling the previous job stops an older response from overwriting paymentLiveData
        // after a newer request has started.
        retrievePaymentJob?.cancel()
        retrievePaymentJob = viewModelScope.launch {
            Logger.instance.log("Retrieve Payment By Id API Call Initialized.")
            repository
                .retrievePaymentById(paymentId = paymentId)
                .collect(PaymentStateCollector(viewModel = this@TransactionDetailsViewModel))
        }
    }

    fun getWithdraw(withdrawId: String) {

        // With no network the request is skipped and the spinner is cleared; withdrawLiveData
        // receives no value.
        if (!isNetworkAvailable()) {
            loadingLiveData.value = false
            return
        }

        loadingLiveData.value = true
        // Cancelling the previous job stops an older response from overwriting withdrawLiveData
        // after a newer request has started.
        fetchWithdrawsJob?.cancel()
        fetchWithdrawsJob = viewModelScope.launch {
            Logger.instance.log("Fetch Withdraws API Call Initialized.")
            repository
                .fetchWithdraws(withdrawId = withdrawId)
                .collect(WithdrawsStateCollector(viewModel = this@TransactionDetailsViewModel))
        }
    }

    /**
     * Cancels the base class jobs as well as both fetch jobs; a cancelled job leaves
     * loadingLiveData at its last value.
     */
    fun cancelJobs() {
        super.cancelBaseJobs()
        retrievePaymentJob?.cancel()
        fetchWithdrawsJob?.cancel()
    }

    /**
     * Maps each APIState from the payment request onto the view model's LiveData; emissions run on
     * the viewModelScope coroutine, so direct value assignment is used.
     */
    private class PaymentStateCollector(private val viewModel: TransactionDetailsViewModel) :
        FlowCollector<APIState> {

        override suspend fun emit(value: APIState) {
            handleState(state = value)
        }

        private suspend fun handleState(state: APIState) {
            val code = state.code
            when (state.apiStatus) {
                APIStatus.ERROR -> {
                    Logger.instance.log("Retrieve Payment By Id API Failure.\nCode: $code")
                    viewModel.paymentLiveData.value =
                        Pair(code, viewModel.getErrorResponse(message = state.message))
                    viewModel.loadingLiveData.value = false
                }

                APIStatus.SUCCESS -> {
                    Logger.instance.log("Retrieve Payment By Id API Success.\nCode: $code")
                    // The cast assumes a SUCCESS state from retrievePaymentById always carries a
                    // MainResponseCreatePayment; any other body throws ClassCastException inside
                    // the collecting coroutine.
                    val data = state.data as MainResponseCreatePayment
                    viewModel.paymentLiveData.value = Pair(code, data)
                    viewModel.loadingLiveData.value = false

                    // The code is stored before fetchExchangeRate runs so the rate request and
                    // later readers of cryptoCurrencyCode use the currency of the payment just
                    // loaded.
                    viewModel.cryptoCurrencyCode =
                        safeCryptoCurrencyCode(currency = data.targetCurrency)
                    viewModel.fetchExchangeRate(
                        fiatCurrencyCode = safeFiatCurrencyCode(currencyCode = FiatCurrencyStore.PreferenceStoreInstance.getSelectedFiatCurrency()),
                        cryptoCurrencyCode = viewModel.cryptoCurrencyCode
                    )
                }

                APIStatus.LOADING -> {
                    viewModel.loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * Same mapping as PaymentStateCollector, but for the withdraw request and withdrawLiveData.
     */
    private class WithdrawsStateCollector(private val viewModel: TransactionDetailsViewModel) :
        FlowCollector<APIState> {

        override suspend fun emit(value: APIState) {
            handleState(state = value)
        }

        private suspend fun handleState(state: APIState) {
            val code = state.code
            when (state.apiStatus) {
                APIStatus.ERROR -> {
                    Logger.instance.log("Fetch Withdraws API Failure.\nCode: $code")
                    viewModel.withdrawLiveData.value =
                        Pair(code, viewModel.getErrorResponse(message = state.message))
                    viewModel.loadingLiveData.value = false
                }

                APIStatus.SUCCESS -> {
                    Logger.instance.log("Fetch Withdraws API Success.\n Code: $code")
                    // The cast assumes a SUCCESS state from fetchWithdraws always carries a
                    // MainResponseFetchWithdraw; any other body throws ClassCastException.
                    val data = state.data as MainResponseFetchWithdraw
                    viewModel.withdrawLiveData.value = Pair(code, data)
                    viewModel.loadingLiveData.value = false

                    viewModel.cryptoCurrencyCode =
                        safeCryptoCurrencyCode(currency = data.targetCurrency)
                    viewModel.fetchExchangeRate(
                        fiatCurrencyCode = safeFiatCurrencyCode(currencyCode = FiatCurrencyStore.PreferenceStoreInstance.getSelectedFiatCurrency()),
                        cryptoCurrencyCode = viewModel.cryptoCurrencyCode
                    )
                }

                APIStatus.LOADING -> {
                    viewModel.loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }
}
