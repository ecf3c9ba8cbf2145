/*
 * Carries a type and message pair keyed for Gson by the same names. Android moves it through a
 * Parcel by writing and reading the two strings in one fixed order.
 */
package com.app.speedwallet.model.intercom

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("message")
    val message: String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageData> {
        override fun createFromParcel(parcel: Parcel): MessageData {
            return MessageData(parcel)
        }

        override fun newArray(size: Int): Array<MessageData?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads type before message, matching writeToParcel. Either value may come back null, which
     * the nullable fields accept.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        message = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
