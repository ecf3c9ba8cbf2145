package com.app.speedwallet.model.request.speed.exchangerate

import com.google.gson.annotations.SerializedName

/** Rate of one fiat currency against a crypto unit (SATS or BTC). */
data class MainRequestExchangeRate(
    @SerializedName("currency") val currency: String,
    @SerializedName("target_currency") val targetCurrency: String
)
