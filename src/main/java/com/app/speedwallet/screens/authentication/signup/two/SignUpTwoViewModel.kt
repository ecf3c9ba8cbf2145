/*
 * Holds the second sign-up step's form state (full name, country code, terms flag) as LiveData,
 * checks it, and sends a signup request through the repository. onSignUpClicked runs
 * validateInputs and calls signUp only when every check passes. signUp builds the request from the
 * current LiveData values, keeps one running job in signUpJob, and turns each emitted result into
 * loading changes and a status-code pair in signUpResponseData. cancelSignUp resets the shared
 * base state before it cancels that job.
 */
package com.app.speedwallet.screens.authentication.signup.two

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeCountryCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.splitFullName
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.signup.MainResponseSignup
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import com.app.speedwallet.screens.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import resources.R

@HiltViewModel
class SignUpTwoViewModel @Inject constructor(
    private val apiRepository: APIRepository
) : BaseViewModel(apiRepository) {

    val fullNameData = MutableLiveData("")
    val countryCodeData = MutableLiveData("")
    val termsAcceptedData = MutableLiveData(false)
    /**
     * First is the result's status code; second is a MainResponseSignup, the raw result object
     * when the body is null, or whatever parseErrorResponse returns, so observers must check the
     * type.
     */
    val signUpResponseData = MutableLiveData<Pair<Int, Any>>()
    private var signUpJob: Job? = null

    private fun validateInputs(): Boolean {
        // Every check runs so that each one can report its own error
        val isNameValid = isFullNameValid(fullNameData.value.safeString().trim())
        val isCountryCodeValid = isCountryValid(countryCodeData.value.safeString().trim())
        // A null value counts the same as false.
        val isTermsAccepted = termsAcceptedData.value == true

        if (!isTermsAccepted) {
            // Only the terms check posts a message here; the result is true only when all three
            // checks pass.
            infoMessage.value = UiEvent.InfoMessage(context.getString(R.string.please_accept_the_terms))
        }
        return isNameValid && isCountryCodeValid && isTermsAccepted
    }


    fun onCountrySelected(data: CountryData?) {
        // A null selection leaves the earlier country code in place.
        data?.let { countryCodeData.value = safeCountryCode(it.shortName) }
    }

    private fun createSignupRequest(emailStr: String, passwordStr: String): MainRequestSignup {
        val fullName = fullNameData.value.safeString().trim()
        val countryCode = countryCodeData.value.safeString().trim()

        // The trimmed full name is destructured into the first and last name fields.
        val (firstName, lastName) = fullName.splitFullName()

        return MainRequestSignup(
            first_name = firstName,
            last_name = lastName,
            email = emailStr,
            countrycode = countryCode,
            password = passwordStr,
            user_type = "Wallet"
        )
    }

    fun onSignUpClicked(email: String, password: String) {
        if (validateInputs()) {
            signUp(email, password)
        }
    }

    fun signUp(emailStr: String, passwordStr: String) {
        // When offline, no request is sent and no earlier job is cancelled; only the loading flag
        // is cleared.
        if (isNetworkAvailable().not()) {
            loading.value = false
            return
        }
        loading.value = true
        // Any earlier sign-up still in flight is cancelled first, so only the latest job posts to
        // signUpResponseData and loading.
        signUpJob?.cancel()
        signUpJob = viewModelScope.launch {
            Logger.info("SignUp API Call Initialized.")
            apiRepository.signup(createSignupRequest(emailStr, passwordStr))
                .collect { result ->
                    val statusCode = result.code
                    when (result.apiStatus) {
                        APIStatus.LOADING -> loading.value = true

                        APIStatus.SUCCESS -> {
                            Logger.info("SignUp API Success.\nCode: $statusCode")
                            // A successful result with no body still posts, using the result
                            // itself as the payload.
                            val data = if (result.data == null) result else result.data as MainResponseSignup
                            signUpResponseData.value = Pair(statusCode, data)
                            loading.value = false
                        }

                        APIStatus.ERROR -> {
                            Logger.info("SignUp API Failure.\nCode: $statusCode")
                            // The error message is parsed before posting, and loading is cleared
                            // on both the success and the error branches.
                            signUpResponseData.value = Pair(statusCode, parseErrorResponse(result.message))
                            loading.value = false
                        }
                    }
                }
        }
    }

    fun cancelSignUp() {
        resetAll()
        signUpJob?.cancel()
    }
}
