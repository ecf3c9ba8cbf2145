/*
 * Represents a push notification payload and maps its snake_case JSON keys to properties through
 * Gson. It is Parcelable, so it can be written to and rebuilt from an Android Parcel. Every
 * property is nullable, so the non-string values are each preceded by an int presence flag, while
 * strings are written directly. The Parcel constructor and writeToParcel must walk the thirteen
 * properties in the same order. The nested MessageData is parceled inline through its own
 * writeToParcel and CREATOR.
 */
package com.app.speedwallet.model.intercom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntercomNotification(

    @SerializedName("app_id")
    val appId: String? = "",

    @SerializedName("message_data")
    val messageData: MessageData? = MessageData(),

    @SerializedName("conversation_part_id")
    val conversationPartId: Int? = 0,

    @SerializedName("image_url")
    val imageUrl: String? = "",

    @SerializedName("receiver")
    val receiver: String? = "",

    @SerializedName("avatar_color")
    val avatarColor: String? = "",

    @SerializedName("conversation_id")
    val conversationId: Int? = 0,

    @SerializedName("intercom_push_type")
    val intercomPushType: String? = "",

    @SerializedName("body")
    val body: String? = "",

    @SerializedName("author_name")
    val authorName: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("app_name")
    val appName: String? = "",

    @SerializedName("conversation_part_type")
    val conversationPartType: String? = ""

) : Parcelable {

    /**
     * Each nullable non-string slot starts with a presence flag: 0 means null and nothing follows,
     * while any other value means the value comes next. For conversationPartId = 42 the parcel
     * holds 1 then 42, so this reads 1 and then 42. For null the parcel holds only 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            MessageData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        // The constructor checks this flag before calling MessageData.CREATOR. Leaving it out
        // would shift every later read by one slot.
        if (messageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messageData.writeToParcel(parcel, flags)
        }

        if (conversationPartId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conversationPartId)
        }

        parcel.writeString(imageUrl)
        parcel.writeString(receiver)
        parcel.writeString(avatarColor)

        // Uses the same flag-then-value scheme as conversationPartId. It sits after the three
        // strings to match the constructor's read order.
        if (conversationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conversationId)
        }

        parcel.writeString(intercomPushType)
        parcel.writeString(body)
        parcel.writeString(authorName)
        parcel.writeString(message)
        parcel.writeString(appName)
        parcel.writeString(conversationPartType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntercomNotification> {
            override fun createFromParcel(parcel: Parcel): IntercomNotification {
                return IntercomNotification(parcel)
            }

            override fun newArray(size: Int): Array<IntercomNotification?> {
                return arrayOfNulls(size)
            }
        }
    }


}
