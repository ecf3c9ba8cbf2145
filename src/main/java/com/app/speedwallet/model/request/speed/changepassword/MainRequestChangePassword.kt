/*
 * Holds the old and new passwords of a change request, keyed for Gson as old_password and
 * new_password, and parcels them as two strings in fixed order.
 */
package com.app.speedwallet.model.request.speed.changepassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestChangePassword(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MainRequestChangePassword> {
        override fun createFromParcel(parcel: Parcel): MainRequestChangePassword {
            return MainRequestChangePassword(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestChangePassword?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The !! makes unparcelling throw NullPointerException if either string was stored as null.
     * The read order must stay old then new, as writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        oldPassword = parcel.readString()!!,
        newPassword = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPassword)
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }
}
