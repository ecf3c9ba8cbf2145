/*
 * Holds a session value together with an MFA calling code and phone number, all defaulting to
 * empty strings. Gson sends them to JSON under snake_case keys, and the class is carried between
 * Android components as a Parcelable.
 */
package com.app.speedwallet.model.request.speed.teammfaphonenumber

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestTeamMFAPhoneNumber(

    @SerializedName("session")
    val session: String = "",

    @SerializedName("mfa_calling_code")
    val mfaCallingCode: String = "",

    @SerializedName("mfa_phone_number")
    val mfaPhoneNumber: String = ""

) : Parcelable {
    /**
     * Reads the session, then the calling code, then the phone number, matching the write order
     * below; the non-null strings written there mean no read comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(mfaCallingCode)
        parcel.writeString(mfaPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestTeamMFAPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): MainRequestTeamMFAPhoneNumber {
            return MainRequestTeamMFAPhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestTeamMFAPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

}
