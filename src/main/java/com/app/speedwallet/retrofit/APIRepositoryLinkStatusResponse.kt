/*
 * Adds a suspending APIRepository call that fetches a link's status by ID and returns the raw
 * Response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.linkstatus.MainResponseLinkStatus

import retrofit2.Response

/*
* Gets Link Status
* */
suspend fun APIRepository.linkStatusResponse(id:String): Response<MainResponseLinkStatus> {
    return privateSpeedApiServices.linkStatus(id)
}
