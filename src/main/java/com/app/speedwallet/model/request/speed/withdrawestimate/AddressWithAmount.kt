/*
 * Pairs an on-chain address with an integer amount and makes the pair Parcelable. It has no
 * SerializedName annotations, so Gson would use the property names as its JSON keys.
 */
package com.app.speedwallet.model.request.speed.withdrawestimate

import android.os.Parcel
import android.os.Parcelable

data class AddressWithAmount(
    val onchainAddress: String,
    val onchainAmount: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * Writes the address before the amount. The Parcel constructor reads them back in that order,
     * with readString and then readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(onchainAddress)
        parcel.writeInt(onchainAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressWithAmount> {
        override fun createFromParcel(parcel: Parcel): AddressWithAmount {
            return AddressWithAmount(parcel)
        }

        override fun newArray(size: Int): Array<AddressWithAmount?> {
            return arrayOfNulls(size)
        }
    }
}
