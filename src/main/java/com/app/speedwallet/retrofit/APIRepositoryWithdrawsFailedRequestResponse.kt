/*
 * Forwards a withdraws failed request body unchanged to the private API service and returns the
 * raw Retrofit Response, leaving status and error handling to the caller.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.withdrawsfailedrequest.MainRequestWithdrawsFailedRequest
import com.app.speedwallet.model.response.speed.withdrawsfailedrequest.MainResponseWithdrawsFailedRequest
import retrofit2.Response

suspend fun APIRepository.withdrawsFailedRequestResponse(mainRequestWithdrawsFailedRequest: MainRequestWithdrawsFailedRequest): Response<MainResponseWithdrawsFailedRequest> {
    return privateSpeedApiServices.withdrawsFailedRequest(mainRequestWithdrawsFailedRequest)
}
