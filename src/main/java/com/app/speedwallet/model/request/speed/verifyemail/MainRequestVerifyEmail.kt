package com.app.speedwallet.model.request.speed.verifyemail

import com.google.gson.annotations.SerializedName

/** The id of the e-mail verification link the app was opened with. */
data class MainRequestVerifyEmail(
    @SerializedName("id") val id: String
)
