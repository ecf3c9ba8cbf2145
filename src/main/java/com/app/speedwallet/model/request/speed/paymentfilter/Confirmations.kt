/*
 * Holds one integer under the JSON key eq, defaulting to 0, and lets it pass through an Android
 * Parcel as a single int.
 */
package com.app.speedwallet.model.request.speed.paymentfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Confirmations(
    @SerializedName("eq")
    val eq: Int = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lone int written here is what MainRequestPaymentFilter reads through
        // Confirmations.CREATOR after its presence flag.
        parcel.writeInt(eq)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Confirmations>{
        override fun createFromParcel(parcel: Parcel): Confirmations {
            return Confirmations(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Confirmations?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<Confirmations> = Creator()
    }
}
