/*
 * Holds a page of balance transaction entries with a has_more flag and any errors, read by Gson
 * and passed as a Parcelable.
 */
package com.app.speedwallet.model.response.speed.balancetransactions

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the data list and each element in it are nullable, so callers must check each one before
 * use.
 */
@Parcelize
data class MainResponseBalanceTransactionsFilter(
    @field:SerializedName("object")
    val objectType: String,

    @field:SerializedName("has_more")
    val hasMore: Boolean = false,

    @field:SerializedName("data")
    val balanceTransactionsData: List<BalanceTransactionsData?>? = mutableListOf(),

    @field:SerializedName("errors")
    val errors: List<Errors>? = mutableListOf()
) : Parcelable
