/*
 * Holds a failed-withdrawal response's message and optional error list, read from JSON by the Gson
 * field names and passed between Android components as a Parcelable. The Parcel constructor must
 * read in the same order that writeToParcel writes: first the message, then the null flag, the
 * size and each Errors item. CREATOR rebuilds instances from that layout.
 */
package com.app.speedwallet.model.response.speed.withdrawsfailedrequest

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseWithdrawsFailedRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("errors")
    val errors: List<Errors>? = arrayListOf(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                repeat(size) { add(Errors.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            // Any flag other than 0 means a list follows. An empty list writes 1 then 0 and is
            // read back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // Each item is read back by Errors.CREATOR, so this depends on Errors reading
                // exactly what its own writeToParcel writes.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseWithdrawsFailedRequest> {
        override fun createFromParcel(parcel: Parcel): MainResponseWithdrawsFailedRequest {
            return MainResponseWithdrawsFailedRequest(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseWithdrawsFailedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
