package com.app.speedwallet.model.request.speed.devicetoken

import com.google.gson.annotations.SerializedName

/** The device's push token and the login session it belongs to. */
data class MainRequestDeviceToken(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("session") val session: String
)
