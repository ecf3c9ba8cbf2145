/*
 * Uses the same envelope layout as the account-tier response but holds Tier definitions. Gson
 * fills it from JSON, and writeToParcel flattens it as objectType, hasMore as 1 or 0, then data
 * and errors, each behind a presence flag and a count. The Parcel constructor reads these back in
 * the same order.
 */
package com.app.speedwallet.model.response.speed.accounttier

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseAllTier(
    @SerializedName("object") val objectType: String,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("data") val data: List<Tier?>? = mutableListOf(),
    @SerializedName("errors") val errors: List<Errors>? = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        objectType = parcel.readString()!!,
        hasMore = parcel.readInt() != 0,
        data = if (parcel.readInt() == 0) null else mutableListOf<Tier?>().apply {
            repeat(parcel.readInt()) {
                // Tiers are read through Tier.createFromParcel directly, matching the inline tier
                // write in writeToParcel.
                add(if (parcel.readInt() == 0) null else Tier.createFromParcel(parcel))
            }
        },
        errors = if (parcel.readInt() == 0) null else mutableListOf<Errors>().apply {
            repeat(parcel.readInt()) {
                add(Errors.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        writeString(objectType)
        writeInt(if (hasMore) 1 else 0)
        if (data == null) writeInt(0) else {
            writeInt(1)
            writeInt(data.size)
            data.forEach {
                // A null element becomes a single 0; a present one is 1 followed by its nine Tier
                // fields.
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, i)
                }
            }
        }
        if (errors == null) writeInt(0) else {
            writeInt(1)
            writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(out, i)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainResponseAllTier> {
        override fun createFromParcel(parcel: Parcel): MainResponseAllTier {
            return MainResponseAllTier(parcel)
        }

        override fun newArray(i: Int): Array<MainResponseAllTier?> = arrayOfNulls(i)
    }
}
