/*
 * Resends the signup verification email. resendVerificationEmail launches one request in
 * viewModelScope for the stored email. It hands the request's state flow to ResendStateCollector,
 * which writes resultLiveData and loading.
 */
package com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.model.request.speed.resendemailsignup.MainRequestResendVerificationEmailSignUp
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * View Model to communicate with Repository.
 */
class VerifyAccountInstructionViewModel(private val apiRepository: APIRepository) :
    BaseViewModel(apiRepository) {

    /**
     * This must be set before resendVerificationEmail, because the request is built from it.
     */
    var email: String = ""
    val resultLiveData = MutableLiveData<Pair<Int, Any?>>()

    private var resendJob: Job? = null

    fun resendVerificationEmail() {
        when {
            // When offline, only loading is cleared; no request is sent and resultLiveData stays
            // as it was.
            !isNetworkAvailable() -> loading.value = false
            else -> {
                loading.value = true
                // Cancelling the previous job means only the newest resend keeps collecting, so
                // repeated calls don't post overlapping results.
                resendJob?.cancel()
                resendJob = viewModelScope.launch {
                    Logger.log("Resend Verification Email Signup API Call Initialized.")
                    val params = MainRequestResendVerificationEmailSignUp(email)
                    apiRepository.resendVerificationEmailAfterSignup(params)
                        .collect(ResendStateCollector(this@VerifyAccountInstructionViewModel))
                }
            }
        }
    }

    fun cancelResend() {
        resetAll()
        // Cancelling stops the collector, so no later state reaches resultLiveData or loading.
        resendJob?.cancel()
    }
}
