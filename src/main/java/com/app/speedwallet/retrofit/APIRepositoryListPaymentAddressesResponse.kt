/*
 * Adds a suspending APIRepository call that lists payment addresses.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponsePaymentAddresses

import retrofit2.Response

/*
* Get Payment addresses
* */
suspend fun APIRepository.listPaymentAddressesResponse(limit:Long): Response<MainResponsePaymentAddresses> {
    // The limit is forwarded as given, with no bound check here.
    return privateSpeedApiServices.listPaymentAddresses(limit)
}
