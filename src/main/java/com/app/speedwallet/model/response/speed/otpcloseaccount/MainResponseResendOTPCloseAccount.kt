/*
 * Holds the response to resending a close-account OTP: an expiry, a time-to-live, an email flag,
 * an object string and optional errors, made Parcelable. writeToParcel emits the fields in
 * declaration order and the Parcel constructor reads them back in that same order. Adding or
 * reordering a field means changing both methods together.
 */
package com.app.speedwallet.model.response.speed.otpcloseaccount

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseResendOTPCloseAccount(
    @SerializedName("otp_expires_at") val otpExpiresAt: Long = 0,
    @SerializedName("otp_ttl") val otpTtl: Long = 0,
    @SerializedName("email_sent") val emailSent: Boolean = false,
    @SerializedName("object") val otpFor: String = "",
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<Errors>().apply {
            repeat(parcel.readInt()) {
                add(
                    Errors.CREATOR.createFromParcel(parcel)
                )
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(otpExpiresAt)
        parcel.writeLong(otpTtl)
        // The Boolean travels as an int, 1 for true and 0 for false, and the constructor treats
        // any nonzero value as true.
        parcel.writeInt(if (emailSent) 1 else 0)
        parcel.writeString(otpFor)
        // Errors carry a presence flag: null writes just 0, while two errors write 1, then 2, then
        // each error's own fields.
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainResponseResendOTPCloseAccount> {
            override fun createFromParcel(parcel: Parcel): MainResponseResendOTPCloseAccount {
                return MainResponseResendOTPCloseAccount(parcel)
            }

            override fun newArray(size: Int): Array<MainResponseResendOTPCloseAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

}
