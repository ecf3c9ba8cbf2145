/*
 * One balance entry, an amount in a target currency, mapped from JSON keys by Gson and passed as a
 * Parcelable.
 */
package com.app.speedwallet.model.response.speed.balances

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Available(
    @field:SerializedName("amount")
    val amount: Double = 0.00,

    @field:SerializedName("target_currency")
    val targetCurrency: String
) : Parcelable
