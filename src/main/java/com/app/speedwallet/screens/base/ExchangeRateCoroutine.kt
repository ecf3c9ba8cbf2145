/*
 * Requests the exchange rate from baseCurrency to targetCurrency and suspends while
 * ExchangeRateCollector handles each state. baseCurrency is also given to the collector for its
 * USD check.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.request.speed.exchangerate.MainRequestExchangeRate
import logging.Logger

suspend fun BaseViewModel.startExchangeRate(
    baseCurrency: String,
    targetCurrency: String,
    refresh: Boolean
) {
    Logger.log("Exchange Rate API Call Initialized.")
    val params = MainRequestExchangeRate(baseCurrency, targetCurrency)
    baseAPIRepository.exchangeRate(params).collect(ExchangeRateCollector(this, baseCurrency, refresh))
}
