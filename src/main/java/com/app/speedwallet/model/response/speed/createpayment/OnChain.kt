/*
 * Carries the on-chain section of a create-payment response, filled by Gson from the "id" and
 * "address" keys, and copies it through a Parcel as two strings.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OnChain(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("address")
    val address: String = ""
) : Parcelable {
    /**
     * Both strings are asserted non-null when read back, and their order must match writeToParcel:
     * id first, then address.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnChain> {
        override fun createFromParcel(parcel: Parcel): OnChain {
            return OnChain(parcel)
        }

        override fun newArray(size: Int): Array<OnChain?> {
            return arrayOfNulls(size)
        }
    }
}
