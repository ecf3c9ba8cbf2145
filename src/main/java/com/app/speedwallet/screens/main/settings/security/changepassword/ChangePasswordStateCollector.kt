/*
 * Turns each APIState from the change-password flow into updates on the owning
 * ChangePasswordViewModel. Its result LiveData gets a (code, payload) pair, and its loading flag
 * follows the request phase. Success and error both publish the result before clearing loading,
 * and statuses other than success, loading and error change nothing.
 */
package com.app.speedwallet.screens.main.settings.security.changepassword

import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.changepassword.MainResponseChangePassword
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.util.ListHelper

class ChangePasswordStateCollector(
    private val viewModel: ChangePasswordViewModel
) : FlowCollector<APIState> {
    
    override suspend fun emit(apiState: APIState) {
        handleState(apiState)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.SUCCESS -> {
                Logger.info("Change Password API Success.\nCode: $code")
                val data = apiState.data
                // A null data, or data of any type other than MainResponseChangePassword, falls
                // back to the whole APIState, so observers must check the pair's second element by
                // type.
                viewModel.result.setValue(
                    when (data) {
                        null -> Pair(code, apiState)
                        is MainResponseChangePassword -> Pair(code, data)
                        else -> Pair(code, apiState)
                    }
                )
                viewModel.loading.setValue(false)
            }

            APIStatus.LOADING -> viewModel.loading.setValue(true)
            APIStatus.ERROR -> {
                Logger.info("Change Password API Failure.\nCode: $code")
                // The error message is parsed as JSON, so result carries the parsed ErrorResponse
                // rather than the raw text.
                val errorBody = ListHelper.fromJson2(
                    apiState.message.orEmpty(),
                    ErrorResponse::class.java
                ) as ErrorResponse
                viewModel.result.setValue(Pair(code, errorBody))
                viewModel.loading.setValue(false)
            }

            else -> Unit
        }
    }
}
