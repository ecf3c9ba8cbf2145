/*
 * Carries a transaction filter option as a name and type pair that moves between Android
 * components as a Parcelable, writing and reading the two constructor values in the same order.
 */
package com.app.speedwallet.model.response.speed.transactionfilter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionFilterTypeData(
    @SerializedName("name") val name:  String ="",
    @SerializedName("type") val type : String

) : Parcelable{
    /**
     * Never written to the parcel, so a copy rebuilt by createFromParcel always starts unchecked.
     */
    var isCheck: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionFilterTypeData> {
        override fun createFromParcel(parcel: Parcel): TransactionFilterTypeData {
            return TransactionFilterTypeData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionFilterTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
