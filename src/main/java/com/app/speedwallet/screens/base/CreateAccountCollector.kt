/*
 * Maps the create-account flow onto the view model. Loading raises the shared loading flag.
 * Success and error both post a code-and-payload pair to accounts and then lower the flag. The
 * second value of accounts is therefore either AccountsDetails or a parsed error response.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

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
                viewModel.loading.value = true
            }
            APIStatus.SUCCESS -> {
                Logger.log("Create Account API Success.\nCode: $code")
                // A SUCCESS state must carry AccountsDetails; any other type throws
                // ClassCastException.
                val data = apiState.data as AccountsDetails
                viewModel.accounts.value = Pair(code, data)
                viewModel.loading.value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Create Account API Error.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.accounts.value = Pair(code, response)
                viewModel.loading.value = false
            }
            else -> {}
        }
    }
}
