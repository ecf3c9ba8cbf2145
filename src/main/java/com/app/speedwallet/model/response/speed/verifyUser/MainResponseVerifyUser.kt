/*
 * Holds name, profile-image, signup-method and error fields that Gson fills from JSON, and makes
 * them Parcelable. writeToParcel and the parcel constructor must visit the fields in the same
 * order. Nested LogoImages and Errors write and read their own bytes through their writeToParcel
 * and CREATOR pairs, so their layouts become part of this one.
 */
package com.app.speedwallet.model.response.speed.verifyUser

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.LogoImages
import com.google.gson.annotations.SerializedName

data class MainResponseVerifyUser(

    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("profile_images")
    val logoImages: LogoImages? = LogoImages(),
    @SerializedName("signup_method")
    val signupMethod: String = "email",

    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker; the list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else LogoImages.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Errors.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor reads these strings with !!, so they have to be written non-null
        // for the object to be restored.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (logoImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logoImages.writeToParcel(parcel, flags)
        }
        // signupMethod sits between the two markers, so moving it would make the constructor read
        // a marker or image data as this string.
        parcel.writeString(signupMethod)
        // Example: two errors are written as 1, then 2, then each Errors in turn, and an empty
        // list as 1, then 0.
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseVerifyUser> {
        override fun createFromParcel(parcel: Parcel): MainResponseVerifyUser {
            return MainResponseVerifyUser(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseVerifyUser?> {
            return arrayOfNulls(size)
        }
    }
}
