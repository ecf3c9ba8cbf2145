/*
 * Handles the states of the withdraw filter flow that unpaidWithdrawsRequest collects. LOADING
 * raises loadingMore, and ERROR stores the code with the parsed error in paymentsResult and lowers
 * loadingMore; both flag changes happen only when showLoading is true. SUCCESS passes code,
 * payments and showLoading to postPaymentsResult.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawFilterCollector(
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {

            APIStatus.LOADING -> {
                if (showLoading) {
                    viewModel.loadingMore.value = true
                }
            }

            APIStatus.ERROR -> {
                Logger.instance.log("Withdraw Filter API Failure.\nCode: $code")
                viewModel.paymentsResult.value = Pair(code, viewModel.parseErrorResponse(state.message))

                if (showLoading) {
                    viewModel.loadingMore.value = false
                }
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Withdraw Filter API Success.\nCode: $code")
                val payments = state.data as MainResponsePayments
                // Loading is not lowered here; showLoading is forwarded so postPaymentsResult gets
                // the same choice the LOADING branch made.
                viewModel.postPaymentsResult(code, payments, showLoading)
            }

            else -> {}
        }
    }
}
