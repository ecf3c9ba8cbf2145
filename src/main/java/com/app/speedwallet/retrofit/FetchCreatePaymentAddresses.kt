/*
 * Requests creation of payment addresses through the private API service, forwarding the request
 * object unchanged and returning the raw Retrofit response wrapping a single PaymentAddress.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.paymentaddresses.MainRequestPaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import retrofit2.Response

suspend fun fetchCreatePaymentAddresses(
    apiRepository: APIRepository,
    mainRequestPaymentAddresses: MainRequestPaymentAddresses
): Response<PaymentAddress?> =
    apiRepository.privateSpeedApiServices.createPaymentAddresses(
        mainRequestPaymentAddresses
    )
