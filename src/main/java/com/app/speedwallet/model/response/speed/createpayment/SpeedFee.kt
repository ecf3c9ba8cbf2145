/*
 * Holds the fee from a create-payment response, a percentage and an amount that both default to
 * 0.0, and parcels them as two doubles.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpeedFee(
    @SerializedName("percentage")
    val percentage: Double = 0.0,

    @SerializedName("amount")
    val amount: Double = 0.0
) : Parcelable {
    /**
     * Values are read by position, so percentage must stay before amount here and in
     * writeToParcel, or the two would silently swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percentage)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeedFee> {
        override fun createFromParcel(parcel: Parcel): SpeedFee {
            return SpeedFee(parcel)
        }

        override fun newArray(size: Int): Array<SpeedFee?> {
            return arrayOfNulls(size)
        }
    }

}
