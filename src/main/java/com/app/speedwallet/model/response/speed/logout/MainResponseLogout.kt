/*
 * Holds the logout response's optional error list and makes it Parcelable. The Parcel constructor
 * must read values in exactly the order writeToParcel writes them, and CREATOR hands platform
 * unparceling to that constructor.
 */
package com.app.speedwallet.model.response.speed.logout

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseLogout(
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<Errors>().apply {
            repeat(parcel.readInt()) {
                add(
                    Errors.CREATOR.createFromParcel(parcel)
                )
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0, while an empty list is written as 1 then 0, so null and
        // empty survive a round trip as different values.
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainResponseLogout> {
            override fun createFromParcel(parcel: Parcel): MainResponseLogout {
                return MainResponseLogout(parcel)
            }

            override fun newArray(size: Int): Array<MainResponseLogout?> {
                return arrayOfNulls(size)
            }
        }
    }

}
