/*
 * Describes one reward benefit with an optional numeric id and three optional texts, mapped from
 * JSON by Gson. It is parcelled so that a null id survives the trip.
 */
package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a presence flag (0 = null) precedes the id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes 1 and then the id, or 0 alone. For id 7 the parcel holds 1, 7 and then image,
     * subtitle and title, while a null id takes a single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            return Benefit(parcel)
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }
}
