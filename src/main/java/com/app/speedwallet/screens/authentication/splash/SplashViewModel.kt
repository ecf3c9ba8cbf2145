/*
 * Fetches a link's status for the splash screen and publishes the result through LiveData.
 * fetchLinkStatus starts a coroutine in viewModelScope that collects the repository's APIState
 * flow into LinkStatusCollector. On success or error, the collector sets loadingLiveData to true
 * and writes a code/payload pair to linkStatusLiveData. Only one request is tracked at a time,
 * because a new call or cancelLinkStatus cancels the stored job first.
 */
package com.app.speedwallet.screens.authentication.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.prefs.AppPreferences
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.model.response.speed.linkstatus.MainResponseLinkStatus
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger

class SplashViewModel(private val apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    /**
     * Starts false and becomes true in both the success and error branches, so it marks that a
     * response arrived.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * First is the API code; second is a MainResponseLinkStatus on success or the parsed error
     * message on failure.
     */
    val linkStatusLiveData = MutableLiveData<Pair<Int, Any?>>()

    /** True once the balance (status) and the exchange rate (pending) answered, either way. */
    val statusLoadedLiveData = balanceData.map { true }
    val pendingLoadedLiveData = exchangeRateResult.map { true }

    /**
     * A session counts as active whenever stored account details exist.
     */
    fun isSessionActive() = AppPreferences.currentAccountDetails != null

    private var linkStatusJob: Job? = null

    fun fetchLinkStatus(id: String) {
        // With no network it returns silently, leaving every LiveData unchanged.
        if (!isNetworkAvailable()) return

        // Cancelling the earlier job keeps two collectors from writing results of different
        // requests into the same LiveData.
        linkStatusJob?.cancel()
        linkStatusJob = viewModelScope.launch {
            Logger.debug("Link Status API Call Initialized.")
            apiRepository.linkStatus(id).collect(LinkStatusCollector(this@SplashViewModel))
        }
    }

    fun cancelLinkStatus() {
        linkStatusJob?.cancel()
        resetAll()
    }

    private class LinkStatusCollector(private val viewModel: SplashViewModel) : FlowCollector<APIState> {
        override suspend fun emit(value: APIState) = handleResponse(value)

        suspend fun handleResponse(apiState: APIState) {
            val code = apiState.code

            // Any status other than SUCCESS or ERROR falls through to the empty branch, so no
            // LiveData changes for it.
            when (apiState.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Link Status API Success.\nCode: $code")
                    val data = apiState.data as MainResponseLinkStatus
                    viewModel.loadingLiveData.value = true
                    viewModel.linkStatusLiveData.value = Pair(code, data)
                }

                APIStatus.ERROR -> {
                    Logger.debug("Link Status API Failure.\nCode: $code")
                    viewModel.loadingLiveData.value = true
                    viewModel.linkStatusLiveData.value = Pair(code, viewModel.parseErrorResponse(apiState.message))
                }

                else -> {}
            }
        }
    }
}
