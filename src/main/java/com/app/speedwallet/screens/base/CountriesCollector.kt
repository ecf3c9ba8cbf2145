/*
 * Handles the countries request flow and caches a non-empty result in AppPreferences. Loading
 * always raises loadingCurrency, and raises the main loading flag only when refresh is true. An
 * error lowers both flags again, and so does a success that returns countries. The refresh flag
 * therefore decides whether the screen-wide spinner is involved.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.prefs.AppPreferences
import app.util.Clock

class CountriesCollector(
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
                Logger.log("Countries API Success.\nCode: $code")
                val data = apiState.data as MainResponseCountry
                // The raw pair is posted before the empty check, so observers of countriesResult
                // get the response even when nothing is cached.
                viewModel.countriesResult.value = Pair(code, data)
                val list = data.data.orEmpty()
                // Caching, the loaded signal and the lowering of both loading flags all sit inside
                // this branch, so they happen only for a non-empty list.
                if (list.isNotEmpty()) {
                    AppPreferences.instance.allCountries = data
                    // Each country is also stored on its own, keyed by its iso2 value.
                    list.forEach { AppPreferences.instance.setCountry(it.iso2, it) }
                    // The time from Clock records when this cache was last filled.
                    AppPreferences.instance.lastCountryApiCalledAt = Clock.currentTimeMillis()
                    viewModel.countriesLoadedLiveData.value = true
                    viewModel.loadingCurrency.value = false
                    if (refresh)
                        viewModel.loading.value = false
                }

            }
            APIStatus.ERROR -> {
                Logger.log("Countries API Failure.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.countriesResult.value = Pair(code, response)
                viewModel.loadingCurrency.value = false
                if (refresh)
                    viewModel.loading.value = false
            }
            else -> {}

        }
    }

}
