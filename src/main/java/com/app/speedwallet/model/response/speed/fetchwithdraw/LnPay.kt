/*
 * Holds a payment record read from JSON keys id, type, withdraw_request and payee, each declared
 * with an empty-string default. It is Parcelable as four strings, written and read in one fixed
 * order.
 */
package com.app.speedwallet.model.response.speed.fetchwithdraw

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LnPay(
    @SerializedName("id") val id : String = "",
    @SerializedName("type") val type : String = "",
    @SerializedName("withdraw_request") val withdrawRequest : String = "",
    @SerializedName("payee") val payee : String = ""
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the positional reads in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(withdrawRequest)
        parcel.writeString(payee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LnPay> {
        override fun createFromParcel(parcel: Parcel): LnPay {
            // The four reads bind by position to id, type, withdrawRequest and payee. The !!
            // throws if any string was written as null.
            return LnPay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LnPay?> {
            return arrayOfNulls(size)
        }
    }
}
