/*
 * Sends paymentId as the withdrawRequest field of a decode request and collects the flow into a
 * WithdrawDecodeCollector, which always drives loading.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.request.speed.withdrawsdecode.MainRequestWithdrawsDecode

suspend fun BaseViewModel.withdrawDecodeRequest(
    paymentId: String
) {

    Logger.instance.log("Withdraw Decode API Call Initialized.")

    val decode = MainRequestWithdrawsDecode(withdrawRequest = paymentId)

    baseAPIRepository.withdrawsDecode(decode).collect(WithdrawDecodeCollector(this@withdrawDecodeRequest))
}
