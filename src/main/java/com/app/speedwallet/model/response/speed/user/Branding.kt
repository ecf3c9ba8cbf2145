/*
 * Carries checkout branding settings read from snake_case JSON keys, and passes between Android
 * components as a Parcelable.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.LogoImages
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a JSON null still reaches callers despite these defaults.
 */
@Parcelize
data class Branding(
    @SerializedName("primary_color")
    val primaryColor: String? = "",
    @SerializedName("checkout_font_family")
    val checkoutFontFamily: String? = "",
    @SerializedName("use_logo_or_icon")
    val useLogoOrIcon: String? = "",
    @SerializedName("logos")
    val logos: LogoImages? = null,
    @SerializedName("icons")
    val icons: LogoImages? = null
) : Parcelable
