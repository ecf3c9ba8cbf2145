/*
 * Wraps a Gson-parsed list response of AccountTier records plus errors and carries it through a
 * Parcel. writeToParcel emits objectType, then hasMore as 1 or 0, then each list behind a presence
 * flag and a size. The Parcel constructor consumes the same sequence, so the two must change
 * together.
 */
package com.app.speedwallet.model.response.speed.accounttier

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseAccountTier(
    @SerializedName("object") val objectType: String,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("data") val data: List<AccountTier?>? = mutableListOf(),
    @SerializedName("errors") val errors: List<Errors>? = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        objectType = parcel.readString()!!,
        hasMore = parcel.readInt() != 0,
        data = if (parcel.readInt() == 0) null else mutableListOf<AccountTier?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else AccountTier(parcel))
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
                // Each element gets its own flag because data may hold nulls. For data = [a, null]
                // the writer emits 1, 2, 1, then a's fields, then 0.
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, i)
                }
            }
        }
        if (errors == null) writeInt(0) else {
            writeInt(1)
            writeInt(errors.size)
            // Errors elements carry no per-element flag, since the list type forbids nulls; the
            // reader calls Errors.CREATOR once per counted element.
            errors.forEach {
                it.writeToParcel(out, i)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainResponseAccountTier> {
        override fun createFromParcel(parcel: Parcel): MainResponseAccountTier {
            return MainResponseAccountTier(parcel)
        }

        override fun newArray(i: Int): Array<MainResponseAccountTier?> = arrayOfNulls(i)
    }
}
