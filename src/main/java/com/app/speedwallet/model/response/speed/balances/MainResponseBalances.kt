/*
 * Wraps a balances response: its object type, a list of Available amounts and a list of errors,
 * both lists defaulting to empty but declared nullable, so either may arrive as null.
 */
package com.app.speedwallet.model.response.speed.balances

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainResponseBalances(
    @field:SerializedName("object")
    val objectType: String,

    @field:SerializedName("available")
    val available: List<Available>? = mutableListOf(),

    @field:SerializedName("errors")
    val errors: List<Errors>? = mutableListOf()
) : Parcelable
