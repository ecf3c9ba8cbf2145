/*
 * Maps the logout flow onto logoutResult and the shared loading flag. Loading raises the flag.
 * Success and error each post a code-and-payload pair to logoutResult and then lower the flag. Any
 * other status is ignored.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class LogoutCollector(
    private val viewModel: BaseViewModel
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.SUCCESS -> {
                Logger.log("Logout API Success.\nCode: $code")
                // A success with no body posts the APIState itself as the payload. The second
                // value of logoutResult can therefore be a MainResponseLogout, an APIState or a
                // parsed error response.
                if(apiState.data == null) {
                    viewModel.logoutResult.value = Pair(code, apiState)
                } else {
                    // A non-null body must be a MainResponseLogout; any other type throws
                    // ClassCastException.
                    val data = apiState.data as MainResponseLogout
                    viewModel.logoutResult.value = Pair(code, data)
                }
                viewModel.loading.value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Logout API Failure.\nCode: $code")
                // The failed state's message is parsed, and the result is posted in place of a
                // logout response.
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.logoutResult.value = Pair(code, response)
                viewModel.loading.value = false
            }
            APIStatus.LOADING -> {
                viewModel.loading.value = true
            }
            else -> {}
        }
    }

}
