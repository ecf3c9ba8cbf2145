/*
 * Carries a username as a Gson-mapped request body under the JSON key username and makes it
 * Parcelable, with the nested Creator reading back the one string writeToParcel stored.
 */
package com.app.speedwallet.model.request.speed.paymentaddresses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestPaymentAddresses(
    @SerializedName("username")
    val username: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestPaymentAddresses>{
        override fun createFromParcel(parcel: Parcel): MainRequestPaymentAddresses {
            // Positional construction into username; !! is satisfied because the written field is
            // never null.
            return MainRequestPaymentAddresses(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestPaymentAddresses?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestPaymentAddresses> = Creator()
    }
}
