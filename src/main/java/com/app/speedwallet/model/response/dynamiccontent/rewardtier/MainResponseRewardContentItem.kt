/*
 * Models one reward tier, with its texts, timestamps, locale, optional order and id, and an
 * optional list of Benefit entries, as Gson reads them from JSON. writeToParcel and the parcel
 * constructor must handle the fields in the same order, and each Benefit is nested inline through
 * its own writeToParcel and CREATOR. MainResponseRewardContent writes and reads its items through
 * these two methods.
 */
package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainResponseRewardContentItem(
    @SerializedName("benefits")
    val benefits: List<Benefit>?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("footer")
    val footer: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("publishedAt")
    val publishedAt: String?,
    @SerializedName("reference_id")
    val referenceId: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("unlocked_description")
    val unlockedDescription: String?,
    @SerializedName("tier_order")
    val tierOrder: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("id")
    val id: Int?
) : Parcelable {
    // nullable list and Int values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Benefit>(size).apply {
                // The size read just before sets how many Benefit records follow. A list of 2
                // takes flag 1, size 2 and two benefit records before createdAt is read.
                repeat(size) { add(Benefit.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The order here mirrors the constructor: the benefits block, nine strings, tierOrder, title,
     * updatedAt, then id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is 1 for any non-null list, including an empty one, so an empty benefits list
        // comes back empty instead of null.
        if (benefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (benefit in benefits) {
                benefit.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeString(footer)
        parcel.writeString(image)
        parcel.writeString(locale)
        parcel.writeString(publishedAt)
        parcel.writeString(referenceId)
        parcel.writeString(subtitle)
        parcel.writeString(unlockedDescription)
        // A tierOrder of 3 writes 1 and then 3, while null writes only 0, which the constructor's
        // check reads as absent.
        if (tierOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tierOrder)
        }
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        // id is the last value written and read, so a new field has to go in at the same position
        // in both methods.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseRewardContentItem> {
        override fun createFromParcel(parcel: Parcel): MainResponseRewardContentItem {
            return MainResponseRewardContentItem(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseRewardContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
