/*
 * Adds a suspending APIRepository lookup of one withdraw by its ID, which returns the service's
 * raw Response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.fetchwithdraw.MainResponseFetchWithdraw

import retrofit2.Response

/*
* Get Withdraw by Withdraw ID
* */
suspend fun APIRepository.fetchWithdrawsResponse(withdrawId:String): Response<MainResponseFetchWithdraw> {
    return privateSpeedApiServices.fetchWithdraws(withdrawId)
}
