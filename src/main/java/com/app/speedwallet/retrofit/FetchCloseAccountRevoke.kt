/*
 * Asks the private API service to revoke account closure, returning the raw Retrofit response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.user.Account
import retrofit2.Response

suspend fun fetchCloseAccountRevoke(
    apiRepository: APIRepository,
) : Response<Account?> =
    apiRepository.privateSpeedApiServices.closeAccountRevoke()
