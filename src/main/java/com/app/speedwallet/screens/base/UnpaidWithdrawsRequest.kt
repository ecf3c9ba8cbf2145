/*
 * Requests withdraws with status unpaid, sending id as the limit, and collects the result flow
 * into a WithdrawFilterCollector that reports into paymentsResult.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter

suspend fun BaseViewModel.unpaidWithdrawsRequest(
    id: Long,
    showLoading: Boolean,
) {

    Logger.instance.log("Withdraw Filter API Call Initialized.")

    val withdraw = MainRequestPaymentFilter(
        status = arrayListOf("unpaid"),
        limit = id
    )

    baseAPIRepository.withdrawFilter(withdraw)
        .collect(WithdrawFilterCollector(this@unpaidWithdrawsRequest, showLoading))
}
