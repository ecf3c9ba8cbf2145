/*
 * Sends the user's password for verification through the private API service and returns the raw
 * Retrofit response, with errors left for the caller.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyuserpassword.MainRequestVerifyUserPassword
import com.app.speedwallet.model.response.speed.verifyuserpassword.MainResponseVerifyUserPassword
import retrofit2.Response

suspend fun APIRepository.verifyUserPasswordResponse(mainRequestVerifyUserPassword: MainRequestVerifyUserPassword): Response<MainResponseVerifyUserPassword> =
    privateSpeedApiServices.verifyUserPassword(mainRequestVerifyUserPassword)
