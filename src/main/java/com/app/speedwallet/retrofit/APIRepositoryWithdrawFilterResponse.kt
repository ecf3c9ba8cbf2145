package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import s8.y_2

/**
 * Forwards the filter request unchanged to the withdraw filter endpoint and returns its raw y_2
 * result without unwrapping.
 */
suspend fun APIRepository.withdrawFilterResponse(mainRequestPaymentFilter: MainRequestPaymentFilter): y_2<MainResponsePayments> {
    return privateSpeedApiServices.withdrawFilter(mainRequestPaymentFilter)
}
