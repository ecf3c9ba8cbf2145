/*
 * Holds one payment address record as read from JSON through the Gson @SerializedName keys, and
 * can be passed between Android components as a Parcelable generated by @Parcelize.
 */
package com.app.speedwallet.model.response.speed.paymentaddresses

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only objectType and currency must be supplied when built in Kotlin; other fields default to
 * empty strings, zero timestamps or an empty errors list, while statementDescriptor, successUrl
 * and errors also accept null.
 */
@Parcelize
data class PaymentAddress(
    @SerializedName("id") val id: String = "",

    @SerializedName("object") val objectType: String,

    @SerializedName("status") val status: String = "",

    @SerializedName("currency") val currency: String,

    @SerializedName("payment_request") val paymentRequest: String = "",

    @SerializedName("address") val address: String = "",

    @SerializedName("username") val username: String = "",

    @SerializedName("domain") val domain: String = "",

    @SerializedName("statement_descriptor") val statementDescriptor: String? = "",

    @SerializedName("success_message") val successMessage: String = "",

    @SerializedName("success_url") val successUrl: String? = "",

    @SerializedName("created") val created: Long = 0,

    @SerializedName("modified") val modified: Long = 0,

    @SerializedName("errors") val errors: List<Errors>? = arrayListOf(

    )
) : Parcelable
