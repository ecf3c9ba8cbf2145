/*
 * Describes one tier's parameters as received from JSON. Its defaults let Tier() yield a
 * placeholder of zeros and empty strings. It writes its nine fields to a Parcel in declaration
 * order, and the Parcel constructor reads them back by position. Other classes in this package
 * read it inline through createFromParcel with no presence flag.
 */
package com.app.speedwallet.model.response.speed.accounttier

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tier(
    @SerializedName("tier_asset_per_point") val tierAssetPerPoint: Int = 0,
    @SerializedName("tier_asset_uuid") val tierAssetUuid: String = "",
    @SerializedName("tier_divider") val tierDivider: Int = 0,
    @SerializedName("tier_grace_period") val tierGracePeriod: Int = 0,
    @SerializedName("tier_grace_period_unit") val tierGracePeriodUnit: String = "",
    @SerializedName("tier_max_amount") val tierMaxAmount: Double = 0.0,
    @SerializedName("tier_min_amount") val tierMinAmount: Double = 0.0,
    @SerializedName("tier_multiplier") val tierMultiplier: Int = 0,
    @SerializedName("tier_id") val tierId: String = ""
): Parcelable {
    /**
     * Arguments are positional, so swapping two same-typed reads, such as the max and min doubles,
     * would not fail but would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        writeInt(tierAssetPerPoint)
        writeString(tierAssetUuid)
        writeInt(tierDivider)
        writeInt(tierGracePeriod)
        writeString(tierGracePeriodUnit)
        writeDouble(tierMaxAmount)
        writeDouble(tierMinAmount)
        writeInt(tierMultiplier)
        writeString(tierId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Tier> {
        /**
         * Consumes the next nine values from wherever the parcel currently stands.
         */
        override fun createFromParcel(parcel: Parcel) = Tier(parcel)

        override fun newArray(i: Int): Array<Tier?> = arrayOfNulls(i)
    }
}
