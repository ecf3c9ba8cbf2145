package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.withdrawsdecode.MainRequestWithdrawsDecode
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import s8.y_2

/**
 * Sends the request to the withdraws decode endpoint; any failure surfaces through the returned
 * y_2, not here.
 */
suspend fun APIRepository.withdrawsDecodeResponse(mainRequestWithdrawsDecode: MainRequestWithdrawsDecode): y_2<MainResponseWithdrawsDecode> {
    return privateSpeedApiServices.withdrawsDecode(mainRequestWithdrawsDecode)
}
