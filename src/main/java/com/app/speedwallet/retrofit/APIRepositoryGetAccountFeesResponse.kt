/*
 * Adds a suspending APIRepository fee lookup that passes its three string arguments to the service
 * as named parameters.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.getaccountfee.MainResponseGetAccountFees

import retrofit2.Response

/*
* Get account fees
* */
suspend fun APIRepository.getAccountFeesResponse(paymentMethod:String,transactionCode:String,targetCurrency: String): Response<MainResponseGetAccountFees> {
    // The transactionCode argument is passed as transactionCurrency.
    return privateSpeedApiServices.getAccountFees(paymentMethod = paymentMethod, transactionCurrency = transactionCode , targetCurrency = targetCurrency)
}
