/*
 * Describes one balance transaction as Gson reads it from JSON: its amount, fee and net figures in
 * a target currency, its type and transaction type, its source and its creation time.
 */
package com.app.speedwallet.model.response.speed.balancetransactions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The zero and empty-string defaults take effect only when Kotlin code calls this constructor
 * without those arguments.
 */
@Parcelize
data class BalanceTransactionsData(
    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("object")
    val objectType: String,

    @field:SerializedName("amount")
    val amount: Double = 0.0,

    @field:SerializedName("fee")
    val fee: Double = 0.0,

    @field:SerializedName("net")
    val net: Double = 0.0,

    @field:SerializedName("target_currency")
    val targetCurrency: String,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("transaction_type")
    val transactionType: String,

    @field:SerializedName("source")
    val source: String = "",

    @field:SerializedName("created")
    val created: Long = 0L
) : Parcelable
