/*
 * Holds a string-to-string map and a Long target confirmation value, which Gson writes under
 * "address_with_amount" and "target_confirmation". In the parcel they are stored as a count, then
 * that many key and value string pairs, then the Long.
 */
package com.app.speedwallet.model.request.speed.withdrawestimate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestWithdrawEstimate(
    @SerializedName("address_with_amount")
    val addressWithAmount: Map<String, String>,
    @SerializedName("target_confirmation")
    val targetConfirmation: Long,

    ) : Parcelable {
    /**
     * Reads the count first, so a two-entry map reads as 2, key1, value1, key2, value2, and only
     * then the Long. A null string becomes an empty key or value, and a repeated key keeps its
     * last value.
     */
    constructor(parcel: Parcel) : this(
        mutableMapOf<String, String>().apply {
            repeat(parcel.readInt()) {
                put(parcel.readString() ?: "", parcel.readString() ?: "")
            }
        },
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the entries so the constructor knows how many pairs to read.
        parcel.writeInt(addressWithAmount.size)
        for (entry in addressWithAmount.entries) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeLong(targetConfirmation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestWithdrawEstimate> {
        override fun createFromParcel(parcel: Parcel): MainRequestWithdrawEstimate {
            return MainRequestWithdrawEstimate(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestWithdrawEstimate?> {
            return arrayOfNulls(size)
        }
    }
}
