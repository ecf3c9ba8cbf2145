/*
 * Body of a forgot-password call: the account e-mail, sent as email.
 */
package com.app.speedwallet.model.request.speed.forgotpassword

import com.google.gson.annotations.SerializedName

data class MainRequestForgotPassword(
    @SerializedName("email") val email: String
)
