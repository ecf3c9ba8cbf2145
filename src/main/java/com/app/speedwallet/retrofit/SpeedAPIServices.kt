/*
 * Declares the wallet backend's HTTP calls as suspend functions that Retrofit implements. Each
 * call sends its Gson-annotated request model as a body, path segment or query value and returns
 * the raw Response, so the status code and the error body stay with the caller.
 * ApiResponse.safeApiCall takes such a call and turns a 2xx answer into SUCCESS with the parsed
 * body, and any other answer into ERROR carrying the ErrorResponse JSON. The calls fall into
 * sign-in and sign-up, user and account, reference data, balances and payments, withdraws, and
 * rewards. Several sign-in steps share MainResponseLogin as their answer.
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
import com.app.speedwallet.model.response.speed.accounttier.AccountTier
import com.app.speedwallet.model.response.speed.accounttier.MainResponseAllTier
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.model.response.speed.balancetransactions.MainResponseBalanceTransactionsFilter
import com.app.speedwallet.model.response.speed.changepassword.MainResponseChangePassword
import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.createwithdraw.MainResponseCreateWithdraw
import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import com.app.speedwallet.model.response.speed.devicetoken.MainResponseDeviceToken
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.fetchwithdraw.MainResponseFetchWithdraw
import com.app.speedwallet.model.response.speed.firebasetokenaccount.MainResponseFirebaseTokenAccount
import com.app.speedwallet.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.speedwallet.model.response.speed.getaccountfee.MainResponseGetAccountFees
import com.app.speedwallet.model.response.speed.historypoints.MainResponseHistoryPoints
import com.app.speedwallet.model.response.speed.lightningmaxamount.MainResponseLightningMaxAmount
import com.app.speedwallet.model.response.speed.linkstatus.MainResponseLinkStatus
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.login.MfaConfigurations
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.model.response.speed.otpcloseaccount.MainResponseResendOTPCloseAccount
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponsePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponseValidatePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.model.response.speed.processwithdrawrequest.MainResponseProcessWithdrawRequest
import com.app.speedwallet.model.response.speed.resendemailsignup.MainResponseResendVerificationEmailSignup
import com.app.speedwallet.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.speedwallet.model.response.speed.signup.MainResponseSignup
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.model.response.speed.verifyforgotpassword.MainResponseVerifyForgotPassword
import com.app.speedwallet.model.response.speed.verifyuserpassword.MainResponseVerifyUserPassword
import com.app.speedwallet.model.response.speed.withdrawestimate.MainResponseWithdrawEstimate
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import com.app.speedwallet.model.response.speed.withdrawsfailedrequest.MainResponseWithdrawsFailedRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The wallet backend. Paths are relative to the base URL of the service client; a failed call
 * answers with a 4xx/5xx status and an ErrorResponse body, which stays in the Response.
 */
interface SpeedAPIServices {

    // Sign-in, MFA and sign-up

    @POST("verify-user")
    suspend fun verifyUser(@Body request: MainRequestVerifyUser): Response<MainResponseVerifyUser>

    /**
     * Answers with MainResponseLogin. sso, both phone-number MFA verifications, verifyEmail and
     * verifyOtpForCloseAccount return the same type.
     */
    @POST("login")
    suspend fun login(@Body request: MainRequestLogin): Response<MainResponseLogin>

    @POST("login/sso")
    suspend fun sso(@Body request: MainRequestSSO): Response<MainResponseLogin>

    /**
     * Unlike the other login steps, it answers with MfaConfigurations rather than
     * MainResponseLogin.
     */
    @POST("login/mfa/phone-number")
    suspend fun loginMFAPhoneNumber(@Body request: MainRequestTeamMFAPhoneNumber): Response<MfaConfigurations>

    /**
     * verify-otp and verify (below) take the same MainRequestVerifyOTPLogin body and differ only
     * in their path.
     */
    @POST("login/mfa/phone-number/verify-otp")
    suspend fun loginMFAPhoneNumberVerifyOTP(@Body request: MainRequestVerifyOTPLogin): Response<MainResponseLogin>

    @POST("login/mfa/phone-number/verify")
    suspend fun loginMFAPhoneNumberVerify(@Body request: MainRequestVerifyOTPLogin): Response<MainResponseLogin>

    /** endpoint is login/mfa/phone-number/resend-otp or …/resend-verification-code. */
    @POST
    suspend fun resendOTPAfterLogin(@Url endpoint: String, @Body request: MainRequestResendOTPLogin): Response<MainResponseResendOTPLogin>

    @POST("signup")
    suspend fun signup(@Body request: MainRequestSignup): Response<MainResponseSignup>

    @POST("signup/resend-verification-email")
    suspend fun resendVerificationEmailAfterSignup(@Body request: MainRequestResendVerificationEmailSignUp): Response<MainResponseResendVerificationEmailSignup>

    /**
     * Answers with MainResponseLogin, like login itself, not with a type of its own.
     */
    @POST("verify-email")
    suspend fun verifyEmail(@Body request: MainRequestVerifyEmail): Response<MainResponseLogin>

    /**
     * id fills the {id} segment of the path, for example linkStatus("abc") requests links/abc.
     */
    @GET("links/{id}")
    suspend fun linkStatus(@Path("id") id: String): Response<MainResponseLinkStatus>

    @POST("forgot-password")
    suspend fun forgotPassword(@Body request: MainRequestForgotPassword): Response<MainResponseForgotPassword>

    /**
     * The body pairs the verification_link id with the new password in a single request.
     */
    @POST("forgot-password/verify")
    suspend fun verifyForgotPassword(@Body request: MainRequestVerifyForgotPassword): Response<MainResponseVerifyForgotPassword>

    @POST("logout")
    suspend fun logout(@Body request: MainRequestLogout): Response<MainResponseLogout>

    /**
     * Takes no parameters. The MainResponseFirebaseTokenAccount answer carries the firebaseToken
     * that MainActivity signs in to Firebase with.
     */
    @GET("firebase-token")
    suspend fun firebaseTokenForAccount(): Response<MainResponseFirebaseTokenAccount>

    /**
     * Sends the push token together with the session it belongs to.
     */
    @POST("device-token")
    suspend fun deviceToken(@Body request: MainRequestDeviceToken): Response<MainResponseDeviceToken>

    // User, account and password

    @GET("user")
    suspend fun retrieveUser(): Response<MainResponseUser>

    /**
     * PUT on the same user path that retrieveUser reads with GET, and it answers with the same
     * MainResponseUser.
     */
    @PUT("user")
    suspend fun updateUser(@Body request: MainRequestUpdateUser): Response<MainResponseUser>

    /**
     * Posts to the plural accounts path, while updateAccount and the close calls use the singular
     * account path. A 2xx answer with an empty body, for example 204, gives a null body.
     */
    @POST("accounts")
    suspend fun createAccount(@Body request: MainRequestCreateAccount): Response<AccountsDetails?>

    @PUT("account")
    suspend fun updateAccount(@Body request: MainRequestUpdateAccount): Response<Account>

    /**
     * The body type is nullable, so callers must handle a successful answer without content.
     */
    @POST("change-password")
    suspend fun changePassword(@Body request: MainRequestChangePassword): Response<MainResponseChangePassword?>

    @POST("verify-password")
    suspend fun verifyUserPassword(@Body request: MainRequestVerifyUserPassword): Response<MainResponseVerifyUserPassword>

    /**
     * Takes no body. Its counterpart verifyOtpForCloseAccount answers with MainResponseLogin.
     */
    @POST("account/close/send-otp")
    suspend fun sendOtpForCloseAccount(): Response<MainResponseResendOTPCloseAccount>

    @POST("account/close/verify-otp")
    suspend fun verifyOtpForCloseAccount(@Body request: MainRequestVerifyOTPCloseAccount): Response<MainResponseLogin>

    /**
     * close and revoke both POST with no body and answer with the Account, which is null when the
     * body is empty.
     */
    @POST("account/close")
    suspend fun closeAccount(): Response<Account?>

    @POST("account/close/revoke")
    suspend fun closeAccountRevoke(): Response<Account?>

    // Reference data

    @GET("countries")
    suspend fun country(@Query("limit") limit: Long): Response<MainResponseCountry?>

    /**
     * Retrofit writes the Long with toString, so currency(200) requests currencies?limit=200.
     */
    @GET("currencies")
    suspend fun currency(@Query("limit") limit: Long): Response<MainResponseCurrency?>

    /**
     * The currency pair goes in a POST body rather than the query, for example
     * {"currency":"USD","target_currency":"SATS"}.
     */
    @POST("exchange-rate")
    suspend fun exchangeRate(@Body request: MainRequestExchangeRate): Response<MainResponseExchangeRate>

    /**
     * All three values are always sent as query parameters. The parameter transactionCurrency
     * travels under the key transaction_code.
     */
    @GET("account-fees")
    suspend fun getAccountFees(
        @Query("payment_method") paymentMethod: String,
        @Query("transaction_code") transactionCurrency: String,
        @Query("target_currency") targetCurrency: String
    ): Response<MainResponseGetAccountFees>

    // Balances and payments

    @GET("balances")
    suspend fun balances(): Response<MainResponseBalances?>

    @POST("balance-transactions/filter")
    suspend fun balanceTransactionsFilter(@Body request: MainRequestBalanceTransactionFilter?): Response<MainResponseBalanceTransactionsFilter?>

    @POST("payments")
    suspend fun createPayment(@Body request: MainRequestCreatePayment): Response<MainResponseCreatePayment>

    /**
     * Reads one payment back with the same MainResponseCreatePayment type that createPayment
     * answers with.
     */
    @GET("payments/{id}")
    suspend fun retrievePaymentById(@Path("id") id: String): Response<MainResponseCreatePayment>

    /**
     * withdrawFilter below takes the same MainRequestPaymentFilter and answers with the same
     * MainResponsePayments, differing only in path.
     */
    @POST("payments/filter")
    suspend fun paymentsFilter(@Body request: MainRequestPaymentFilter): Response<MainResponsePayments>

    /**
     * This GET, createPaymentAddresses and the validate call share the payment-addresses path.
     * Retrofit tells the first two apart only by HTTP method.
     */
    @GET("payment-addresses")
    suspend fun listPaymentAddresses(@Query("limit") limit: Long): Response<MainResponsePaymentAddresses>

    @POST("payment-addresses")
    suspend fun createPaymentAddresses(@Body request: MainRequestPaymentAddresses): Response<PaymentAddress?>

    /**
     * Answers with its own validation type rather than a PaymentAddress.
     */
    @POST("payment-addresses/validate")
    suspend fun validatePaymentAddresses(@Body request: MainRequestValidatePaymentAddresses): Response<MainResponseValidatePaymentAddresses>

    // Withdraws (sending)

    @POST("withdraws/decode")
    suspend fun withdrawsDecode(@Body request: MainRequestWithdrawsDecode): Response<MainResponseWithdrawsDecode>

    @POST("withdraws/estimate")
    suspend fun withdrawEstimate(@Body request: MainRequestWithdrawEstimate): Response<MainResponseWithdrawEstimate>

    /**
     * Takes no parameters.
     */
    @GET("withdraws/lightning-max-amount")
    suspend fun withdrawsLightningMaxAmount(): Response<MainResponseLightningMaxAmount>

    @POST("withdraws")
    suspend fun createWithdraw(@Body request: MainRequestCreateWithdraw?): Response<MainResponseCreateWithdraw?>

    /**
     * Answers with MainResponseCreateWithdraw, the type createWithdraw uses, but declared
     * non-null.
     */
    @POST("withdraws/lnurl-pay")
    suspend fun processWeldaRixPay(@Body request: MainRequestProcessLnURLPay): Response<MainResponseCreateWithdraw>

    /**
     * id fills the {id} segment, the same pattern as retrievePaymentById.
     */
    @GET("withdraws/{id}")
    suspend fun fetchWithdraws(@Path("id") id: String): Response<MainResponseFetchWithdraw>

    @POST("withdraws/filter")
    suspend fun withdrawFilter(@Body request: MainRequestPaymentFilter): Response<MainResponsePayments>

    /**
     * Takes a MainRequestWithdrawsFailedRequest body and answers with its own failed-request type.
     */
    @POST("withdraws/failed-request")
    suspend fun withdrawsFailedRequest(@Body request: MainRequestWithdrawsFailedRequest): Response<MainResponseWithdrawsFailedRequest>

    /** The callback of an LNURL-withdraw service, a full URL outside the backend. */
    @GET
    suspend fun processWithdrawRequest(@Url url: String): Response<MainResponseProcessWithdrawRequest>

    // Rewards

    @GET("rewards/account-tier")
    suspend fun rewardAccountTier(@Query("asset") asset: String): Response<AccountTier>

    /**
     * asset is a query value, like in rewardAccountTier.
     */
    @GET("rewards/tiers")
    suspend fun rewardAllTiers(@Query("asset") asset: String): Response<MainResponseAllTier>

    /**
     * Both values are always sent. An empty endingBefore still appears in the URL as
     * ending_before=.
     */
    @GET("rewards/history")
    suspend fun rewardPointHistory(@Query("limit") limit: Long, @Query("ending_before") endingBefore: String): Response<MainResponseHistoryPoints>

    /**
     * Both sides are raw JsonObject with no typed model, so the caller builds the request keys and
     * reads the answer fields by name.
     */
    @POST("rewards/redeem")
    suspend fun redeemPoints(@Body request: JsonObject): Response<JsonObject>
}
