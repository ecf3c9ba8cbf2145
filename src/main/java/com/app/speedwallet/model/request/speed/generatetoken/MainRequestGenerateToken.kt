/*
 * Carries one session string as a Gson-mapped request body and lets it cross Android Parcels;
 * writeToParcel and the nested Creator must handle that single string in the same order.
 */
package com.app.speedwallet.model.request.speed.generatetoken

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestGenerateToken(
    @SerializedName("session")
    val session: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestGenerateToken>{
        override fun createFromParcel(source: Parcel): MainRequestGenerateToken {
            // The !! holds for parcels written by writeToParcel, since session is never null
            // there.
            return MainRequestGenerateToken(session = source.readString()!!)
        }

        override fun newArray(size: Int): Array<MainRequestGenerateToken?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestGenerateToken> = Creator()
    }
}
