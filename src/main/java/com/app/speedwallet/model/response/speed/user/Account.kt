/*
 * Holds an account record mapped from JSON through the serialized names and moves it between
 * Android components as a Parcelable. writeToParcel and createFromParcel must visit the fields in
 * exactly the same order, because a Parcel stores no field names and each read takes the next
 * written value. The nullable public info object and errors list each get an int presence flag
 * first, and the list also gets its length, so the reader knows whether and how many items to
 * decode.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("created") val created: Long=0,
    @SerializedName("modified") val modified: Long=0,
    @SerializedName("id") val id: String="",
    @SerializedName("name") val name: String="",
    @SerializedName("account_type") val accountType: String,
    @SerializedName("country") val country: String="",
    @SerializedName("line1") val line1: String?="",
    @SerializedName("line2") val line2: String?="",
    @SerializedName("city") val city: String?="",
    @SerializedName("state") val state: String?="",
    @SerializedName("postal_code") val postalCode: String?="",
    @SerializedName("timezone") val timezone: String?="",
    @SerializedName("is_account_mfa_enabled") val isAccountMfaEnabled: Boolean=false,
    @SerializedName("api_version") val apiVersion: String?="",
    @SerializedName("status") val status: String,
    @SerializedName("account_public_info") val accountPublicInfo: AccountPublicInfo?=null,
    @SerializedName("object") val objectType: String,
    @SerializedName("errors") val errors: List<Errors>? = ArrayList<Errors>(),

    ) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(created)
        parcel.writeLong(modified)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(accountType)
        parcel.writeString(country)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(timezone)
        // The flag is stored as 1 or 0 and turned back into a Boolean on read with readInt() != 0.
        parcel.writeInt(if (isAccountMfaEnabled) 1 else 0)
        parcel.writeString(apiVersion)
        parcel.writeString(status)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (accountPublicInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline into this same parcel, so its creator
            // must be called at exactly this position when reading.
            accountPublicInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(objectType)
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the count first tells the reader how many items to read; an empty list
            // writes flag 1 and count 0 and comes back as an empty list rather than null.
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Arguments follow the write order one for one; each read with !! throws if the parcel
            // holds a null string at that position.
            return Account(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AccountPublicInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Errors>(size)
                    repeat(size) {
                        list.add(Errors.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
