/*
 * Models the login reply: Gson maps each JSON key named in @SerializedName onto a field, and
 * Parcelize makes the result passable between Android components.
 */
package com.app.speedwallet.model.response.speed.login

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor, and keys the JSON omits
 * keep these empty, zero or false values.
 */
@Parcelize
data class MainResponseLogin(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("id_token") val idToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String? = "",
    @SerializedName("firebase_token") val firebaseToken: String? = "",
    @SerializedName("session") val session: String? = "",
    @SerializedName("otp_expires_at") val otpExpiresAt: Long? = 0,
    @SerializedName("otp_ttl") val otpTtl: Long? = 0,
    @SerializedName("mfa_enabled") val mfaEnabled: Boolean = false,
    @SerializedName("mfa_configurations") val mfaConfigurations: List<MfaConfigurations>? = mutableListOf(),
    @SerializedName("errors") val errors: List<Errors>? = mutableListOf(),
) : Parcelable
