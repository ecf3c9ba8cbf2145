/*
 * Holds the name and country of an account creation request, keyed for Gson under the same names
 * and parcelled as two strings.
 */
package com.app.speedwallet.model.request.speed.createaccount

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestCreateAccount(
    @SerializedName("name")
    val name: String,
    @SerializedName("country")
    val country: String
): Parcelable {
    /**
     * Named CREATOR so Android finds it as the static field that rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MainRequestCreateAccount> {
        override fun createFromParcel(parcel: Parcel): MainRequestCreateAccount {
            return MainRequestCreateAccount(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestCreateAccount?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads name then country, mirroring writeToParcel; changing either order alone would swap the
     * two values.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        country = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }
}
