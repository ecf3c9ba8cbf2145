/*
 * Wraps one string that a payment request nests as its metadata. It parcels as that single string,
 * so a parent can write it inline and read it back with CREATOR.
 */
package com.app.speedwallet.model.request.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The single nullable weldarix is sent under the metadata object's weldarix key.
 */
data class CPMetadata(
    @SerializedName("weldarix")
    val weldarix: String? = "",
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CPMetadata> {
        override fun createFromParcel(parcel: Parcel): CPMetadata {
            return CPMetadata(parcel)
        }

        override fun newArray(size: Int): Array<CPMetadata?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * A null weldarix survives the round trip, since readString may return null and the field is
     * nullable.
     */
    private constructor(parcel: Parcel) : this(
        weldarix = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weldarix)
    }

    override fun describeContents(): Int {
        return 0
    }
}
