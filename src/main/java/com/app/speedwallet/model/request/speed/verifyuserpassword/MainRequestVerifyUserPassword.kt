/*
 * Wraps a single password string in a Parcelable, and Gson writes it as "password". Unlike the two
 * OTP requests, it has no default value, so callers must always supply one.
 */
package com.app.speedwallet.model.request.speed.verifyuserpassword

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestVerifyUserPassword(
    @SerializedName("password")
    val password: String
) : Parcelable {
    /**
     * The !! throws NullPointerException if the parcel holds a null string where the password
     * should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestVerifyUserPassword> {
        override fun createFromParcel(parcel: Parcel): MainRequestVerifyUserPassword {
            return MainRequestVerifyUserPassword(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestVerifyUserPassword?> {
            return arrayOfNulls(size)
        }
    }
}
