/*
 * Posts an account-creation request through the private API service and returns the Retrofit
 * response carrying account details, whose body callers must null-check.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import retrofit2.Response

suspend fun fetchCreateAccount(
    apiRepository: APIRepository,
    mainRequestCreateAccount: MainRequestCreateAccount
): Response<AccountsDetails?> =
    apiRepository.privateSpeedApiServices.createAccount(mainRequestCreateAccount)
