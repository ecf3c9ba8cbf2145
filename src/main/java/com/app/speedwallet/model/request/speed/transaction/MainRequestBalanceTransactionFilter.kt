/*
 * Groups the optional parts of a balance transaction query: target currencies, a date range,
 * types, a page size and an ending_before cursor. writeToParcel and the Parcel constructor walk
 * these fields in one fixed order. Each nested filter is written by its own writeToParcel and
 * rebuilt by its CREATOR, so its fields are inlined without a class name.
 */
package com.app.speedwallet.model.request.speed.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestBalanceTransactionFilter(

    @SerializedName("target_currency")
    val targetCurrency: TargetCurrencyFilter? = null,

    @SerializedName("limit")
    val limit: Long = 15,

    @SerializedName("created")
    val created: DateFilter? = null,

    @SerializedName("type")
    val filterType: TypeFilter? = null,

    @SerializedName("ending_before")
    val endingBefore: String? = null,

    ) : Parcelable {
    /**
     * Each nullable filter is read as an int flag, and its nested fields are read only when that
     * flag is nonzero; a change in order here shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TargetCurrencyFilter.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else DateFilter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TypeFilter.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each optional filter is preceded by a presence flag
        if (targetCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetCurrency.writeToParcel(parcel, flags)
        }
        parcel.writeLong(limit)
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            created.writeToParcel(parcel, flags)
        }
        if (filterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filterType.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so a missing cursor round-trips as null without a flag.
        parcel.writeString(endingBefore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestBalanceTransactionFilter> {
        override fun createFromParcel(parcel: Parcel): MainRequestBalanceTransactionFilter {
            return MainRequestBalanceTransactionFilter(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestBalanceTransactionFilter?> {
            return arrayOfNulls(size)
        }
    }

}
