/*
 * Suspends while the private API service loads balances, then returns its raw Retrofit response
 * unchecked.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import retrofit2.Response

suspend fun fetchBalances(
    apiRepository: APIRepository
): Response<MainResponseBalances?> =
    apiRepository.privateSpeedApiServices.balances()
