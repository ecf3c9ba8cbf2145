/*
 * Holds only an optional list of Errors that Gson fills from JSON, and makes it Parcelable. A
 * marker int keeps a null list apart from a present one.
 */
package com.app.speedwallet.model.response.speed.verifyforgotpassword

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseVerifyForgotPassword(


    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable {
    // A 0/1 presence marker, then the size and the items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Errors.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * A null list writes only 0 and restores as null. An empty list writes 1, then 0, and restores
     * as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // The count written above tells the reader how many times to call Errors.CREATOR.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MainResponseVerifyForgotPassword> {
        override fun createFromParcel(parcel: Parcel): MainResponseVerifyForgotPassword {
            return MainResponseVerifyForgotPassword(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseVerifyForgotPassword?> {
            return arrayOfNulls(size)
        }
    }
}
