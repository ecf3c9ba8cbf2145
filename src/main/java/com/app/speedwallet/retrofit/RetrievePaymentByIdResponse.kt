/*
 * Fetches one payment by its id and returns Retrofit's Response unchanged, leaving success checks
 * to the caller.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment

import retrofit2.Response

suspend fun APIRepository.retrievePaymentByIdResponse(paymentId: String): Response<MainResponseCreatePayment> {
    return privateSpeedApiServices.retrievePaymentById(paymentId)
}
