/*
 * Models a page of the country list response, with hasMore, the object type, the countries and any
 * errors, so it can move between Android components as a Parcelable. writeToParcel writes hasMore,
 * objectType, data and errors in that order, and each nullable value gets a 0/1 presence flag
 * first. The Parcel constructor reads the same sequence. It rebuilds each country through
 * CountryData.CREATOR and each error through Errors.CREATOR, so their layouts must match too.
 */
package com.app.speedwallet.model.response.speed.country

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseCountry(
    @SerializedName("has_more")
    val hasMore: Boolean? = false,
    @SerializedName("object")
    val objectType: String,
    @SerializedName("data")
    val data: List<CountryData>? = ArrayList(),
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count follows the flag, then exactly that many nested country records.
            val size = parcel.readInt()
            val list = ArrayList<CountryData>(size)
            for (i in 0 until size) {
                list.add(CountryData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Errors>(size)
            for (i in 0 until size) {
                list.add(Errors.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hasMore = hasMore
        if (hasMore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null hasMore takes two ints: true writes 1,1 and false writes 1,0. Null writes
            // only 0.
            parcel.writeInt(if (hasMore) 1 else 0)
        }
        // objectType has no flag, so the constructor's !! expects a string here.
        parcel.writeString(objectType)
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Errors come last, so a reader reaches this flag only after every country record.
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseCountry> {
        override fun createFromParcel(parcel: Parcel): MainResponseCountry {
            return MainResponseCountry(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseCountry?> {
            return arrayOfNulls(size)
        }
    }
}
