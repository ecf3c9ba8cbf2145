/*
 * Holds the status and optional reason from a withdraw request response and writes them to a
 * Parcel as two strings in that order, so the object can be passed between Android components.
 */
package com.app.speedwallet.model.response.speed.processwithdrawrequest

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainResponseProcessWithdrawRequest(
    @SerializedName("status") val status: String = "",
    @SerializedName("reason") val reason: String? = "",
) :Parcelable{
    /**
     * Reads in the same order writeToParcel writes. The non-null assertion throws if the first
     * slot holds a null string, while reason may come back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readString())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseProcessWithdrawRequest> {
        override fun createFromParcel(parcel: Parcel): MainResponseProcessWithdrawRequest {
            return MainResponseProcessWithdrawRequest(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseProcessWithdrawRequest?> {
            return arrayOfNulls(size)
        }
    }
}
