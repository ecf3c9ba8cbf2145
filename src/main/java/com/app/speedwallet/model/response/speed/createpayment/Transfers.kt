/*
 * Describes one transfer in a create-payment response, naming the destination account and its
 * percentage share, and parcels it as a string followed by a double.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Transfers(
    @SerializedName("destination_account")
    val destinationAccount: String = "",

    @SerializedName("percentage")
    val percentage: Double = 0.0
) : Parcelable {
    /**
     * The account string is asserted non-null on read, and the string-then-double order must
     * mirror writeToParcel, because a Parcel keeps no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationAccount)
        parcel.writeDouble(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transfers> {
        override fun createFromParcel(parcel: Parcel): Transfers {
            return Transfers(parcel)
        }

        override fun newArray(size: Int): Array<Transfers?> {
            return arrayOfNulls(size)
        }
    }
}
