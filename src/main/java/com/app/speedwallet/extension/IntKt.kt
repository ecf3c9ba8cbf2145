/*
 * Formats whole numbers for display using the language and country held in FiatCurrencyStore,
 * after passing them through the safe code helpers.
 */
package com.app.speedwallet.extension

import store.FiatCurrencyStore
import java.text.NumberFormat
import java.util.Locale

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}

fun Int.manageCurrencyFormat(): String {
    val language = safeLanguageCode(FiatCurrencyStore.language)
    val country = safeCountryCode(FiatCurrencyStore.country)
    val currencyFormatter = NumberFormat.getCurrencyInstance(Locale(language, country))
    // No fraction digits, so 1234 in an en-US locale formats as "$1,234".
    currencyFormatter.maximumFractionDigits = 0
    return currencyFormatter.format(this)
}

fun Int.manageNumberFormat(): String {
    val language = safeLanguageCode(FiatCurrencyStore.language)
    val country = safeCountryCode(FiatCurrencyStore.country)
    val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale(language, country))
    formatter.maximumFractionDigits = 0
    return formatter.format(this)
}
