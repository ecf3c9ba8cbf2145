/*
 * Turns Double amounts into numbers or display strings, choosing the path by a currency code:
 * "SATS" and "BTC" go to the SATS and crypto helpers, and any other code is treated as fiat or
 * falls back to 0.0, "0" or "SATS". When no code is passed, the default comes from
 * AnalyticsManager.AnalyticsSetup. The manage* formatters build a new NumberFormat on every call.
 * Three of them take their locale from the language and country stored in
 * FiatCurrencyStore.PreferenceStoreInstance, and one is fixed to en-US. Callers pass the digit
 * limit and, for the "without format" variants, a DecimalFormat pattern.
 */
@file:JvmName("DoubleKt")

package com.app.speedwallet.extension


import com.app.speedwallet.SpeedWallet
import res.StringIds
import store.AnalyticsManager
import store.FiatCurrencyStore
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// Returns current selected crypto currency code amount
fun getCryptoCurrencyAmount(
    amount: Double?,
    currencyCode: String = AnalyticsManager.AnalyticsSetup
        .getCryptoCurrencyCode().safeCryptoCurrencyCode()
) = when (currencyCode) {
    "SATS" -> getSATSAmount(amount)
    "BTC" -> getCryptoAmount(amount)
    else -> 0.0
}

// Returns editable amount
fun getEditableAmount(amount: Double, currencyCode: String) =
    when (currencyCode) {
        "SATS" -> getEditableSATSAmount(amount)
        "BTC" -> getEditableCryptoAmount(amount)
        else -> amount.getEditableFiatAmount()
    }

// Checks whether the amount is null or it's zero or not
internal fun Double?.isNullOrZero() =
    this == null || this == 0.0

// Manages the currency format amount
internal fun Double.manageCurrencyFormat(maximumFractionDigits: Int) =
    NumberFormat.getCurrencyInstance(
        Locale(
            FiatCurrencyStore.PreferenceStoreInstance.getLanguageCode().safeLanguageCode(),
            FiatCurrencyStore.PreferenceStoreInstance.getCountryCode().safeCountryCode(),
        ),
    ).also {
        // This caps the digits after the separator, and the formatter rounds the value to fit. For
        // example, 2 turns 1.236 into "$1.24" in en-US, and 0 turns 12.6 into "$13".
        val maxLineCount =
            maximumFractionDigits

        it.maximumFractionDigits =
            maxLineCount
    }.format(this)

// Manages the currency- without format amount
internal fun Double.manageCurrencyWithoutFormat(
    maximumFractionDigits: Int,
    pattern: String,
) = NumberFormat.getCurrencyInstance(
    Locale(
        FiatCurrencyStore.PreferenceStoreInstance.getLanguageCode().safeLanguageCode(),
        FiatCurrencyStore.PreferenceStoreInstance.getCountryCode().safeCountryCode(),
    ),
).also {
    val maxLineCount =
        maximumFractionDigits

    it.maximumFractionDigits =
        maxLineCount

    // A pattern can only be applied to DecimalFormat. Any other NumberFormat subclass keeps the
    // locale's default currency layout.
    if (it is DecimalFormat) {
        it.isDecimalSeparatorAlwaysShown = false

        // applyPattern sets the digit limits from the pattern itself, so a pattern such as
        // "#########0.##" fixes the maximum at 2 and drops the currency sign and grouping. With
        // that pattern, 1234.5 formats as "1234.5" with the locale's decimal symbol.
        it.applyPattern(pattern)
    }
}.format(this)

// Manages the decimal number format amount
internal fun Double.manageNumberFormat(
    maximumFractionDigits: Int = 0,
) = NumberFormat.getNumberInstance(
    Locale(
        FiatCurrencyStore.PreferenceStoreInstance.getLanguageCode().safeLanguageCode(),
        FiatCurrencyStore.PreferenceStoreInstance.getCountryCode().safeCountryCode(),
    ),
).also {
    // With the default of 0, fractions are rounded away and grouping follows the locale. For
    // example, 12345.6 becomes "12,346" in en-US.
    val maxLineCount =
        maximumFractionDigits

    it.maximumFractionDigits =
        maxLineCount
}.format(this)

// Manages the number- without format amount, always in the en-US locale
internal fun Double.manageNumberWithoutFormat(
    maximumFractionDigits: Int,
    pattern: String,
) = NumberFormat.getNumberInstance(Locale("en", "US")).also {
    val maxLineCount =
        maximumFractionDigits

    it.maximumFractionDigits =
        maxLineCount

    if (it is DecimalFormat) {
        // Whole values then print without a trailing separator, so 5.0 gives "5" rather than "5.".
        it.isDecimalSeparatorAlwaysShown = false

        it.applyPattern(pattern)
    }
}.format(this)

// Returns the current crypto code which is selected
fun Double.showCurrentCryptoCurrencyCode(
    cryptoCurrencyCode: String = AnalyticsManager.AnalyticsSetup
        .getCryptoCurrencyCode().safeCryptoCurrencyCode(),
) = when (cryptoCurrencyCode) {
    "SATS" -> (AnalyticsManager.AnalyticsSetup.getSATSCurrencyCode(getSATSAmount(
        this,
    )))

    "BTC" -> cryptoCurrencyCode

    else -> "SATS"
}

// Returns the current currency code which is selected
fun Double.showCurrentCurrencyCode(
    currencyCode: String,
) = when (currencyCode) {
    "SATS" -> (AnalyticsManager.AnalyticsSetup.getSATSCurrencyCode(getSATSAmount(
        this,
    )))

    else -> currencyCode
}

// Returns the formatted amount for the passed currency code
fun Double?.showCurrentFormattedAmount(
    currencyCode: String,
) = when (currencyCode) {
    "SATS" -> showFormattedSATSAmount(this)

    "BTC" -> showFormattedCryptoAmount(this)

    else -> this.showFormattedFiatAmountWithoutCurrencySymbol()
}

// Returns the current selected crypto currency formatted amount
fun Double?.showFormattedCryptoCurrencyAmount() =
    when (AnalyticsManager.AnalyticsSetup.getCryptoCurrencyCode().safeCryptoCurrencyCode()) {
        "SATS" -> showFormattedSATSAmount(this)

        "BTC" -> showFormattedCryptoAmount(this)

        else -> "0"
    }

// Returns the current selected crypto currency amount with code
fun Double?.showFormattedCryptoCurrencyAmountWithCode(
    cryptoCurrencyCode: String = AnalyticsManager.AnalyticsSetup
        .getCryptoCurrencyCode().safeCryptoCurrencyCode(),
) = when (cryptoCurrencyCode) {
    "SATS" -> SpeedWallet.appContext.resources.getString(
            StringIds.amountWithCode,
            showFormattedSATSAmount(this),
            AnalyticsManager.AnalyticsSetup.getSATSCurrencyCode(getSATSAmount(
                this,
            )),
        )

    "BTC" -> SpeedWallet.appContext.resources.getString(
            StringIds.amountWithCode,
            showFormattedCryptoAmount(this),
            cryptoCurrencyCode,
        )

    else -> SpeedWallet.appContext.resources.getString(
        StringIds.amountWithCode,
        "0",
        "SATS",
    )
}
