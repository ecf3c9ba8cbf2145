/*
 * Holds an account, a role, and the last-viewed mode and time, filled by Gson and passed between
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order. Each
 * nullable nested object is preceded by a 0/1 flag and written inline, so it is read back through
 * that type's own CREATOR.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountsDetails(
    @SerializedName("created")
    val created: Long = 0L,
    @SerializedName("modified")
    val modified: Long = 0L,
    @SerializedName("account")
    val account: Account? = null,
    @SerializedName("role")
    val role: Role? = null,
    @SerializedName("is_last_viewed_livemode")
    val isLastViewedLiveMode: Boolean = false,
    @SerializedName("last_viewed")
    val lastViewed: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(created)
        parcel.writeLong(modified)
        // Presence flags precede each optional nested object
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        // The same scheme as account: 0 means null with nothing after it, and 1 means Role's own
        // fields follow.
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            role.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isLastViewedLiveMode) 1 else 0)
        parcel.writeLong(lastViewed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsDetails> {
        /**
         * Reads the two timestamps, then each flag decides whether the nested CREATOR reads the
         * values that follow. The role check is written as != 0 but gives the same result as the
         * account check.
         */
        override fun createFromParcel(parcel: Parcel): AccountsDetails {
            return AccountsDetails(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Role.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AccountsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
