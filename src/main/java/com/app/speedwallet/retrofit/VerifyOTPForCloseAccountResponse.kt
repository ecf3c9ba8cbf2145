/*
 * Submits the OTP for closing an account through the private API service; the reply is read with
 * the login response model and returned unwrapped.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyotpcloseaccount.MainRequestVerifyOTPCloseAccount
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import retrofit2.Response

suspend fun APIRepository.verifyOTPForCloseAccountResponse(mainRequestVerifyOTPCloseAccount: MainRequestVerifyOTPCloseAccount): Response<MainResponseLogin> =
    privateSpeedApiServices.verifyOtpForCloseAccount(mainRequestVerifyOTPCloseAccount)
