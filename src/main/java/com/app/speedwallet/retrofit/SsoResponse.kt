/*
 * Sends the SSO request; the reply is typed as MainResponseLogin, so callers can read it as a
 * login result.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.model.response.speed.login.MainResponseLogin

import retrofit2.Response

suspend fun APIRepository.ssoResponse(mainRequestSSO: MainRequestSSO): Response<MainResponseLogin> {
    return privateSpeedApiServices.sso(mainRequestSSO)
}
