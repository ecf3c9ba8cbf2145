/*
 * Carries one withdraw request string that Gson maps to "withdraw_request", and lets Android pass
 * it between components in a Parcel that holds just that one string.
 */
package com.app.speedwallet.model.request.speed.withdrawsdecode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestWithdrawsDecode(
    @SerializedName("withdraw_request")
    val withdrawRequest: String
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, and the !! throws if the parcel held
     * null in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawRequest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestWithdrawsDecode> {
        override fun createFromParcel(parcel: Parcel): MainRequestWithdrawsDecode {
            return MainRequestWithdrawsDecode(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestWithdrawsDecode?> {
            return arrayOfNulls(size)
        }
    }
}
