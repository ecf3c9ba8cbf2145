/*
 * Carries the sign-up method, the first and last names and the identity token sent for single
 * sign-on. Gson writes them to JSON under the snake_case keys in the annotations, and the class is
 * a Parcelable so it can be passed between Android components.
 */
package com.app.speedwallet.model.request.speed.sso

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestSSO(

    @SerializedName("signup_method")
    val signupMethod: String,

    @SerializedName("first_name")
    val firstName: String = "",

    @SerializedName("last_name")
    val lastName: String = "",

    @SerializedName("id_token")
    val authToken: String = ""

) : Parcelable {
    /**
     * Reads the four strings in the same order that writeToParcel writes them, so any reordering
     * on one side must be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signupMethod)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(authToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainRequestSSO> {
        override fun createFromParcel(parcel: Parcel): MainRequestSSO {
            return MainRequestSSO(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestSSO?> {
            return arrayOfNulls(size)
        }
    }

}
