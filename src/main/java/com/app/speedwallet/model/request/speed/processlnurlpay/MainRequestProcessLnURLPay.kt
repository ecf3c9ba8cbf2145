package com.app.speedwallet.model.request.speed.processlnurlpay

import com.google.gson.annotations.SerializedName

/** Pays an LNURL-pay request or Lightning address; address is left out of the JSON when null. */
data class MainRequestProcessLnURLPay(
    @SerializedName("amount") val amount: Double,
    @SerializedName("request") val request: String,
    @SerializedName("address") val address: String? = null
)
