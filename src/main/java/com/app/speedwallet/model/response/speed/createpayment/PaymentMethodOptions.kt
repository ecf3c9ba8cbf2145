/*
 * Groups the optional on-chain and lightning sections of a create-payment response. It parcels
 * each one by writing a presence flag and then calling that section's own writeToParcel, so a null
 * section comes back as null.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentMethodOptions(
    @SerializedName("on_chain")
    val onChain: OnChain? = OnChain(),

    @SerializedName("lightning")
    val lightning: Lightning? = Lightning()
) : Parcelable {
    // Each nested value is preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OnChain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Lightning.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Order is on-chain then lightning, each written as a flag and then its body; for example, a
     * value with only an on-chain section writes 1, id, address, then 0, and the constructor reads
     * that back as an OnChain and a null Lightning.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (onChain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onChain.writeToParcel(parcel, flags)
        }
        if (lightning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lightning.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodOptions> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodOptions {
            return PaymentMethodOptions(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodOptions?> {
            return arrayOfNulls(size)
        }
    }

}
