/*
 * Fetches the Lightning withdraw maximum amount and returns Retrofit's raw Response, so callers
 * check its status and body.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.lightningmaxamount.MainResponseLightningMaxAmount
import retrofit2.Response

suspend fun APIRepository.withdrawLightningMaxAmountResponse(): Response<MainResponseLightningMaxAmount> {
    return privateSpeedApiServices.withdrawsLightningMaxAmount()
}
