/*
 * Holds a one-time code that Gson writes to JSON under the key "otp", and makes it Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.app.speedwallet.model.request.speed.verifyotpcloseaccount

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestVerifyOTPCloseAccount(
    @SerializedName("otp")
    val otp: String = "",
) : Parcelable {
    /**
     * Rebuilds the object from a Parcel that writeToParcel filled. The !! throws if the stored
     * string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otp)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestVerifyOTPCloseAccount> {
        override fun createFromParcel(parcel: Parcel): MainRequestVerifyOTPCloseAccount {
            return MainRequestVerifyOTPCloseAccount(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestVerifyOTPCloseAccount?> {
            return arrayOfNulls(size)
        }
    }
}
