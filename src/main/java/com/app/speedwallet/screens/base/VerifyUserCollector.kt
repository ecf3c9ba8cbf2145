package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * LOADING sets loading and SUCCESS clears it only when showLoading is true; ERROR always clears it.
 */
internal class VerifyUserCollector(
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {

        val state = value
        val code = value.code

        when (state.apiStatus) {

            APIStatus.LOADING -> {
                if (showLoading) viewModel.loading.value = true
            }

            APIStatus.ERROR -> {
                Logger.instance.log("Verify User API Failure.\nCode: $code")
                // Failure details share the verifyUser Pair slot with successful responses.
                viewModel.verifyUserResult.value = Pair(code, viewModel.parseErrorResponse(state.message))
                viewModel.loading.value = false
            }

            APIStatus.SUCCESS -> {
                Logger.instance.log("Verify User API Success.\nCode: $code")
                val user = state.data as MainResponseVerifyUser
                viewModel.verifyUserResult.value = Pair(code, user)
                // With showLoading false, this call never set loading, so it leaves it as it is.
                if (showLoading) {
                    viewModel.loading.value = false
                }
            }

            else -> {}
        }
    }
}
