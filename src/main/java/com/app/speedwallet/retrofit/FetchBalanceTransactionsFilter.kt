/*
 * Forwards a balance-transaction filter request to the private API service and returns the
 * Retrofit response unchanged, leaving status and body checks to the caller.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.transaction.MainRequestBalanceTransactionFilter
import com.app.speedwallet.model.response.speed.balancetransactions.MainResponseBalanceTransactionsFilter
import retrofit2.Response

suspend fun fetchBalanceTransactionsFilter(
    apiRepository: APIRepository,
    mainRequestBalanceTransactionFilter: MainRequestBalanceTransactionFilter?
): Response<MainResponseBalanceTransactionsFilter?> =
    apiRepository.privateSpeedApiServices.balanceTransactionsFilter(mainRequestBalanceTransactionFilter)
