/*
 * Submits a withdrawal request through the private API service; the request may be null and is
 * forwarded as given, with no local validation.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.createwithdraw.MainRequestCreateWithdraw
import com.app.speedwallet.model.response.speed.createwithdraw.MainResponseCreateWithdraw
import retrofit2.Response

suspend fun fetchCreateWithdraw(
    apiRepository: APIRepository,
    mainRequestCreateWithdraw: MainRequestCreateWithdraw?
): Response<MainResponseCreateWithdraw?> =
    apiRepository.privateSpeedApiServices.createWithdraw(mainRequestCreateWithdraw)
