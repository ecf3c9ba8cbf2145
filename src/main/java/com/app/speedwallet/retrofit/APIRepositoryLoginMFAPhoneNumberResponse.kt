/*
 * Adds a suspending APIRepository call that sends a team MFA phone number request.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.teammfaphonenumber.MainRequestTeamMFAPhoneNumber
import com.app.speedwallet.model.response.speed.login.MfaConfigurations

import retrofit2.Response

suspend fun APIRepository.loginMFAPhoneNumberResponse(number: MainRequestTeamMFAPhoneNumber): Response<MfaConfigurations> {
    // The Response carries MfaConfigurations, not a full login response.
    return privateSpeedApiServices.loginMFAPhoneNumber(number)
}
