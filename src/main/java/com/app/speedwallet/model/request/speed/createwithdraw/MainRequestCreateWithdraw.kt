package com.app.speedwallet.model.request.speed.createwithdraw

import com.google.gson.annotations.SerializedName

/** Body of a new withdraw (send payment); address is left out of the JSON when null. */
data class MainRequestCreateWithdraw(
    @SerializedName("amount") val amount: Double,
    @SerializedName("target_currency") val targetCurrency: String,
    @SerializedName("withdraw_method") val method: String,
    @SerializedName("withdraw_request") val request: String,
    @SerializedName("address") val address: String? = null
)
