/*
 * Holds three strings, source, data and method, each under the same JSON name through Gson. It
 * parcels them as three strings in exactly that order.
 */
package com.app.speedwallet.model.request.speed.withdrawsfailedrequest

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestWithdrawsFailedRequest(
    @SerializedName("source")
    val source: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("method")
    val method: String
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them. Swapping either order
     * would put values into the wrong fields without any error, and a null string throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(data)
        parcel.writeString(method)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestWithdrawsFailedRequest> {
        override fun createFromParcel(parcel: Parcel): MainRequestWithdrawsFailedRequest {
            return MainRequestWithdrawsFailedRequest(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestWithdrawsFailedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
