/*
 * Holds one page of payment addresses with a has-more flag, an object string, the address list and
 * optional errors, made Parcelable. The Parcel constructor reverses writeToParcel field by field,
 * so both must keep the same order.
 */
package com.app.speedwallet.model.response.speed.paymentaddresses

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class MainResponsePaymentAddresses(
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("object") val objectType: String,
    @SerializedName("data") val paymentAddresses: ArrayList<PaymentAddress> = ArrayList(),
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        ArrayList<PaymentAddress>().apply {
            repeat(parcel.readInt()) {
                add(
                    parcelableCreator<PaymentAddress>().createFromParcel(parcel)
                )
            }
        },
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
        parcel.writeInt(if (hasMore) 1 else 0)
        parcel.writeString(objectType)
        // The address list is non-null, so it is written as a bare count with no presence flag:
        // three addresses write 3 followed by each address's fields, and an empty list writes only
        // 0.
        parcel.writeInt(paymentAddresses.size)
        paymentAddresses.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Unlike the address list, errors get a 0 or 1 null flag before their count, and the
        // constructor checks that flag first.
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
        val CREATOR = object : Parcelable.Creator<MainResponsePaymentAddresses> {
            override fun createFromParcel(parcel: Parcel): MainResponsePaymentAddresses {
                return MainResponsePaymentAddresses(parcel)
            }

            override fun newArray(size: Int): Array<MainResponsePaymentAddresses?> {
                return arrayOfNulls(size)
            }
        }
    }

}
