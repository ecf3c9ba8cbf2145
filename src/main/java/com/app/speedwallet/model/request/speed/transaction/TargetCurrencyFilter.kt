/*
 * Wraps a list of currency strings sent under the JSON key in, and parcels that list as a string
 * list.
 */
package com.app.speedwallet.model.request.speed.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TargetCurrencyFilter(

    @SerializedName("in")
    val `in`: ArrayList<String> = arrayListOf(),

    ) : Parcelable {
    /**
     * createStringArrayList rebuilds the list that writeStringList wrote, so an empty list comes
     * back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(`in`)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetCurrencyFilter> {
        override fun createFromParcel(parcel: Parcel): TargetCurrencyFilter {
            return TargetCurrencyFilter(parcel)
        }

        override fun newArray(size: Int): Array<TargetCurrencyFilter?> {
            return arrayOfNulls(size)
        }
    }

}
