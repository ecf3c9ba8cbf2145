/*
 * Carries the topic names and errors from a device-token JSON response as a Parcelable.
 */
package com.app.speedwallet.model.response.speed.devicetoken

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * topics is non-null with an empty default, unlike the nullable errors list.
 */
@Parcelize
data class MainResponseDeviceToken(
    @SerializedName("topics")
    val topics : ArrayList<String> = ArrayList(),
    @SerializedName("errors")
    val errors : List<Errors>? = ArrayList(),
) : Parcelable
