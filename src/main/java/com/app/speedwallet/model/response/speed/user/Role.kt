/*
 * Holds a role record that Gson fills from JSON by the serialized names, and lets it be written to
 * and rebuilt from an Android Parcel. writeToParcel writes the five strings in field order, and
 * the parcel constructor reads them back in that same order; a null string round-trips as null.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Role(

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("object")
    val objectType: String?,

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("role_name")
    val roleName: String? = "",

    @SerializedName("created_by")
    val createdBy: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must match the read order in the parcel constructor, since any change
     * on one side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectType)
        parcel.writeString(description)
        parcel.writeString(roleName)
        parcel.writeString(createdBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks for this object under the name CREATOR when it restores a Role from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(parcel)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
