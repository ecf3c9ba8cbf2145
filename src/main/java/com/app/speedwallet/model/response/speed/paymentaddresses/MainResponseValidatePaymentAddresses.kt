/*
 * Holds an availability flag and optional errors, made Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR sends platform unparceling to that
 * constructor.
 */
package com.app.speedwallet.model.response.speed.paymentaddresses

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseValidatePaymentAddresses(
    @SerializedName("is_available") val isAvailable: Boolean = false,
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Errors>().apply {
            repeat(parcel.readInt()) {
                add(
                    Errors.CREATOR.createFromParcel(parcel)
                )
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAvailable) 1 else 0)
        // Null errors write only 0; a list writes 1, its size, then each element, so an empty list
        // (written as 1, 0) comes back empty rather than null.
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainResponseValidatePaymentAddresses> {
            override fun createFromParcel(parcel: Parcel): MainResponseValidatePaymentAddresses {
                return MainResponseValidatePaymentAddresses(parcel)
            }

            override fun newArray(size: Int): Array<MainResponseValidatePaymentAddresses?> {
                return arrayOfNulls(size)
            }
        }
    }

}
