/*
 * Collects a calling code and phone number for multi-factor sign-in, checks the number and sends
 * it with a session token through the repository, publishing the outcome in mfaResult and the
 * progress in loading. setSessionToken and setCountry should run before submitMfa, because the
 * request reads sessionToken and callingCode when its coroutine starts. submitMfa sends the
 * request only when the trimmed number passes isMobileValid. requestLoginMfa cancels any earlier
 * request job before launching a new one, and cancelLogin cancels the current one.
 */
package com.app.speedwallet.screens.authentication.signin.twofactorauthentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.teammfaphonenumber.MainRequestTeamMFAPhoneNumber
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.login.MfaConfigurations
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class TwoFactorAuthenticationViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    private val repository = apiRepository

    val callingCode = MutableLiveData<String>("")
    val countryFlag = MutableLiveData<String>("")
    val phoneNumber = MutableLiveData<String>("")

    private var loginJob: Job? = null
    var sessionToken = ""
        private set

    // First: response code, second: MfaConfigurations on success or the error message on failure
    val mfaResult = MutableLiveData<Pair<Int, Any?>>()

    private fun isPhoneNumberValid(): Boolean {
        return isMobileValid(phoneNumber.value.safeString().trim().toString())
    }

    fun requestLoginMfa() {
        // With no network, loading is cleared and nothing is sent, so mfaResult keeps whatever
        // value it held before.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        // Cancelling the earlier job stops its collect, so a response from an older submit cannot
        // overwrite mfaResult after a newer one starts.
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            Timber.d("Login MFA Phone Number API Call Initialized.")
            val request = MainRequestTeamMFAPhoneNumber(
                sessionToken,
                callingCode.value.safeString(),
                phoneNumber.value.safeString()
            )
            repository.loginMFAPhoneNumber(request)
                .collect { state ->
                    val code = state.code
                    when (state.apiStatus) {
                        APIStatus.SUCCESS -> {
                            Timber.d("Login MFA Phone Number API Success.\nCode: $code")
                            // A SUCCESS state must carry MfaConfigurations data, otherwise this
                            // cast throws inside the coroutine.
                            val resultData = state.data as MfaConfigurations
                            mfaResult.value = Pair(code, resultData)
                            loading.value = false
                        }
                        APIStatus.ERROR -> {
                            Timber.d("Login MFA Phone Number API Failure.\nCode: $code")
                            // On failure the second value is the parsed message, so observers must
                            // check its type before using it.
                            mfaResult.value = Pair(code, parseErrorResponse(state.message))
                            loading.value = false
                        }
                        APIStatus.LOADING -> {
                            loading.value = true
                        }
                        else -> {}
                    }
                }
        }
    }

    fun cancelLogin() {
        // resetAll runs before the job is cancelled.
        resetAll()
        loginJob?.cancel()
    }

    fun setCountry(data: CountryData?) {
        // A null country leaves both the flag and the calling code unchanged.
        data?.let {
            countryFlag.value = it.countryFlag.safeString()
            callingCode.value = it.callingCode
        }
    }

    fun setSessionToken(session: String) {
        this.sessionToken = session
    }

    fun submitMfa() {
        val isPhoneNumberValid = isPhoneNumberValid()

        if (isPhoneNumberValid) {
            requestLoginMfa()
        }
    }

}
