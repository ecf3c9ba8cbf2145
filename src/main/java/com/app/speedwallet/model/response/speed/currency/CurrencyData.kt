/*
 * Holds one currency entry read from JSON with snake_case keys, and can be passed between Android
 * components as a Parcelable.
 */
package com.app.speedwallet.model.response.speed.currency

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only currencyCode and countryCode lack defaults, so direct construction must supply both;
 * countryCode alone may be null.
 */
@Parcelize
data class CurrencyData(
    @SerializedName("id")
    val id : String = "",
    @SerializedName("currency_name")
    val currencyName : String = "",
    @SerializedName("currency_symbol")
    val currencySymbol : String = "",
    @SerializedName("currency_code")
    val currencyCode : String,
    @SerializedName("language_code")
    val languageCode : String = "",
    @SerializedName("country_code")
    val countryCode : String? ,
): Parcelable
