package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Collects the create account call and brackets it with the busy flag.
 */
class CreateAccountCollector(
    private val viewModel: BaseViewModel
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.LOADING -> {
                viewModel.busyLiveData().value = true
            }
            APIStatus.SUCCESS -> {
                Logger.log("Create Account API Success.\nCode: $code")
                val data = apiState.data as AccountsDetails
                viewModel.createAccountLiveData().value = Pair(code, data)
                // Busy is cleared after the result is posted, on both success and error, so
                // observers get the result before the indicator hides.
                viewModel.busyLiveData().value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Create Account API Error.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.createAccountLiveData().value = Pair(code, response)
                viewModel.busyLiveData().value = false
            }
            else -> {}
        }
    }
}
