/*
 * Pairs a username and a domain as a Gson-mapped request body and makes it Parcelable, with the
 * nested Creator rebuilding it from what writeToParcel stored.
 */
package com.app.speedwallet.model.request.speed.paymentaddresses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestValidatePaymentAddresses(
    @SerializedName("username")
    val username: String,
    @SerializedName("domain")
    val domain: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestValidatePaymentAddresses>{
        override fun createFromParcel(parcel: Parcel): MainRequestValidatePaymentAddresses {
            // Arguments are positional, so the first string read becomes username and the second
            // domain; reordering either side alone swaps the two fields.
            return MainRequestValidatePaymentAddresses(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainRequestValidatePaymentAddresses?> {
           return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestValidatePaymentAddresses> = Creator()
    }
}
