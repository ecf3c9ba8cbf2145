/*
 * Wraps the errors list of a resend-verification-email signup response and copies it to and from a
 * Parcel. The layout carries no field tags, so writeToParcel and the Parcel constructor must stay
 * in step with each other.
 */
package com.app.speedwallet.model.response.speed.resendemailsignup

import android.os.Parcel
import android.os.Parcelable

import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MainResponseResendVerificationEmailSignup(
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) :Parcelable{
    // Layout: presence flag, then size and each entry written directly
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size is read before any entry, so a list written as flag 1 and size 0 comes back
            // as an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                repeat(size) { add(Errors.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                // Each Errors entry writes itself, and reading depends on Errors.CREATOR consuming
                // exactly what this writes. For example, two errors give the ints 1 and 2 followed
                // by two Errors records.
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainResponseResendVerificationEmailSignup> {
        override fun createFromParcel(parcel: Parcel): MainResponseResendVerificationEmailSignup {
            return MainResponseResendVerificationEmailSignup(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseResendVerificationEmailSignup?> {
            return arrayOfNulls(size)
        }
    }
}
