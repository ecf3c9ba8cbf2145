/*
 * Holds a Gson-parsed, parcelable fee response: the fee, a sat-per-vbyte rate, an est_ppm value
 * and an optional error list.
 */
package com.app.speedwallet.model.response.speed.withdrawestimate

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Numeric fields default to zero, so a zero can also mean the key was missing.
 */
@Parcelize
data class MainResponseWithdrawEstimate(
    @SerializedName("fee")
    val fee: Double = 0.0,
    @SerializedName("sat_per_vbyte")
    val satPerVbyte: Int = 0,
    @SerializedName("est_ppm")
    val estPPM: Int = 0,
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable
