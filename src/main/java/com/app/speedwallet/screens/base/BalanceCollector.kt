/*
 * Turns each state of the balance request flow into view model updates. LOADING raises
 * loadingBalance, while ERROR and SUCCESS log the code, put a (code, payload) pair in balanceData
 * and lower loadingBalance again. With isBackground true the flag is never touched, so a
 * background refresh updates balanceData without showing a loading indicator.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val viewModel: BaseViewModel,
    private val isBackground: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {
            APIStatus.LOADING -> {
                if (!isBackground) {
                    viewModel.loadingBalance.value = true
                }
            }

            APIStatus.ERROR -> {
                Logger.instance.log("Retrieve Balance API Failure.\nCode: $code")
                // On failure the second element is whatever parseErrorResponse returns rather than
                // balances, so readers of balanceData get one of two payload types.
                viewModel.balanceData.value = Pair(code, viewModel.parseErrorResponse(state.message))

                if (!isBackground) {
                    viewModel.loadingBalance.value = false
                }
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Retrieve Balance API Success.\nCode: $code")
                val balances = state.data as MainResponseBalances
                viewModel.balanceData.value = Pair(code, balances)
                if (!isBackground) {
                    viewModel.loadingBalance.value = false
                }
            }

            else -> {}
        }
    }
}
