/*
 * Starts account creation for the given currency under a fixed account name, and suspends until
 * CreateAccountCollector has handled every emitted state.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import logging.Logger

suspend fun BaseViewModel.startCreateAccount(currency:String) {
    Logger.log("Create Account API Call Initialized.")
    val param = MainRequestCreateAccount("Wallet account",currency)
    baseAPIRepository.createAccount(param).collect(CreateAccountCollector(this))
}
