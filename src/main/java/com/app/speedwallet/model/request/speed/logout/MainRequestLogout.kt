/*
 * Holds a session string as a Gson-mapped request body and lets it travel in an Android Parcel,
 * written by writeToParcel and read back by the nested Creator.
 */
package com.app.speedwallet.model.request.speed.logout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestLogout(
    @SerializedName("session")
    val session: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestLogout>{
        override fun createFromParcel(parcel: Parcel): MainRequestLogout {
            // Reads the one string back positionally into session; !! relies on writeToParcel
            // having stored the non-null field.
            return MainRequestLogout(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestLogout?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestLogout> = Creator()
    }
}
