/*
 * Asks the private API service to close the account, returning the raw response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.user.Account
import retrofit2.Response

suspend fun fetchCloseAccount(
    apiRepository: APIRepository,
) : Response<Account?> =
    apiRepository.privateSpeedApiServices.closeAccount()
