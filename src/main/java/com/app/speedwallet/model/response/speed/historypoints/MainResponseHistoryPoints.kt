/*
 * Wraps a page of reward-points history from a JSON response: the flag for more pages, the
 * nullable list of entries and the nullable list of Errors, all Parcelable. writeToParcel and the
 * Parcel constructor share one layout. Each list is prefixed by a presence int and a size, and
 * each reward entry by its own presence int before its HistoryPointsData fields.
 */
package com.app.speedwallet.model.response.speed.historypoints

import android.os.Parcel
import android.os.Parcelable

import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseHistoryPoints(
    @SerializedName("object") val objectType: String,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("data") val rewardTransaction: MutableList<HistoryPointsData?>? = mutableListOf(),
    @SerializedName("errors") val errors: MutableList<Errors>? = mutableListOf()
) : Parcelable {
    // Each list: presence flag, then size; reward entries carry their own null flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Per-entry flag: 0 leaves a null slot; otherwise the entry's fields follow inline and
            // HistoryPointsData's own constructor consumes them.
            if (parcel.readInt() == 0) null else HistoryPointsData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            Errors.CREATOR.createFromParcel(parcel)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectType)
        parcel.writeInt(if (hasMore) 1 else 0)
        // The local copy lets the compiler smart-cast the nullable property. For example, a list
        // [a, null] writes 1, 2, 1, a's thirteen fields, then 0.
        val rewardTransaction = rewardTransaction
        if (rewardTransaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardTransaction.size)
            for (data in rewardTransaction) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // Errors carry no per-item flag, matching the unflagged read in the constructor.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseHistoryPoints> {
        override fun createFromParcel(parcel: Parcel): MainResponseHistoryPoints {
            return MainResponseHistoryPoints(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseHistoryPoints?> {
            return arrayOfNulls(size)
        }
    }
}
