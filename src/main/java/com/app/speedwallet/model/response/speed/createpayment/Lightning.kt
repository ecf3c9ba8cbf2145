/*
 * Carries the lightning section of a create-payment response, filled by Gson from the "id" and
 * "payment_request" keys, and flattens it into a Parcel so it can pass between Android components.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Lightning(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("payment_request")
    val paymentRequest: String = ""
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes; a null id is kept as null, while the
     * payment request is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(paymentRequest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lightning> {
        override fun createFromParcel(parcel: Parcel): Lightning {
            return Lightning(parcel)
        }

        override fun newArray(size: Int): Array<Lightning?> {
            return arrayOfNulls(size)
        }
    }

}
