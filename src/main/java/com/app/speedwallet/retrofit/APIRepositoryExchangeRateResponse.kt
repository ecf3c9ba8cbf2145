/*
 * Adds a suspending APIRepository call that looks up exchange rates.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.exchangerate.MainRequestExchangeRate
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate

import retrofit2.Response

/*
* Gets the exchange rate between currencies
* */
suspend fun APIRepository.exchangeRateResponse(rate: MainRequestExchangeRate): Response<MainResponseExchangeRate> {
    // The request passes through unchanged, so callers must check the Response status before
    // reading its body.
    return privateSpeedApiServices.exchangeRate(rate)
}
