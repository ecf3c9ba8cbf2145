/*
 * Wraps a page of CurrencyData records and any errors as one parcelable JSON response body.
 */
package com.app.speedwallet.model.response.speed.currency

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * hasMore, data and errors are nullable, so readers must handle null as well as the false or empty
 * defaults.
 */
@Parcelize
data class MainResponseCurrency(
    @SerializedName("has_more")
    val hasMore : Boolean? = false,
    @SerializedName("object")
    val objectType : String,
    @SerializedName("data")
    val data : List<CurrencyData>? = ArrayList(),
    @SerializedName("errors")
    val errors : List<Errors>? = ArrayList(),
): Parcelable
