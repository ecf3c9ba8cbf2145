/*
 * Posts a user verification request through the private API service and returns the Retrofit
 * response without any wrapping or tracing.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyUser.MainRequestVerifyUser
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import retrofit2.Response

suspend fun APIRepository.verifyUserResponse(mainRequestVerifyUser: MainRequestVerifyUser): Response<MainResponseVerifyUser> =
    privateSpeedApiServices.verifyUser(mainRequestVerifyUser)
