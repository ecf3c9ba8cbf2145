/*
 * Sends the login request through a suspending APIRepository call and returns the service's raw
 * Response without inspecting it.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.login.MainRequestLogin
import com.app.speedwallet.model.response.speed.login.MainResponseLogin

import retrofit2.Response

/*
* Sends the login request
* */
suspend fun APIRepository.loginResponse(login: MainRequestLogin):Response<MainResponseLogin> {
    return privateSpeedApiServices.login(login)
}
