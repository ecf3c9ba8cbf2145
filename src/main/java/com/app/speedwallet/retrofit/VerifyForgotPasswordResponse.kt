/*
 * Posts a forgot-password verification request through the private API service and hands the raw
 * Retrofit response back, so the caller must check status and body itself.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyforgotpassword.MainRequestVerifyForgotPassword
import com.app.speedwallet.model.response.speed.verifyforgotpassword.MainResponseVerifyForgotPassword
import retrofit2.Response

suspend fun APIRepository.verifyForgotPasswordResponse(mainRequestVerifyForgotPassword: MainRequestVerifyForgotPassword): Response<MainResponseVerifyForgotPassword> =
    privateSpeedApiServices.verifyForgotPassword(mainRequestVerifyForgotPassword)
