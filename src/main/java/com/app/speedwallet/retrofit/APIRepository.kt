/*
 * Turns each server call into a cold Flow: nothing runs until the flow is collected, and every
 * collection calls the server again. The state helper emits APIState.loading(), then the value
 * that safeApiCall returns for the service, the endpoint name and a new performance trace. The
 * result helper times the call itself and emits a single NetworkResult. flowOn moves both helpers
 * onto the IO dispatcher, while collectors receive values in their own context. verifyUser and
 * createAccount exist in both forms and are told apart by their parameter types.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.changepassword.MainRequestChangePassword
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.request.speed.createwithdraw.MainRequestCreateWithdraw
import com.app.speedwallet.model.request.speed.devicetoken.MainRequestDeviceToken
import com.app.speedwallet.model.request.speed.exchangerate.MainRequestExchangeRate
import com.app.speedwallet.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.speedwallet.model.request.speed.login.MainRequestLogin
import com.app.speedwallet.model.request.speed.logout.MainRequestLogout
import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestPaymentAddresses
import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestValidatePaymentAddresses
import com.app.speedwallet.model.request.speed.paymentfilter.Confirmations
import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter
import com.app.speedwallet.model.request.speed.processlnurlpay.MainRequestProcessLnURLPay
import com.app.speedwallet.model.request.speed.resendemailsignup.MainRequestResendVerificationEmailSignUp
import com.app.speedwallet.model.request.speed.resendotplogin.MainRequestResendOTPLogin
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.model.request.speed.teammfaphonenumber.MainRequestTeamMFAPhoneNumber
import com.app.speedwallet.model.request.speed.transaction.MainRequestBalanceTransactionFilter
import com.app.speedwallet.model.request.speed.updateaccount.MainRequestUpdateAccount
import com.app.speedwallet.model.request.speed.updateuser.MainRequestUpdateUser
import com.app.speedwallet.model.request.speed.verifyUser.MainRequestVerifyUser
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.request.speed.verifyforgotpassword.MainRequestVerifyForgotPassword
import com.app.speedwallet.model.request.speed.verifyotpcloseaccount.MainRequestVerifyOTPCloseAccount
import com.app.speedwallet.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.app.speedwallet.model.request.speed.verifyuserpassword.MainRequestVerifyUserPassword
import com.app.speedwallet.model.request.speed.withdrawestimate.MainRequestWithdrawEstimate
import com.app.speedwallet.model.request.speed.withdrawsdecode.MainRequestWithdrawsDecode
import com.app.speedwallet.model.request.speed.withdrawsfailedrequest.MainRequestWithdrawsFailedRequest
import com.app.speedwallet.screens.base.NetworkResult
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Every server call of the app as a cold Flow. Screen view models collect APIState (LOADING, then
 * SUCCESS or ERROR); BaseViewModel collects NetworkResult. Each call runs in a performance trace
 * named after its endpoint, on the IO dispatcher.
 */
class APIRepository(val privateSpeedApiServices: SpeedAPIServices) : ApiResponse() {

    /**
     * This helper creates the trace but does not start it; it hands the trace to safeApiCall as
     * is.
     */
    private fun <T> state(endpoint: String, call: suspend () -> Response<T>): Flow<APIState> = flow {
        emit(APIState.loading())
        emit(safeApiCall(privateSpeedApiServices, endpoint, Firebase.performance.newTrace(endpoint), call))
    }.flowOn(Dispatchers.IO)

    private fun <T> result(endpoint: String, call: suspend () -> Response<T>): Flow<NetworkResult<T>> = flow {
        val trace = Firebase.performance.newTrace(endpoint)
        // The trace starts before the call and stops in finally, so it closes on success, on an
        // HTTP error and on a thrown exception alike.
        trace.start()
        val result = try {
            val response = call()
            // A 2xx response becomes Success with its code and its body, which may be null. Any
            // other status becomes Error holding the whole Response, so the collector can read the
            // status and the error body.
            if (response.isSuccessful) NetworkResult.Success(response.code(), response.body())
            else NetworkResult.Error(response)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled collector stops the coroutine instead of
            // receiving an Exception result.
            throw e
        } catch (e: Exception) {
            // Code 0 marks a failure that produced no HTTP response, such as a network or
            // conversion exception.
            NetworkResult.Exception(0, e)
        } finally {
            trace.stop()
        }
        // The result is emitted after the finally block, so the trace has already stopped when the
        // collector sees it.
        emit(result)
    }.flowOn(Dispatchers.IO)

    // Collected as NetworkResult by BaseViewModel

    fun country(limit: Long) = result("countries") { fetchCountry(this, limit) }

    fun currency(limit: Long) = result("currencies") { fetchCurrency(this, limit) }

    /**
     * The filter is fixed to the status unpaid with the given limit; every other filter field
     * keeps its default.
     */
    fun unpaidWithdrawsList(limit: Long) = result("withdraws/filter") {
        withdrawFilterResponse(MainRequestPaymentFilter(status = mutableListOf("unpaid"), limit = limit))
    }

    fun withdrawDecode(withdrawRequest: String) =
        result("withdraws/decode") { withdrawsDecodeResponse(MainRequestWithdrawsDecode(withdrawRequest)) }

    fun withdrawsFailed(data: String, method: String) = result("withdraws/failed-request") {
        // The source is always Android; only the data and the method come from the caller.
        withdrawsFailedRequestResponse(MainRequestWithdrawsFailedRequest(source = "Android", data = data, method = method))
    }

    fun createAccount(country: String) =
        result("accounts") { fetchCreateAccount(this, MainRequestCreateAccount("Wallet account", country)) }

    fun createPayment(request: MainRequestCreatePayment) = result("payments") { fetchCreatePayment(this, request) }

    /**
     * The arguments are positional: status paid, limit, endingBefore and Confirmations(eq = 0).
     * For example, paidPaymentsFilter(10, null) asks for up to 10 paid payments with zero
     * confirmations and no endingBefore value.
     */
    fun paidPaymentsFilter(limit: Long, endingBefore: String?) = result("payments/filter") {
        privateSpeedApiServices.paymentsFilter(
            MainRequestPaymentFilter(mutableListOf("paid"), limit, endingBefore, Confirmations(eq = 0))
        )
    }

    /**
     * This form builds the request from a plain string, unlike the state overload that takes
     * MainRequestVerifyUser. Both record the trace name verify-user.
     */
    fun verifyUser(email: String) = result("verify-user") { verifyUserResponse(MainRequestVerifyUser(email)) }

    fun getAccountFees(paymentMethod: String, transactionCode: String, targetCurrency: String) =
        result("account-fees") { getAccountFeesResponse(paymentMethod, transactionCode, targetCurrency) }

    fun balanceTransactionsFilter(request: MainRequestBalanceTransactionFilter?) =
        result("balance-transactions/filter") { fetchBalanceTransactionsFilter(this, request) }

    fun logout(request: MainRequestLogout) = result("logout") { logoutResponse(request) }

    fun balances() = result("balances") { fetchBalances(this) }

    fun retrieveUser() = result("user") { retrieveUserResponse() }

    // Collected as APIState by the screens' view models

    fun verifyUser(request: MainRequestVerifyUser) = state("verify-user") { verifyUserResponse(request) }

    /**
     * Like every state call, this emits loading first, so a screen can show progress before any
     * network work starts.
     */
    fun login(request: MainRequestLogin) = state("login") { loginResponse(request) }

    fun sso(request: MainRequestSSO) = state("login/sso") { ssoResponse(request) }

    fun loginMFAPhoneNumber(request: MainRequestTeamMFAPhoneNumber) =
        state("login/mfa/phone-number") { loginMFAPhoneNumberResponse(request) }

    /**
     * Loading is emitted here. The call and any later emissions are left to
     * verifyOTPAfterLoginFlow, which receives the endpoint, the repository and the request.
     */
    fun verifyOTPAfterLogin(apiEndPoint: String, request: MainRequestVerifyOTPLogin): Flow<APIState> = flow {
        emit(APIState.loading())
        verifyOTPAfterLoginFlow(apiEndPoint, this@APIRepository, request)
    }.flowOn(Dispatchers.IO)

    /**
     * The trace is named after the runtime endpoint, so each OTP endpoint is timed under its own
     * name.
     */
    fun resendOTPAfterLogin(apiEndPoint: String, request: MainRequestResendOTPLogin) =
        state(apiEndPoint) { privateSpeedApiServices.resendOTPAfterLogin(apiEndPoint, request) }

    fun signup(request: MainRequestSignup) = state("signup") { signupResponse(request) }

    fun resendVerificationEmailAfterSignup(request: MainRequestResendVerificationEmailSignUp) =
        state("signup/resend-verification-email") { privateSpeedApiServices.resendVerificationEmailAfterSignup(request) }

    fun verifyEmail(request: MainRequestVerifyEmail) = state("verify-email") { verifyEmailResponse(request) }

    fun linkStatus(id: String) = state("links") { linkStatusResponse(id) }

    fun forgotPassword(request: MainRequestForgotPassword) = state("forgot-password") { forgotPasswordResponse(request) }

    fun verifyForgotPassword(body: MainRequestVerifyForgotPassword) =
        state("forgot-password/verify") { verifyForgotPasswordResponse(body) }

    /**
     * The request carries the push token together with the login session; firebaseTokenAccount
     * below sends no body.
     */
    fun deviceToken(request: MainRequestDeviceToken) = state("device-token") { deviceTokenResponse(request) }

    fun firebaseTokenAccount() = state("firebase-token") { firebaseTokenAccountResponse() }

    /**
     * This shares the trace name user with retrieveUser, so a trace name alone does not tell a
     * read from an update.
     */
    fun updateUser(request: MainRequestUpdateUser) = state("user") { updateUserResponse(request) }

    /**
     * This shares the trace name accounts with the result form of createAccount.
     */
    fun createAccount(request: MainRequestCreateAccount) = state("accounts") { fetchCreateAccount(this, request) }

    fun updateAccount(request: MainRequestUpdateAccount) = state("account") { updateAccountResponse(request) }

    fun changePassword(request: MainRequestChangePassword) = state("change-password") { fetchChangePassword(this, request) }

    fun verifyUserPassword(request: MainRequestVerifyUserPassword) =
        state("verify-password") { verifyUserPasswordResponse(request) }

    fun sendOTPForCloseAccount() = state("account/close/send-otp") { sendOtpForCloseAccountResponse() }

    fun verifyOTPForCloseAccount(request: MainRequestVerifyOTPCloseAccount) =
        state("account/close/verify-otp") { verifyOTPForCloseAccountResponse(request) }

    fun closeAccount() = state("account/close") { fetchCloseAccount(this) }

    fun closeAccountRevoke() = state("account/close/revoke") { fetchCloseAccountRevoke(this) }

    fun exchangeRate(request: MainRequestExchangeRate) = state("exchange-rate") { exchangeRateResponse(request) }

    /**
     * This goes to the service directly, while the result form paidPaymentsFilter builds its own
     * paid filter.
     */
    fun paymentsFilter(request: MainRequestPaymentFilter) =
        state("payments/filter") { privateSpeedApiServices.paymentsFilter(request) }

    /**
     * This shares the trace name payments with createPayment.
     */
    fun retrievePaymentById(paymentId: String) = state("payments") { retrievePaymentByIdResponse(paymentId) }

    fun listPaymentAddresses(limit: Long) = state("payment-addresses") { listPaymentAddressesResponse(limit) }

    fun createPaymentAddresses(request: MainRequestPaymentAddresses) =
        state("payment-addresses") { fetchCreatePaymentAddresses(this, request) }

    fun validatePaymentAddresses(request: MainRequestValidatePaymentAddresses) =
        state("payment-addresses/validate") { validatePaymentAddressesResponse(request) }

    fun withdrawsDecode(request: MainRequestWithdrawsDecode) = state("withdraws/decode") { withdrawsDecodeResponse(request) }

    fun withdrawEstimate(request: MainRequestWithdrawEstimate) = state("withdraws/estimate") { withdrawEstimateResponse(request) }

    fun withdrawLightningMaxAmount() = state("withdraws/lightning-max-amount") { withdrawLightningMaxAmountResponse() }

    /**
     * A null request is passed on unchanged. The trace name withdraws is shared with
     * fetchWithdraws.
     */
    fun createWithdraw(request: MainRequestCreateWithdraw?) = state("withdraws") { fetchCreateWithdraw(this, request) }

    /**
     * The service is called directly, with no ApiResponse helper in between.
     */
    fun processWeldaRixPay(request: MainRequestProcessLnURLPay) =
        state("withdraws/lnurl-pay") { privateSpeedApiServices.processWeldaRixPay(request) }

    fun fetchWithdraws(withdrawId: String) = state("withdraws") { fetchWithdrawsResponse(withdrawId) }

    fun withdrawFilter(request: MainRequestPaymentFilter) = state("withdraws/filter") { withdrawFilterResponse(request) }

    fun withdrawsFailedRequest(requestModel: MainRequestWithdrawsFailedRequest) =
        state("withdraws/failed-request") { withdrawsFailedRequestResponse(requestModel) }

    /** Calls the callback of an LNURL-withdraw service: its host plus the path and query to send. */
    fun processWithdrawRequest(apiUrlHost: String, apiUrl: String) =
        state("lnurl-withdraw-callback") { privateSpeedApiServices.processWithdrawRequest(apiUrlHost + apiUrl) }

    /**
     * The asset defaults to SATS for both tier calls, so callers pass it only for another asset.
     */
    fun rewardAccountTier(asset: String = "SATS") = state("rewards/account-tier") { rewardAccountTierResponse(asset) }

    fun rewardAllTiers(asset: String = "SATS") = state("rewards/tiers") { rewardAllTiersResponse(asset) }

    /**
     * A null endingBefore is sent as an empty string, whereas paidPaymentsFilter passes null
     * through.
     */
    fun rewardHistory(limit: Long, endingBefore: String?) =
        state("rewards/history") { rewardHistoryResponse(limit, endingBefore.orEmpty()) }

    /**
     * The body is a raw JsonObject, sent exactly as the caller built it, with no model class.
     */
    fun redeemPoints(request: JsonObject) = state("rewards/redeem") { privateSpeedApiServices.redeemPoints(request) }
}
