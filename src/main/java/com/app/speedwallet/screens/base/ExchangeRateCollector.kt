/*
 * Handles the exchange-rate flow for one base currency. A success with usable rates goes to
 * postExchangeRateResult. A success without usable rates does one of two things: if the base is
 * USD it posts a custom error to customErrorLiveData, otherwise it switches the stored fiat
 * currency to USD and posts an info message naming the unavailable currency. Errors go to
 * postError together with the refresh flag. Loading raises loadingExchangeRate only when refresh
 * is false, so refresh calls show no rate spinner.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.R
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import store.FiatCurrencyStore
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.prefs.AppPreferences

class ExchangeRateCollector(
    private val viewModel: BaseViewModel,
    private val baseCurrency: String,
    private val refresh: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.LOADING -> {
                if (!refresh)
                    viewModel.loadingExchangeRate.value = true
            }
            APIStatus.SUCCESS -> {
                Logger.log("Exchange Rate API Success.\nCode: $code")
                val data = apiState.data as MainResponseExchangeRate
                // Missing rates: a USD request is fatal, any other currency falls back to USD
                if (isNullOrZero(data.targetHighestRate) || isNullOrZero(data.targetLowestRate)) {
                    // USD is itself the fallback target, so it has nothing further to fall back
                    // to. The 605 code and the CUSTOM_KILL_APP error are built here, not taken
                    // from a server response.
                    if (baseCurrency == "USD") {
                        Logger.log("Exchange Rate API Custom Failure.\nCode: ${605}")
                        val errors = mutableListOf(
                            Errors(
                                "CUSTOM_KILL_APP",
                                viewModel.resources.getString(R.string.custom_kill_app)
                            )
                        )
                        viewModel.customErrorLiveData.value =
                            Pair(605, ErrorResponse(errors))
                    } else {
                        // If no USD currency is cached in AppPreferences, the handler returns
                        // here. The stored currency, the view model and the messages are then left
                        // unchanged.
                        val currency =
                            AppPreferences.instance.getCurrency("USD") ?: return
                        // The USD entry is saved to FiatCurrencyStore before the view model is
                        // told to use USD.
                        FiatCurrencyStore.instance.save(currency)
                        viewModel.updateCurrency("USD")
                        // The message is formatted with the original baseCurrency, not with USD.
                        viewModel.infoMessage.value =
                            UiEvent.MessageState(viewModel.context.getString(R.string.currency_rate_is_not_available_label, baseCurrency))
                    }
                } else
                    viewModel.postExchangeRateResult(code, data, refresh)
            }
            APIStatus.ERROR -> {
                Logger.log("Exchange Rate API Failure.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                // refresh is passed through to postError, just as it is passed to
                // postExchangeRateResult on success.
                viewModel.postError(code, response, refresh)
            }
            else -> {}

        }
    }

}
