/*
 * Validates a new password and its confirmation, then sends them with the verification code from a
 * reset link to the verify-forgot-password API and publishes the outcome. The screen calls
 * resetPassword, which runs validateInputs and calls submitVerification only when the checks pass.
 * submitVerification launches one coroutine that collects the repository flow and maps its
 * LOADING, SUCCESS and ERROR states onto the shared loading flag and the response pair of code and
 * payload. verificationJob holds the single in-flight request, so a new submit or
 * cancelVerification can stop it.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.verifyforgotpassword.MainRequestVerifyForgotPassword
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.verifyforgotpassword.MainResponseVerifyForgotPassword
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import resources.R
import app.util.ListHelper

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val apiRepository: APIRepository,
) : BaseViewModel(apiRepository) {

    /**
     * Holds only the latest verification request; it is cancelled and then replaced on each
     * submit.
     */
    private var verificationJob: Job? = null

    private val passwordLiveData = MutableLiveData("")
    private val confirmPasswordLiveData = MutableLiveData("")
    /**
     * First is the API code. Second is a MainResponseVerifyForgotPassword, the raw APIState when
     * the body is empty, or an ErrorResponse, so observers must check the type.
     */
    private var responseLiveData = MutableLiveData<Pair<Int, Any>>()

    val password: MutableLiveData<String>
        get() = passwordLiveData

    val confirmPassword: MutableLiveData<String>
        get() = confirmPasswordLiveData

    /** Observe this to get API response */
    val response: MutableLiveData<Pair<Int, Any>>
        get() = responseLiveData

    /**
     * Both checks always run, even when the first fails, because their results are combined only
     * at the end.
     */
    private fun validateInputs(): Boolean {
        val passwordValid = validatePassword(
            password = password.value.safeString().trim(),
            passwordEmptyMessage = context.getString(R.string.toast_validation_new_password_required),
            passwordLengthMessage = context.getString(R.string.toast_validation_new_password_min_length),
            passwordOneNumberMessage = context.getString(R.string.password_validation_number),
            passwordUpperCaseMessage = context.getString(R.string.toast_validation_new_password_uppercase),
            passwordLowerCaseMessage = context.getString(R.string.toast_validation_new_password_lowercase),
            fieldName = "New Password"
        )
        val passwordMatch = isNewPasswordValid(
            newPassword = password.value.safeString().trim(),
            confirmNewPassword = confirmPassword.value.safeString().trim()
        )
        return passwordValid && passwordMatch
    }

    fun submitVerification(code: String?) {
        // When offline, the spinner is cleared and nothing is posted to response, so the screen
        // gets no result for this call.
        if (isNetworkAvailable().not()) {
            loading.value = false
            return
        }
        loading.value = true

        // Cancel any request still running
        verificationJob?.cancel()
        verificationJob = viewModelScope.launch {
            Logger.log("Verify Forgot Password API Call Initialized.")
            val body = MainRequestVerifyForgotPassword(verificationLink = code.safeString(), password = password.value.safeString())

            apiRepository.verifyForgotPassword(body = body).collect { apiState ->
                val errorCode = apiState.code
                when (apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Verify Forgot Password API Success.\nCode: $errorCode")
                        if (apiState.data != null) {
                            val verifyResponse: MainResponseVerifyForgotPassword =
                                apiState.data as MainResponseVerifyForgotPassword
                            response.value = Pair(errorCode, verifyResponse)
                        } else {
                            response.value = Pair(errorCode, apiState)
                        }
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Verify Forgot Password API Failure.\nCode: $errorCode")
                        // The error message text is parsed as JSON into an ErrorResponse, and the
                        // cast assumes the parser returns that type.
                        val error = ListHelper.fromJson2(apiState.message.safeString(), ErrorResponse::class.java) as ErrorResponse
                        response.value = Pair(errorCode, error)
                        loading.value = false
                    }

                    // LOADING keeps the spinner on; only SUCCESS or ERROR turn it off.
                    APIStatus.LOADING -> {
                        loading.value = true
                    }
                }
            }
        }
    }

    /**
     * Calls the base resetAll and then stops any running request, so a late result cannot reach
     * response after cancelling.
     */
    fun cancelVerification() {
        resetAll()
        verificationJob?.cancel()
    }

    /**
     * Entry point for the screen. With invalid inputs no request is made and loading stays as it
     * was.
     */
    fun resetPassword(verificationLink: String){
        if (validateInputs()) {
            submitVerification(verificationLink)
        }
    }
}
