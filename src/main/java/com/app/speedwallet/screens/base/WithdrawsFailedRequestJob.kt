package com.app.speedwallet.screens.base

import com.app.speedwallet.model.request.speed.withdrawsfailedrequest.MainRequestWithdrawsFailedRequest
import logging.Logger

/** Makes the call to the "Withdraws Failed Request" API and processes the response. */
suspend fun BaseViewModel.withdrawsFailedRequestJob(withdrawId: String, errorReason: String, baseViewModel: BaseViewModel) {
    // Runs inside the caller's coroutine and suspends until the request flow completes, so the
    // caller waits for the collector to finish handling the response. The collector receives the
    // explicit view model argument rather than the receiver.
    Logger.log("Withdraws Failed Request API Call Initialized.")

    /** Creates the request using the request model class. */
    val withdrawsFailedRequest = MainRequestWithdrawsFailedRequest(
        source = "Android",
        data = withdrawId,
        method = errorReason
    )

    /** Makes the "Withdraws Failed Request" API call. */
    baseAPIRepository.withdrawsFailedRequest(requestModel = withdrawsFailedRequest)
        .collect(collector = WithdrawsFailedRequestCollector(viewModel = baseViewModel))
}
