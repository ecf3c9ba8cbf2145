/*
 * Sends and verifies one-time codes through APIRepository, for both the login flow and the
 * close-account flow. Each public call checks the network, raises the shared loading flag, cancels
 * its previous job and launches a coroutine in viewModelScope that collects the repository flow.
 * The coroutine maps each emission to a LiveData Pair of the response code and either the response
 * or a parsed error. A successful login verification also writes the session tokens to
 * AppPreferences before observers are told.
 */
package com.app.speedwallet.screens.authentication.signin.otpverification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.resendotplogin.MainRequestResendOTPLogin
import com.app.speedwallet.model.request.speed.verifyotpcloseaccount.MainRequestVerifyOTPCloseAccount
import com.app.speedwallet.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.otpcloseaccount.MainResponseResendOTPCloseAccount
import com.app.speedwallet.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import app.util.Clock
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the OTP send and verify calls for login and account closing. Each call reports its result
 * through its own LiveData, and all of them share one loading.
 */
class OTPVerificationViewModel(private val repository: APIRepository) : BaseViewModel(repository) {
    /**
     * Kept so a repeated resend cancels the earlier collection, and a late result from an older
     * request cannot overwrite the newer one.
     */
    private var resendLoginJob: Job? = null
    /**
     * The same replace-on-repeat role for login verification, separate from the resend job so a
     * resend does not abort a pending verify.
     */
    private var verifyLoginJob: Job? = null
    // Shared by sending and verifying the close-account OTP
    private var closeAccountJob: Job? = null

    /**
     * The first value is resource.code. The second is a MainResponseResendOTPLogin on success or
     * the result of parseErrorResponse on failure, so observers must check its type.
     */
    val resendLoginState = MutableLiveData<Pair<Int, Any>>()
    /**
     * With no network, only loading is cleared and no state is posted, so the screen gets no
     * result for that attempt.
     */
    fun resendOtpAfterLogin(apiEndPoint: String, session: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        resendLoginJob?.cancel()
        resendLoginJob = viewModelScope.launch {
            Logger.log("Resend OTP After Login API Call Initialized.")
            repository.resendOTPAfterLogin(apiEndPoint, MainRequestResendOTPLogin(session)).collect { resource ->
                val code = resource.code
                when (resource.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Resend OTP After Login API Success.\nCode: $code")
                        resendLoginState.value = Pair(code, resource.data as MainResponseResendOTPLogin)
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Resend OTP After Login API Failure.\nCode: $code")
                        resendLoginState.value = Pair(code, parseErrorResponse(resource.message))
                        loading.value = false
                    }

                    // A LOADING emission keeps the spinner on. Any other status is ignored.
                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    /**
     * Same Pair shape, with MainResponseResendOTPCloseAccount as the success value.
     */
    val resendCloseAccountState = MutableLiveData<Pair<Int, Any>>()
    /**
     * Uses closeAccountJob, so sending a new code cancels a close-account verification that is
     * still running.
     */
    fun resendOtpForCloseAccount() {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        closeAccountJob?.cancel()
        closeAccountJob = viewModelScope.launch {
            Logger.log("Send OTP For Close Account API Call Initialized.")
            repository.sendOTPForCloseAccount().collect { resource ->
                val code = resource.code
                when (resource.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Resend OTP For Close Account API Success.\nCode: $code")
                        resendCloseAccountState.value = Pair(code, resource.data as MainResponseResendOTPCloseAccount)
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Resend OTP For Close Account API Failure.\nCode: $code")
                        resendCloseAccountState.value = Pair(code, parseErrorResponse(resource.message))
                        loading.value = false
                    }

                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    /**
     * On success the second value is the MainResponseLogin, and by then its tokens are already in
     * AppPreferences.
     */
    val verifyLoginState = MutableLiveData<Pair<Int, Any>>()
    /**
     * The same session string that the resend call takes is sent here along with the typed otp.
     */
    fun verifyOtpAfterLogin(apiEndPoint: String, session: String, otp: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        verifyLoginJob?.cancel()
        verifyLoginJob = viewModelScope.launch {
            Logger.log("Verify OTP After Login API Call Initialized.")
            repository.verifyOTPAfterLogin(apiEndPoint, MainRequestVerifyOTPLogin(session, otp)).collect { resource ->
                val code = resource.code
                when (resource.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Verify OTP After Login API Success.\nCode: $code")
                        val otpAfterLoginResponse = resource.data as MainResponseLogin
                        // Written before verifyLoginState is set, so an observer that reads
                        // AppPreferences on success sees the new tokens. safeString is applied
                        // only to the refresh token and the session, while the access and id
                        // tokens are assigned as they arrive.
                        AppPreferences.instance.apply {
                            // loginAt takes the time the verification succeeded, measured by
                            // Clock.currentTimeMillis.
                            loginAt = Clock.currentTimeMillis()
                            accessToken = otpAfterLoginResponse.accessToken
                            idToken = otpAfterLoginResponse.idToken
                            setRefreshToken(safeString(otpAfterLoginResponse.refreshToken))
                            this.session = safeString(otpAfterLoginResponse.session)
                        }
                        verifyLoginState.value = Pair(code, otpAfterLoginResponse)
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Verify OTP After Login API Failure.\nCode: $code")
                        verifyLoginState.value = Pair(code, parseErrorResponse(resource.message))
                        loading.value = false
                    }

                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike the other states, success carries the whole resource object rather than
     * resource.data.
     */
    val verifyCloseAccountState = MutableLiveData<Pair<Int, Any>>()
    fun verifyOtpForCloseAccount(otp: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        // Cancelling the shared job here also drops any send-code request still in flight for
        // account closing.
        closeAccountJob?.cancel()
        closeAccountJob = viewModelScope.launch {
            Logger.log("Verify OTP For Close Account API Call Initialized.")
            repository.verifyOTPForCloseAccount(MainRequestVerifyOTPCloseAccount(otp)).collect { resource ->
                val code = resource.code
                when (resource.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Verify OTP For Close Account API Success.\nCode: $code")
                        verifyCloseAccountState.value = Pair(code, resource)
                        loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Verify OTP For Close Account API Failure.\nCode: $code")
                        verifyCloseAccountState.value = Pair(code, parseErrorResponse(resource.message))
                        loading.value = false
                    }

                    APIStatus.LOADING -> loading.value = true
                    else -> {}
                }
            }
        }
    }

    /**
     * resetAll runs first, then the login resend and verify jobs are cancelled. Jobs that are null
     * or already finished are skipped by the safe calls.
     */
    fun cancelRequests() {
        resetAll()
        resendLoginJob?.cancel()
        verifyLoginJob?.cancel()
    }

    // "Create" on the register sheet: a wallet account in the user's country
    fun saveCountry(country: String) = callCreateAccountAPI(country)

    // "Sign out" on the register sheet
    fun skipCountryUpdate() = callLogoutAPI()
}
