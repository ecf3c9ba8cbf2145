/*
 * Handles the currency request flow, copies a non-empty currency list into AppPreferences and
 * signals currenciesLoadedLiveData. loadingCurrency is raised on loading and lowered on both
 * success and error. The main loading flag follows the same path only when refresh is true, so a
 * call without refresh leaves the main spinner alone.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.prefs.AppPreferences

class CurrencyCollector(
    private val viewModel: BaseViewModel,
    private val refresh: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.LOADING -> {
                viewModel.loadingCurrency.value = true
                if (refresh)
                    viewModel.loading.value = true
            }
            APIStatus.SUCCESS -> {
                Logger.log("Currency API Success.\nCode: $code")
                val data = apiState.data as MainResponseCurrency
                // The raw pair is posted first, whatever the list contains.
                viewModel.currencyResult.value = Pair(code, data)
                val list = data.data.orEmpty()
                // An empty or null list caches nothing.
                if (list.isNotEmpty()) {
                    AppPreferences.instance.allCurrencies = data
                    // Each currency is also stored on its own under its currencyCode.
                    list.forEach { AppPreferences.instance.setCurrency(it.currencyCode, it) }
                    viewModel.currenciesLoadedLiveData.value = true
                }
                // These flags are cleared outside the list check, so a success with no currencies
                // still ends the loading state.
                viewModel.loadingCurrency.value = false
                if (refresh)
                    viewModel.loading.value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Currency API Failure.\nCode: $code")
                // The parsed error replaces any earlier success payload on currencyResult.
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.currencyResult.value = Pair(code, response)
                viewModel.loadingCurrency.value = false
                if (refresh)
                    viewModel.loading.value = false
            }
            else -> {}

        }
    }

}
