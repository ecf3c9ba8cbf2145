/*
 * Submits a payment request through the private API service and returns its response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import retrofit2.Response

/**
 * Unlike the other calls here the body type is non-null, but Retrofit's body() still returns null
 * when the call fails.
 */
suspend fun fetchCreatePayment(
    apiRepository: APIRepository,
    mainRequestCreatePayment: MainRequestCreatePayment
): Response<MainResponseCreatePayment> =
    apiRepository.privateSpeedApiServices.createPayment(mainRequestCreatePayment)
