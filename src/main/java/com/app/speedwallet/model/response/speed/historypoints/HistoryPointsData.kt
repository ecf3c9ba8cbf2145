/*
 * Holds one reward-points history entry mapped by Gson from the JSON keys in each @SerializedName,
 * and flattens it to and from an Android Parcel. writeToParcel writes the thirteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. The CREATOR companion rebuilds instances, both for Android and for
 * MainResponseHistoryPoints.
 */
package com.app.speedwallet.model.response.speed.historypoints

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryPointsData(

    @SerializedName("id") val id: String = "",
    @SerializedName("reward_points") val points : Long = 0,
    @SerializedName("tier_id") val tierId : String = "",
    @SerializedName("tier_divider") val tierDivider : Int = 0,
    @SerializedName("tier_multiplier") val tierMultiplier : Int = 0,
    @SerializedName("asset_uuid") val targetCurrency : String,
    @SerializedName("transaction_type") val transactionType : String,
    @SerializedName("description") val description : String = "",
    @SerializedName("reference_id") val referenceId : String = "",
    @SerializedName("target_amount") val targetAmount : Long = 0,
    @SerializedName("expires_at") val expiresAt : Long = 0,
    @SerializedName("created") val created : Long = 0,
    @SerializedName("modified") val modified : Long = 0

): Parcelable {
    /**
     * Reads fields by position, so a reordered or missing read shifts every later value; for
     * example, swapping the two readInt calls would swap tierDivider and tierMultiplier. The !! on
     * each string throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(points)
        parcel.writeString(tierId)
        parcel.writeInt(tierDivider)
        parcel.writeInt(tierMultiplier)
        parcel.writeString(targetCurrency)
        parcel.writeString(transactionType)
        parcel.writeString(description)
        parcel.writeString(referenceId)
        parcel.writeLong(targetAmount)
        parcel.writeLong(expiresAt)
        parcel.writeLong(created)
        parcel.writeLong(modified)
    }

    /**
     * Zero means no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryPointsData> {
        override fun createFromParcel(parcel: Parcel): HistoryPointsData {
            return HistoryPointsData(parcel)
        }

        override fun newArray(size: Int): Array<HistoryPointsData?> {
            return arrayOfNulls(size)
        }
    }
}
