/*
 * Holds the sign-in form state and runs the three calls that can create a session: email and
 * password login, social login, and email verification by an app link id. Each call checks the
 * network, sets loading, cancels its own earlier job, then collects the repository flow. It maps
 * SUCCESS, ERROR and LOADING onto loading and onto its own result LiveData as a code and payload
 * pair. Every success goes through saveLoginSession, which always stores the tokens but stores the
 * login time and session only when MFA is off.
 */
package com.app.speedwallet.screens.authentication.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import logging.Logger
import app.util.Clock
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.login.MainRequestLogin
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository is used for this class's own calls and is also passed on to BaseViewModel.
 */
class SignInViewModel(private val apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    // Variable to track if password is required
    var passwordRequired: Boolean = false

    // Observable Properties
    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * Each pair holds the API state's code, plus the MainResponseLogin on success or the parsed
     * error on failure.
     */
    var loginResult = MutableLiveData<Pair<Int, Any?>>()
    var verifyEmailResult = MutableLiveData<Pair<Int, Any?>>()
    var socialLoginResult = MutableLiveData<Pair<Int, Any?>>()

    // Variable to hold job reference for login request
    private var loginJob: Job? = null

    // Variable to hold job reference for verify email request
    private var verifyEmailJob: Job? = null

    // Variable to hold job reference for social login request
    private var ssoJob: Job? = null

    // This function validates the form input fields.
    private fun isFormValid(): Boolean {
        // Both fields are checked on every call, even when no password is needed, so both validity
        // values are always refreshed.
        val isEmailValid = isEmailValid(email.value.safeString().trim())
        val isPasswordValid = isPasswordValid(
            password.value.safeString().trim(), "Password"
        )
        emailValidity.value = isEmailValid
        passwordValidity.value = isPasswordValid
        // An invalid password does not block when the password is not required: a valid email with
        // an empty password returns true here.
        if (!passwordRequired) {
            return isEmailValid
        }
        return isEmailValid && isPasswordValid
    }

    // This function performs login.
    fun login() {

        // Stop when the base check fails or the form is invalid
        if (!isNetworkAvailable() || !isFormValid()) {
            // Clears progress left from an earlier call, so a failed check does not leave the
            // dialog showing.
            loading.value = false
            return
        }

        // Start progress dialog
        loading.value = true

        // Cancel any existing connection request
        loginJob?.cancel()

        // Launch a coroutine scope to perform the login operation
        loginJob = viewModelScope.launch {
            Logger.i("Login API Call Initialized.")
            val request = MainRequestLogin(email.value.safeString(), password.value.safeString())
            apiRepository.login(request).collect { apiState ->
                when (apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.i("Login API Success.\nCode: ${apiState.code}")
                        val data = apiState.data as MainResponseLogin
                        // The session is saved before the result is posted, so observers of
                        // loginResult already find the tokens in AppPreferences.
                        saveLoginSession(data)
                        // Inform UI
                        loginResult.value = Pair(apiState.code, data)
                        // Keep progress only while MFA is pending
                        loading.value = !data.mfaEnabled
                    }

                    // On failure the payload comes from parseErrorResponse applied to the state's
                    // message, not from data.
                    APIStatus.ERROR -> {
                        Logger.i("Login API Failure.\nCode: ${apiState.code}")
                        // Inform UI
                        loginResult.value = Pair(apiState.code, parseErrorResponse(apiState.message))
                        // Stop Progress
                        loading.value = false
                    }

                    // Progress was already set before the launch; this sets it again for each
                    // LOADING emission.
                    APIStatus.LOADING -> {
                        // Start progress dialog
                        loading.value = true
                    }

                    else -> {}
                }
            }
        }
    }

    // This function performs social login.
    fun socialLogin(request: MainRequestSSO) {

        // Stop when the base check fails
        if (!isNetworkAvailable()) {
            // Stop Progress
            loading.value = false
            return
        }

        // Start progress dialog
        loading.value = true

        // Cancel any existing connection request
        ssoJob?.cancel()

        // Launch a coroutine scope to perform the login operation
        ssoJob = viewModelScope.launch {
            Logger.i("Social Login API Call Initialized.")
            // The request built by the caller is sent as it is; unlike login, no form validation
            // runs first.
            apiRepository.sso(request).collect { apiState ->
                when (apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.i("Social Login API Success.\nCode: ${apiState.code}")
                        val data = apiState.data as MainResponseLogin
                        // Same order as login: the session is stored before socialLoginResult is
                        // posted.
                        saveLoginSession(data)
                        // Inform UI
                        socialLoginResult.value = Pair(apiState.code, data)
                        // Keep progress only while MFA is pending
                        loading.value = !data.mfaEnabled
                    }

                    APIStatus.ERROR -> {
                        Logger.i("Social Login API Failure.\nCode: ${apiState.code}")
                        // Inform UI
                        socialLoginResult.value = Pair(apiState.code, parseErrorResponse(apiState.message))
                        // Stop Progress
                        loading.value = false
                    }

                    APIStatus.LOADING -> {
                        // Start progress dialog
                        loading.value = true
                    }

                    else -> {}
                }
            }
        }
    }

    // This function verifies email
    fun verifyEmail(appLinkId : String) {

        // Stop when the base check fails
        if (!isNetworkAvailable()) {
            // Stop Progress
            loading.value = false
            return
        }

        // Start progress dialog
        loading.value = true

        // Cancel any existing connection request
        verifyEmailJob?.cancel()

        // Launch a coroutine scope to perform the verify email operation
        verifyEmailJob = viewModelScope.launch {
            Logger.i("Verify Email API Call Initialized.")
            // The app link id is sent as given.
            val request = MainRequestVerifyEmail(appLinkId)
            apiRepository.verifyEmail(request).collect { apiState ->
                when (apiState.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.i("Verify Email API Success.\nCode: ${apiState.code}")
                        val data = apiState.data as MainResponseLogin
                        // A successful verification also signs the user in, with the same session
                        // saving and MFA rule as login.
                        saveLoginSession(data)
                        // Inform UI
                        verifyEmailResult.value = Pair(apiState.code, data)
                        // Keep progress only while MFA is pending
                        loading.value = !data.mfaEnabled
                    }

                    APIStatus.ERROR -> {
                        Logger.i("Verify Email API Failure.\nCode: ${apiState.code}")
                        // Inform UI
                        verifyEmailResult.value = Pair(apiState.code, parseErrorResponse(apiState.message))
                        // Stop Progress
                        loading.value = false
                    }

                    APIStatus.LOADING -> {
                        // Start progress dialog
                        loading.value = true
                    }

                    else -> {}
                }
            }
        }
    }

    // This function cancels the current request
    fun cancelRequests() {
        // Runs resetAll from BaseViewModel first, then cancels the stored jobs; a cancelled
        // collect posts no further result or loading values.
        resetAll()
        loginJob?.cancel()
        verifyEmailJob?.cancel()
    }

    // This function resets data
    fun reset() {
        // Clearing passwordRequired makes isFormValid check only the email again.
        passwordRequired = false
        email.value = ""
        password.value = ""
    }

    // Submits the trimmed email when the form is valid
    fun loginIfValid() {
        // Validates the same way as login, including the passwordRequired rule, but passes only
        // the trimmed email and true to callVerifyUserAPI.
        if (isFormValid()) {
            callVerifyUserAPI(
                email.value.safeString().trim(),
                true
            )
        }
    }

    // This function is used to save session in user defaults
    fun saveLoginSession(data: MainResponseLogin) {
        // The access, id and refresh tokens are stored whether or not MFA is enabled.
        AppPreferences.instance.accessToken = data.accessToken
        AppPreferences.instance.idToken = data.idToken
        // The refresh token goes through safeString before setRefreshToken, while the access and
        // id tokens are assigned directly.
        AppPreferences.instance.setRefreshToken(data.refreshToken.safeString())
        // When MFA is enabled, the login time and session are left unchanged, which matches the
        // callers keeping loading true while MFA is pending.
        if (!data.mfaEnabled) {
            AppPreferences.instance.loginAt = Clock.currentTimeMillis()
            AppPreferences.instance.session = data.session.safeString()
        }
    }

    // Validity of the two fields from the last form check; both true lets a pending app link be verified
    val emailValidity = MutableLiveData<Boolean>()
    val passwordValidity = MutableLiveData<Boolean>()

    // Errors of the account calls that are not posted with their result
    val accountsError = MutableLiveData<Pair<Int, Any>>()

    // "Create" on the register sheet: a wallet account in the user's country
    fun selectCountry(country: String) = callCreateAccountAPI(country)

    // "Sign out" on the register sheet
    fun skipCountrySelection() = callLogoutAPI()
}
