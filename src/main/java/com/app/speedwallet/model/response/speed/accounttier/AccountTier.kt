/*
 * Holds one account's tier record as Gson fills it from snake_case JSON keys. writeToParcel
 * flattens it with the nested Tier written inline between balance and totalAssetSpent. The Parcel
 * constructor reads the fields back in that exact order.
 */
package com.app.speedwallet.model.response.speed.accounttier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountTier(
    @SerializedName("asset_uuid") val assetUuid: String,
    @SerializedName("balance") val balance: Int,
    @SerializedName("tier") val tier: Tier = Tier(),
    @SerializedName("total_asset_spent") val totalAssetSpent: Double
): Parcelable {
    /**
     * Reads by position, so the order must mirror writeToParcel. Tier has no presence flag here
     * because the field is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        Tier.createFromParcel(parcel),
        parcel.readDouble())

    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        writeString(assetUuid)
        writeInt(balance)
        tier.writeToParcel(out, i)
        writeDouble(totalAssetSpent)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AccountTier> {
        override fun createFromParcel(parcel: Parcel): AccountTier {
            return AccountTier(parcel)
        }

        override fun newArray(i: Int): Array<AccountTier?> = arrayOfNulls(i)
    }
}
