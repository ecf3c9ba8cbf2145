/*
 * Handles the withdraws failed request flow without touching any loading flag. SUCCESS logs the
 * code and stores the (code, response) pair in withdrawsFailedResult. ERROR only logs the code, so
 * withdrawsFailedResult keeps its earlier value and its observers see no failure. LOADING and any
 * other status are ignored.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.response.speed.withdrawsfailedrequest.MainResponseWithdrawsFailedRequest
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawsFailedRequestCollector(
    private val viewModel: BaseViewModel,
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {

            APIStatus.SUCCESS -> {
                Logger.instance.log("Withdraws Failed Request API Success.\nCode: $code")
                val request = state.data as MainResponseWithdrawsFailedRequest
                viewModel.withdrawsFailedResult.value = Pair(code, request)
            }

            APIStatus.ERROR -> {
                Logger.instance.log("Withdraws Failed Request API Failure.\nCode: $code")
            }

            else -> {}
        }
    }
}
