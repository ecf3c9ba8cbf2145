/*
 * Maps a JSON reply holding an amount and an error list into a Parcelable value.
 */
package com.app.speedwallet.model.response.speed.lightningmaxamount

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so amount starts at 0.0 and errors as an empty list.
 */
@Parcelize
data class MainResponseLightningMaxAmount(
    @SerializedName("amount")
    val amount: Double = 0.0,

    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable
