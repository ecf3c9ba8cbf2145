/*
 * Sends a password-change request through the private API service from a coroutine and returns the
 * Retrofit response untouched, so callers must check its status.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.changepassword.MainRequestChangePassword
import com.app.speedwallet.model.response.speed.changepassword.MainResponseChangePassword
import retrofit2.Response

suspend fun fetchChangePassword(
    apiRepository: APIRepository,
    mainRequestChangePassword: MainRequestChangePassword,
): Response<MainResponseChangePassword?> =
    apiRepository.privateSpeedApiServices.changePassword(mainRequestChangePassword)
