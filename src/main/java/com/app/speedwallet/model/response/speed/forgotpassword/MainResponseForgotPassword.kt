/*
 * Holds a response whose only content is the errors list read from the errors JSON key, and
 * flattens it into a Parcel and back. writeToParcel and the private constructor, used by
 * CREATOR.createFromParcel, must agree on the flag, the count and the layout of each element.
 */
package com.app.speedwallet.model.response.speed.forgotpassword

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseForgotPassword(
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList(),
) : Parcelable {

    // The errors list is preceded by a presence flag: 0 means null
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The count only sizes the list. Each element is rebuilt by Errors.createFromParcel,
            // which reads from the current position of the shared parcel.
            ArrayList<Errors>(size).apply {
                for (i in 0 until size) add(Errors.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val errors = this.errors
        if (errors != null) {
            out.writeInt(1)
            out.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MainResponseForgotPassword> {
        override fun createFromParcel(parcel: Parcel): MainResponseForgotPassword {
            return MainResponseForgotPassword(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseForgotPassword?> {
            return arrayOfNulls(size)
        }
    }

}
