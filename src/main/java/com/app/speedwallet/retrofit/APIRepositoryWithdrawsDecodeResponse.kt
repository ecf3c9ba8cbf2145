package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.withdrawsdecode.MainRequestWithdrawsDecode
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import retrofit2.Response

/**
 * Sends the request to the withdraws decode endpoint; any failure surfaces through the returned
 * Response, not here.
 */
suspend fun APIRepository.withdrawsDecodeResponse(mainRequestWithdrawsDecode: MainRequestWithdrawsDecode): Response<MainResponseWithdrawsDecode> {
    return privateSpeedApiServices.withdrawsDecode(mainRequestWithdrawsDecode)
}
