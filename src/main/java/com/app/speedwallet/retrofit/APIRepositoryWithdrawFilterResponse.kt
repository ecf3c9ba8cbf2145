package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import retrofit2.Response

/**
 * Forwards the filter request unchanged to the withdraw filter endpoint and returns its raw Response
 * result without unwrapping.
 */
suspend fun APIRepository.withdrawFilterResponse(mainRequestPaymentFilter: MainRequestPaymentFilter): Response<MainResponsePayments> {
    return privateSpeedApiServices.withdrawFilter(mainRequestPaymentFilter)
}
