package com.app.speedwallet.model.request.speed.verifyUser

import com.google.gson.annotations.SerializedName

/** The e-mail address a sign-in starts with. */
data class MainRequestVerifyUser(
    @SerializedName("email") val personalId: String
)
