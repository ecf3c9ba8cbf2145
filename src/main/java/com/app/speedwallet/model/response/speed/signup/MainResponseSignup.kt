/*
 * Wraps the errors list of a signup response and copies it to and from a Parcel. writeToParcel and
 * the Parcel constructor must handle the same sequence of values in the same order, or every later
 * read shifts.
 */
package com.app.speedwallet.model.response.speed.signup

import android.os.Parcel
import android.os.Parcelable

import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MainResponseSignup(
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) :Parcelable{
    // Layout: presence flag, then size and each entry written directly
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                // Each entry is rebuilt through Errors.CREATOR. This loop reads correctly only if
                // Errors reads back exactly what its own writeToParcel wrote.
                repeat(size) { add(Errors.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the property to a non-null list.
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // With a null list only the int 0 is written. An empty list writes 1 and 0 and no
                // entries.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseSignup> {
        override fun createFromParcel(parcel: Parcel): MainResponseSignup {
            return MainResponseSignup(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseSignup?> {
            return arrayOfNulls(size)
        }
    }
}
