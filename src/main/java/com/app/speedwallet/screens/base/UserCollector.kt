/*
 * Applies the states of the user request flow to the view model and toggles loading whatever the
 * caller: it is set on LOADING and cleared after ERROR or SUCCESS. ERROR stores the code with the
 * parsed error in userData. SUCCESS records the country name, hands the user to
 * AppPreferences.setUser, clears the cache, calls the analytics tracker and only then posts the
 * user to userData.
 */
package com.app.speedwallet.screens.base

import analytics.AnalyticsTracker
import cache.CacheManager
import app.prefs.AppPreferences
import logging.Logger
import com.app.speedwallet.extension.safeCountryName
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class UserCollector(
    private val viewModel: BaseViewModel
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {
            APIStatus.LOADING -> {
                viewModel.loading.value = true
            }

            APIStatus.ERROR -> {
                Logger.instance.log("Retrieve User API Failure.\nCode: $code")
                viewModel.userData.value = Pair(code, viewModel.parseErrorResponse(state.message))
                viewModel.loading.value = false
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Retrieve User API Success.\nCode: $code")
                val user = state.data as MainResponseUser

                viewModel.countryName = user.country.safeCountryName()

                AppPreferences.instance.apply {
                    setUser(user)
                }

                CacheManager.instance.clear()
                AnalyticsTracker.instance.track()

                // userData is written after setUser, the cache clear and the tracking call have
                // returned, so anything reacting to it follows those steps.
                viewModel.userData.value = Pair(code, user)
                viewModel.loading.value = false
            }

            else -> {}
        }
    }
}
