/*
 * Submits payment addresses for validation; network failures surface as exceptions from this
 * suspend call, while server rejections arrive inside the Response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestValidatePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponseValidatePaymentAddresses

import retrofit2.Response

suspend fun APIRepository.validatePaymentAddressesResponse(addresses: MainRequestValidatePaymentAddresses):Response<MainResponseValidatePaymentAddresses> {
    return privateSpeedApiServices.validatePaymentAddresses(addresses)
}
