/*
 * Models one multi-factor configuration of the login reply, with phone details, one-time-code
 * timing and errors, parsed by Gson and parceled like its parent.
 */
package com.app.speedwallet.model.response.speed.login

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With no defaults on objectType and mfaType, Kotlin emits no no-argument constructor, so Gson
 * skips constructors and omitted keys become null, zero or false, not these defaults.
 */
@Parcelize
data class MfaConfigurations(
    @SerializedName("id") val id: String = "",
    @SerializedName("object") val objectType: String,
    @SerializedName("mfa_type") val mfaType: String,
    @SerializedName("is_preferred_mfa") val isPreferredMfa: Boolean = false,
    @SerializedName("mfa_calling_code") val mfaCallingCode: String = "",
    @SerializedName("mfa_phone_number") val mfaPhoneNumber: String = "",
    @SerializedName("is_mfa_phone_number_verified") val isMfaPhoneNumberVerified: Boolean = false,
    @SerializedName("otp_expires_at") val otpExpiresAt: Long? = 0,
    @SerializedName("otp_ttl") val otpTtl: Long? = 0,
    @SerializedName("created") val created: Long = 0,
    @SerializedName("modified") val modified: Long = 0,
    @SerializedName("session") val session: String? = "",
    @SerializedName("errors") val errors: List<Errors>? = mutableListOf(),
) : Parcelable
