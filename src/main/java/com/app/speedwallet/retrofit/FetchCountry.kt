/*
 * Fetches countries from the private API service, passing limit straight through without any range
 * check.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import retrofit2.Response

suspend fun fetchCountry(
    apiRepository: APIRepository,
    limit: Long
): Response<MainResponseCountry?> =
    apiRepository.privateSpeedApiServices.country(limit)
