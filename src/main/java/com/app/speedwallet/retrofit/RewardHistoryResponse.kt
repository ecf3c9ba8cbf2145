/*
 * Fetches reward point history; limit and endingBefore go to the service as given, with no range
 * or empty-string check here.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.historypoints.MainResponseHistoryPoints

import retrofit2.Response

suspend fun APIRepository.rewardHistoryResponse(limit: Long, endingBefore: String):Response<MainResponseHistoryPoints> {
    return privateSpeedApiServices.rewardPointHistory(limit, endingBefore)
}
