/*
 * Maps each APIState from the resend-verification-email flow onto the view model. Success and
 * error states post a (code, payload) pair to resultLiveData and clear loading. A loading state
 * sets loading.
 */
package com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction

import com.app.speedwallet.model.response.speed.resendemailsignup.MainResponseResendVerificationEmailSignup
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Publishes each state of the resend request to the view model's result and loading data.
 */
class ResendStateCollector(private val model: VerifyAccountInstructionViewModel) :
    FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(state: APIState) {
        // Both code and apiStatus are forced non-null, so a state missing either throws inside the
        // collecting coroutine.
        val code = state.code!!
        when (state.apiStatus!!) {
            APIStatus.SUCCESS -> {
                Logger.log("Resend Verification Email Signup API Success.\nCode: $code")
                when {
                    // With no body, the whole APIState becomes the payload, so observers may
                    // receive either type as the second value.
                    state.data == null -> model.resultLiveData.value =
                        Pair(code, state)
                    else -> {
                        // Any other body type makes this cast throw ClassCastException.
                        val mainResponse = state.data as MainResponseResendVerificationEmailSignup
                        model.resultLiveData.value = Pair(code, mainResponse)
                    }
                }
                model.loading.value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Resend Verification Email Signup API Failure.\nCode: $code")
                // The payload is whatever the view model's parser returns for the error message.
                model.resultLiveData.value =
                    Pair(code, model.parseErrorResponse(state.message))

                model.loading.value = false
            }
            // Any other status falls through to the empty branch and changes nothing.
            APIStatus.LOADING -> model.loading.value = true
            else -> {
            }
        }
    }
}
