/*
 * Adds a suspending APIRepository call that forwards a device token request to
 * privateSpeedApiServices and hands back the raw Response unchanged.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.devicetoken.MainRequestDeviceToken
import com.app.speedwallet.model.response.speed.devicetoken.MainResponseDeviceToken

import retrofit2.Response

/*
* Sends the device token
* */
suspend fun APIRepository.deviceTokenResponse(token: MainRequestDeviceToken): Response<MainResponseDeviceToken> {
    return privateSpeedApiServices.deviceToken(token)
}
