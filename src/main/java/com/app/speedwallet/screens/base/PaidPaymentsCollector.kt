/*
 * Handles the states of the paid-payments filter flow that paidPaymentsRequest collects. LOADING
 * raises loadingMore, and ERROR stores the code with the parsed error in paidPaymentsResult and
 * lowers loadingMore; both flag changes happen only when showLoading is true. SUCCESS logs and
 * passes code, payments and showLoading to postPaidPaymentsResult.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PaidPaymentsCollector(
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
                Logger.instance.log("Payment Filter API Failure.\nCode: $code")
                viewModel.paidPaymentsResult.value = Pair(code, viewModel.parseErrorResponse(state.message))

                if (showLoading) {
                    viewModel.loadingMore.value = false
                }
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Payment Filter API Success.\nCode: $code")
                val payments = state.data as MainResponsePayments
                // This branch does not lower loadingMore itself; showLoading is forwarded so
                // postPaidPaymentsResult receives the same flag the LOADING branch used.
                viewModel.postPaidPaymentsResult(code, payments, showLoading)
            }

            else -> {}
        }
    }
}
