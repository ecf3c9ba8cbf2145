package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.lightningmaxamount.MainResponseLightningMaxAmount
import s8.y_2

/**
 * Takes no arguments; the maximum Lightning withdrawal amount comes only from the server.
 */
suspend fun APIRepository.withdrawLightningMaxAmountResponse(): y_2<MainResponseLightningMaxAmount> {
    return privateSpeedApiServices.withdrawsLightningMaxAmount()
}
