/*
 * Applies the states of the withdraw-decode flow to the view model. LOADING sets loading, and both
 * SUCCESS and ERROR clear it and store a (code, payload) pair in withdrawDecodeResult: the decoded
 * response on success, the parsed error message on failure.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawDecodeCollector(
    private val viewModel: BaseViewModel,
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {

            APIStatus.LOADING -> {
                viewModel.loading.value = true
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Withdraw Decode API Success.\nCode: $code")
                val decode = state.data as MainResponseWithdrawsDecode
                viewModel.withdrawDecodeResult.value = Pair(code, decode)
                viewModel.loading.value = false
            }

            APIStatus.ERROR -> {
                // Unlike the SUCCESS branch, loading is cleared before the result is written, so
                // by the time withdrawDecodeResult changes, loading already reads false.
                viewModel.loading.value = false
                Logger.instance.log("Withdraw Decode API Failure.\nCode: $code")
                viewModel.withdrawDecodeResult.value = Pair(code, viewModel.parseErrorResponse(state.message))
            }

            else -> {}
        }
    }
}
