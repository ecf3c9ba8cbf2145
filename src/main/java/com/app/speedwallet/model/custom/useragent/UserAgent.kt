/*
 * Describes the device and app as string fields that Gson maps to snake_case JSON keys, and that
 * can be passed in Android bundles through Parcelize.
 */
package com.app.speedwallet.model.custom.useragent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field is a nullable String that defaults to empty, so an omitted argument gives an empty
 * string but an explicit null can still be stored.
 */
@Parcelize
data class UserAgent(

    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("device_model")
    val deviceModel: String? = "",
    @SerializedName("device_manufacturer")
    val deviceManufacturer: String? = "",
    @SerializedName("device_version")
    val deviceVersion: String? = "",
    @SerializedName("device_language")
    val deviceLanguage: String? = "",
    @SerializedName("device_timezone")
    val deviceTimezone: String? = "",
    @SerializedName("device_screen_width")
    val deviceScreenWidth: String? = "",
    @SerializedName("device_screen_height")
    val deviceScreenHeight: String? = "",
    @SerializedName("app_type")
    val appType: String? = "",
    @SerializedName("platform")
    val platform: String? = ""
) : Parcelable
