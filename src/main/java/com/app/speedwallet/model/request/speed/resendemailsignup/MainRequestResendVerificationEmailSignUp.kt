/*
 * Body asking for the sign-up verification e-mail again, by address.
 */
package com.app.speedwallet.model.request.speed.resendemailsignup

import com.google.gson.annotations.SerializedName

data class MainRequestResendVerificationEmailSignUp(
    @SerializedName("email") val email: String
)
