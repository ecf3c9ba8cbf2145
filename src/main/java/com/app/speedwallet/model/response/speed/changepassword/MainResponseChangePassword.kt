/*
 * Holds the list of errors that Gson parses from the change-password response, and carries that
 * list through Android Parcels. writeToParcel writes a presence flag, then the count, then each
 * error. The Parcel constructor reads them back in the same order, so changing one side alone
 * breaks the other.
 */
package com.app.speedwallet.model.response.speed.changepassword

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseChangePassword(
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    // A leading 0/1 flag marks a null list, followed by the size and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Count written by writeToParcel. An empty list had flag 1, so it comes back as an
            // empty list, not null.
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
        // Copied to a local so the null check and the loop use one reference.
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

    /**
     * Android uses this creator to rebuild instances and to size arrays.
     */
    companion object CREATOR : Parcelable.Creator<MainResponseChangePassword> {
        override fun createFromParcel(parcel: Parcel): MainResponseChangePassword {
            return MainResponseChangePassword(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseChangePassword?> {
            return arrayOfNulls(size)
        }
    }
}
