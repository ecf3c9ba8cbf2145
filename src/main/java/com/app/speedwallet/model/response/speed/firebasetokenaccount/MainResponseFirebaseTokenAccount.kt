/*
 * Holds the firebase_token string and optional errors list read from JSON, and moves them between
 * Android components as a Parcelable. writeToParcel writes the token first and the errors second,
 * and the private Parcel constructor, reached only through CREATOR, reads them back in that same
 * order, so both sides must change together.
 */
package com.app.speedwallet.model.response.speed.firebasetokenaccount

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseFirebaseTokenAccount(
    @SerializedName("firebase_token")
    val firebaseToken: String = "",
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList(),
) : Parcelable {

    // The errors list is preceded by a presence flag: 0 means null
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // A non-zero flag is followed by the element count, and a negative count would make
            // the ArrayList capacity throw.
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                for (i in 0 until size) add(Errors.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.firebaseToken)
        val errors = this.errors
        // With two errors the parcel gets 1, then 2, then two error records. An empty list writes
        // 1 and then 0, so it comes back empty rather than null.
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

    companion object CREATOR : Parcelable.Creator<MainResponseFirebaseTokenAccount> {
        override fun createFromParcel(parcel: Parcel): MainResponseFirebaseTokenAccount {
            return MainResponseFirebaseTokenAccount(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseFirebaseTokenAccount?> {
            return arrayOfNulls(size)
        }
    }
}
