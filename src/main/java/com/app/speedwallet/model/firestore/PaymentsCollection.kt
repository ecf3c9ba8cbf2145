/*
 * Holds a payment's confirmation count, status, target amount paid and modified time under Gson
 * snake_case keys, and can be parcelled for Android bundles.
 */
package com.app.speedwallet.model.firestore

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentsCollection(
    @SerializedName("confirmations")
    val confirmations: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("target_amount_paid")
    val targetAmountPaid: Double,
    @SerializedName("modified")
    val modified: Long
) : Parcelable
