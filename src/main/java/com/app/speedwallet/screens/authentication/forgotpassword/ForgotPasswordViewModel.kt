/*
 * Holds the email text and runs the forgot-password request for the screen. submitEmail validates
 * the email, then requestPasswordReset collects the repository's flow. It maps each emission onto
 * the shared loading flag and the response pair. Only one request runs at a time because each new
 * call cancels the previous job.
 */
package com.app.speedwallet.screens.authentication.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.speedwallet.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: APIRepository,
) : BaseViewModel(repository) {

    /**
     * Keeps the running request coroutine so that a new request or cancelRequest can cancel it.
     */
    private var job: Job? = null

    val email = MutableLiveData("")

    /**
     * The first value is the HTTP code. The second is the typed body, the raw emission, or the
     * parsed error, and the activity branches on that type.
     */
    var response = MutableLiveData<Pair<Int, Any>>()

    /**
     * When isNetworkAvailable() is false the request is skipped and the loading flag is reset to false.
     */
    fun requestPasswordReset(email: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        // A double tap cancels the earlier collection, so only the newest request can post a
        // response.
        job?.cancel()
        job = viewModelScope.launch {
            Logger.log("Forgot Password API Call Initialized.")
            repository
                .forgotPassword(MainRequestForgotPassword(email))
                .collect {
                    val code = it.code
                    when (it.apiStatus) {
                        APIStatus.LOADING -> {
                            loading.value = true
                        }

                        APIStatus.SUCCESS -> {
                            Logger.log("Forgot Password API Success.\nCode: $code")
                            val data = it.data
                            if (data == null)
                                // With no body, the emission itself is posted so the observer
                                // still receives a success signal.
                                response.value = Pair(code, it)
                            else {
                                response.value =
                                    Pair(code, data as MainResponseForgotPassword)
                            }
                            loading.value = false
                        }

                        APIStatus.ERROR -> {
                            Logger.log("Forgot Password API Failure.\nCode: $code")
                            // The error message text is turned into an error object for the
                            // activity's ErrorResponse branch.
                            response.value = Pair(code, parseErrorResponse(it.message))
                            loading.value = false
                        }

                        else -> {}
                    }
                }
        }
    }

    fun cancelRequest() {
        resetAll()
        // resetAll() runs before the job is cancelled.
        job?.cancel()
    }

    /**
     * The email is trimmed before the check, so surrounding spaces alone do not fail validation.
     */
    fun validateEmail() = isEmailValid(email.value.safeString().trim())

    fun submitEmail() {
        if (validateEmail()) requestPasswordReset(email.value.safeString())
    }

}
