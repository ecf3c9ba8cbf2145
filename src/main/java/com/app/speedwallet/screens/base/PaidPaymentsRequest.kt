/*
 * Builds a filter for paid payments and collects the repository's result flow into a
 * PaidPaymentsCollector bound to this view model.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.request.speed.paymentfilter.Confirmations
import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter

suspend fun BaseViewModel.paidPaymentsRequest(
    id: Long,
    search: String,
    showLoading: Boolean,
) {

    Logger.instance.log("Payment Filter API Call Initialized.")

    // The id argument is sent as limit and search as endingBefore, and confirmations is fixed at
    // zero.
    val payment = MainRequestPaymentFilter(
        status = arrayListOf("paid"),
        limit = id,
        endingBefore = search,
        confirmations = Confirmations(eq = 0)
    )

    baseAPIRepository.paymentsFilter(payment)
        .collect(PaidPaymentsCollector(this@paidPaymentsRequest, showLoading))
}
