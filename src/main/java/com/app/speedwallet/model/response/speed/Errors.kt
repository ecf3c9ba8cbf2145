/*
 * One entry of a failed call's errors list, parcelable so it can travel in a Bundle or Intent.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Gson
 * therefore keeps the empty string for a missing key, though an explicit JSON null still sets
 * null.
 */
package com.app.speedwallet.model.response.speed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One error of a failed call: a machine-readable type and a message for the user. */
data class Errors(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("message")
    val message: String? = ""
) : Parcelable {
    /**
     * Reads type and then message, the same order writeToParcel writes them; swapping either side
     * would exchange the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors = Errors(parcel)

        override fun newArray(size: Int): Array<Errors?> = arrayOfNulls(size)
    }
}
