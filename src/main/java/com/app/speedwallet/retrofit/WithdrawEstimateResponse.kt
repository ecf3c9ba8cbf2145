/*
 * Requests a withdrawal estimate from the private API service and returns the raw Retrofit
 * response; nothing here catches failures or checks status.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.withdrawestimate.MainRequestWithdrawEstimate
import com.app.speedwallet.model.response.speed.withdrawestimate.MainResponseWithdrawEstimate
import retrofit2.Response

suspend fun APIRepository.withdrawEstimateResponse(mainRequestWithdrawEstimate: MainRequestWithdrawEstimate): Response<MainResponseWithdrawEstimate> =
    privateSpeedApiServices.withdrawEstimate(mainRequestWithdrawEstimate)
