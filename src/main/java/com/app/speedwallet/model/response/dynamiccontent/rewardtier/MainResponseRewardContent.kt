/*
 * Wraps an optional list of reward tier items returned under "data" and parcels it by hand: a
 * flag, the count, then each item written by its own writeToParcel and read back by the item's
 * CREATOR.
 */
package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainResponseRewardContent(
    @SerializedName("data")
    val data: ArrayList<MainResponseRewardContentItem>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        // a presence flag (0 = null) precedes the size and items
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<MainResponseRewardContentItem>(size).apply {
                // The parcel carries no markers between items, so each item must be read with the
                // same layout its writeToParcel used.
                repeat(size) { add(MainResponseRewardContentItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 and then 0, so it comes back as an empty list rather than
            // null.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseRewardContent> {
        override fun createFromParcel(parcel: Parcel): MainResponseRewardContent {
            return MainResponseRewardContent(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseRewardContent?> {
            return arrayOfNulls(size)
        }
    }
}
