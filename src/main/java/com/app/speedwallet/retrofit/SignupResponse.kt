/*
 * Submits the signup request body; HTTP error statuses come back inside the returned Response
 * rather than as exceptions.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.response.speed.signup.MainResponseSignup

import retrofit2.Response

suspend fun APIRepository.signupResponse(mainRequestSignup: MainRequestSignup): Response<MainResponseSignup> {
    return privateSpeedApiServices.signup(mainRequestSignup)
}
