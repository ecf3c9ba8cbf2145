/*
 * Describes a date range as a start value and an optional end value, sent under the gte and lte
 * keys. When parcelled, the end value is placed after an int flag so that a null end survives the
 * round trip.
 */
package com.app.speedwallet.model.request.speed.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DateFilter(

    @SerializedName("gte")
    val startDate: Long = 0,

    @SerializedName("lte")
    val endDate: Long? = null,

) : Parcelable {
    /**
     * The flag decides whether a second long follows: DateFilter(100, null) is written as 100, 0
     * and read back with no further long, while DateFilter(100, 200) is written as 100, 1, 200.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        // A presence flag precedes the optional end date
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateFilter> {
        override fun createFromParcel(parcel: Parcel): DateFilter {
            return DateFilter(parcel)
        }

        override fun newArray(size: Int): Array<DateFilter?> {
            return arrayOfNulls(size)
        }
    }

}
