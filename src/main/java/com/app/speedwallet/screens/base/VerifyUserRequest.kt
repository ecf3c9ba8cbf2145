/*
 * Wraps personalId in a verify-user request and collects the repository's flow into a
 * VerifyUserCollector, forwarding showLoading to it.
 */
package com.app.speedwallet.screens.base

import logging.Logger
import com.app.speedwallet.model.request.speed.verifyUser.MainRequestVerifyUser

suspend fun BaseViewModel.verifyUserRequest(
    personalId: String,
    showLoading: Boolean
) {

    Logger.instance.log("Verify User API Call Initialized.")

    val user = MainRequestVerifyUser(personalId = personalId)

    baseAPIRepository.verifyUser(user)
        .collect(VerifyUserCollector(this@verifyUserRequest, showLoading))
}
