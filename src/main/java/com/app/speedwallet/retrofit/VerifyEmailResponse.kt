/*
 * Sends an email verification request through the private API service and returns the raw Retrofit
 * response, read as a login reply.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import retrofit2.Response

suspend fun APIRepository.verifyEmailResponse(mainRequestVerifyEmail: MainRequestVerifyEmail): Response<MainResponseLogin> =
    privateSpeedApiServices.verifyEmail(mainRequestVerifyEmail)
