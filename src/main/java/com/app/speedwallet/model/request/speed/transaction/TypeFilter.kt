/*
 * Wraps a list of type strings sent under the JSON key in, parcelled with the same string-list
 * layout as TargetCurrencyFilter.
 */
package com.app.speedwallet.model.request.speed.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TypeFilter(

    @SerializedName("in")
    val `in`: ArrayList<String> = arrayListOf(),

) : Parcelable {

    /**
     * Reads the list that writeStringList wrote; because a non-null list is always written there,
     * the read returns non-null.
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

    companion object CREATOR : Parcelable.Creator<TypeFilter> {
        override fun createFromParcel(parcel: Parcel): TypeFilter {
            return TypeFilter(parcel)
        }

        override fun newArray(size: Int): Array<TypeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
