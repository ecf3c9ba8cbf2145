/*
 * Handles the balance-transactions filter flow. Success is passed to postBalanceTransactionsResult
 * along with the refresh flag. Errors are written straight to balanceTransactionsResult as a
 * code-and-error pair. Loading and any other status are ignored.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.balancetransactions.MainResponseBalanceTransactionsFilter
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class BalanceFilterCollector(
    private val viewModel: BaseViewModel,
    private val refresh: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.SUCCESS -> {
                Logger.log("Balance Transaction Filter API Success.\nCode: $code")
                val data = apiState.data as MainResponseBalanceTransactionsFilter
                // Unlike the error path, success is not written to balanceTransactionsResult here;
                // the view model method gets the code, data and refresh.
                viewModel.postBalanceTransactionsResult(code, data, refresh)
            }
            APIStatus.ERROR -> {
                Logger.log("Balance Transaction Filter API Failure.\nCode: $code")
                // The message of the failed state is parsed into an error response, which becomes
                // the second value of the pair.
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.balanceTransactionsResult.value = Pair(code, response)

            }
            else -> {}

        }
    }

}
