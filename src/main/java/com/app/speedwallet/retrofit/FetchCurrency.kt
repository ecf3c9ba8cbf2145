/*
 * Fetches currencies from the private API service, forwarding limit unchanged and returning the
 * raw response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import retrofit2.Response

suspend fun fetchCurrency(
    apiRepository: APIRepository,
    limit: Long
) : Response<MainResponseCurrency?> =
    apiRepository.privateSpeedApiServices.currency(limit)
