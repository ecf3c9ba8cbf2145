/*
 * Wraps an email and password as a Gson-mapped request body and makes it Parcelable, with the
 * nested Creator rebuilding it from the parcel.
 */
package com.app.speedwallet.model.request.speed.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestLogin(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        // Order matters: swapping these two writes without swapping the reads in Creator would
        // swap email and password on the way back.
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestLogin>{
        override fun createFromParcel(parcel: Parcel): MainRequestLogin {
            return MainRequestLogin(
                email = parcel.readString()!!,
                password = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestLogin?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestLogin> = Creator()
    }
}
