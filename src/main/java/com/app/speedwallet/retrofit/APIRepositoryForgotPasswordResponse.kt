/*
 * Adds a suspending APIRepository call that sends a forgot-password request to
 * privateSpeedApiServices.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.speedwallet.model.response.speed.forgotpassword.MainResponseForgotPassword

import retrofit2.Response

suspend fun APIRepository.forgotPasswordResponse(password:MainRequestForgotPassword): Response<MainResponseForgotPassword> {
    // The request is not checked here, and the Response comes back untouched.
    return privateSpeedApiServices.forgotPassword(password)
}
