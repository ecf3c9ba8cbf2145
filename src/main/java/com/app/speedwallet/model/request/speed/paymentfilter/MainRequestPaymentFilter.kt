/*
 * Builds a Gson-mapped filter request from a status list, a limit, an optional endingBefore string
 * and an optional nested Confirmations, and makes it Parcelable; writeToParcel and the nested
 * Creator walk the fields in one fixed order: status, limit, endingBefore, flag, then eq.
 */
package com.app.speedwallet.model.request.speed.paymentfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestPaymentFilter(
    @SerializedName("status")
    val status: MutableList<String> = mutableListOf(),
    @SerializedName("limit")
    val limit: Long = 0L,
    @SerializedName("ending_before")
    val endingBefore: String? = "",
    @SerializedName("confirmations")
    val confirmations: Confirmations? = Confirmations()
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(status)
        parcel.writeLong(limit)
        // writeString accepts null and readString returns it, so a null endingBefore survives the
        // round trip.
        parcel.writeString(endingBefore)
        // presence flag, then the nested confirmations if any
        if (confirmations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirmations.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MainRequestPaymentFilter>{
        override fun createFromParcel(parcel: Parcel): MainRequestPaymentFilter {
            // Example: with confirmations null the reader sees flag 0 and keeps null; with
            // Confirmations(eq = 3) it sees flag 1, then reads 3 via Confirmations.CREATOR.
            return MainRequestPaymentFilter(
                status = parcel.createStringArrayList()!!,
                limit = parcel.readLong(),
                endingBefore = parcel.readString(),
                confirmations = if (parcel.readInt() == 0) null else Confirmations.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MainRequestPaymentFilter?> {
           return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MainRequestPaymentFilter> = Creator()
    }
}
