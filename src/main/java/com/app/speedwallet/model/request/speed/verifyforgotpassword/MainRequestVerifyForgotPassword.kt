package com.app.speedwallet.model.request.speed.verifyforgotpassword

import com.google.gson.annotations.SerializedName

/** The id of the reset-password link and the new password. */
data class MainRequestVerifyForgotPassword(
    @SerializedName("verification_link") val verificationLink: String,
    @SerializedName("password") val password: String
)
