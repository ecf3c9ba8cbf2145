/*
 * Body for resending the login code: the login session string.
 */
package com.app.speedwallet.model.request.speed.resendotplogin

import com.google.gson.annotations.SerializedName

data class MainRequestResendOTPLogin(
    @SerializedName("session") val session: String
)
