/*
 * Wraps a list of payment records from a JSON response, with hasMore flagging whether further
 * records exist.
 */
package com.app.speedwallet.model.response.speed.payments

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its entries are nullable, so readers must handle a null list and null items;
 * only objectType lacks a default.
 */
@Parcelize
data class MainResponsePayments(

    @SerializedName("object") val objectType: String,

    @SerializedName("has_more") val hasMore: Boolean = false,

    @SerializedName("data") val paymentsData: List<MainResponseCreatePayment?>? = arrayListOf(),

    @SerializedName("errors") val errors: List<Errors>? = arrayListOf()
) : Parcelable
