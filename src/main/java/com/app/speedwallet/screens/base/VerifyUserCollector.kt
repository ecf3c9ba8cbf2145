package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * LOADING and ERROR always change loading, but SUCCESS clears it only when showLoading is true.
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
                viewModel.loading.value = true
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
                // With showLoading false, loading stays true after success, so another step has to
                // clear it.
                if (showLoading) {
                    viewModel.loading.value = false
                }
            }

            else -> {}
        }
    }
}
