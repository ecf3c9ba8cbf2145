/*
 * Carries the OTP expiry time, the OTP lifetime and an errors list from a resend-login-OTP
 * response, and moves them through a Parcel. Each field is written as an int flag followed by its
 * value, in declaration order. The Parcel constructor reads the same sequence back, so adding or
 * reordering a field needs matching changes in both places.
 */
package com.app.speedwallet.model.response.speed.resendotplogin

import android.os.Parcel
import android.os.Parcelable

import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MainResponseResendOTPLogin(
    @SerializedName("otp_expires_at") val otpExpiresAt: Long? = 0,
    @SerializedName("otp_ttl") val otpTtl: Long? = 0,
    @SerializedName("errors") val errors: List<Errors>? = ArrayList(),
) :Parcelable{
    // Each nullable field is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // A list written as flag 1 and size 0 comes back as an empty list, which stays
            // distinct from a null list written as flag 0.
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                repeat(size) { add(Errors.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local so the null check smart-casts it to Long for
        // writeLong.
        val otpExpiresAt = otpExpiresAt
        if (otpExpiresAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(otpExpiresAt)
        }
        val otpTtl = otpTtl
        if (otpTtl == null) {
            parcel.writeInt(0)
        } else {
            // For example, otpExpiresAt null and otpTtl 300 are written as int 0, then int 1 and
            // long 300. A value of zero is still written with flag 1, not treated as absent.
            parcel.writeInt(1)
            parcel.writeLong(otpTtl)
        }
        val errors = errors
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

    companion object CREATOR : Parcelable.Creator<MainResponseResendOTPLogin> {
        override fun createFromParcel(parcel: Parcel): MainResponseResendOTPLogin {
            return MainResponseResendOTPLogin(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseResendOTPLogin?> {
            return arrayOfNulls(size)
        }
    }
}
