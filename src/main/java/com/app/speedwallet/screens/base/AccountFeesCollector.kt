/*
 * Turns each APIState from the account-fees request flow into a pair of status code and payload on
 * accountFeesResult. Success posts the fee response and error posts the parsed error body. Loading
 * and any other status are ignored, so no loading flag is touched.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.getaccountfee.MainResponseGetAccountFees
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class AccountFeesCollector(
    private val viewModel: BaseViewModel
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.SUCCESS -> {
                Logger.log("Get Account Fees API Success.\nCode: $code")
                // A SUCCESS state must carry this type; any other type throws ClassCastException.
                val data = apiState.data as MainResponseGetAccountFees
                viewModel.accountFeesResult.value = Pair(code, data)
            }
            APIStatus.ERROR -> {
                Logger.log("Get Account Fees API Failure.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.accountFeesResult.value = Pair(code, response)

            }
            else -> {}

        }
    }

}
