/*
 * Sends a logout request body through a suspending APIRepository call and returns the raw Response
 * to the caller.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.logout.MainRequestLogout
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout

import retrofit2.Response

/*
* Logs the user out
* */
suspend fun APIRepository.logoutResponse(logout: MainRequestLogout): Response<MainResponseLogout> {
    return privateSpeedApiServices.logout(logout)
}
