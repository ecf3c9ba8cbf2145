/*
 * Sends account changes and returns the updated Account; on a non-success status body is null, so
 * callers must read errorBody instead.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.updateaccount.MainRequestUpdateAccount
import com.app.speedwallet.model.response.speed.user.Account

import retrofit2.Response

suspend fun APIRepository.updateAccountResponse(mainRequestUpdateAccount: MainRequestUpdateAccount): Response<Account> {
        return privateSpeedApiServices.updateAccount(mainRequestUpdateAccount)
    }
