/*
 * Pairs a session value with a one-time code, which Gson writes under "session" and "otp", and
 * lets the pair pass through a Parcel. Both fields default to empty strings when they are not
 * given.
 */
package com.app.speedwallet.model.request.speed.verifyotplogin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestVerifyOTPLogin(
    @SerializedName("session")
    val session: String = "",
    @SerializedName("otp")
    val otp: String = "",
) : Parcelable {
    /**
     * Reads session first and then otp, the order writeToParcel writes them. If either side
     * swapped the order, each value would land in the other field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestVerifyOTPLogin> {
        override fun createFromParcel(parcel: Parcel): MainRequestVerifyOTPLogin {
            return MainRequestVerifyOTPLogin(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestVerifyOTPLogin?> {
            return arrayOfNulls(size)
        }
    }
}
