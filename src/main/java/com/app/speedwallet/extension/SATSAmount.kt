/*
 * Converts and formats bitcoin amounts between whole satoshis and BTC, picking the branch from the
 * currency code held by AnalyticsManager. Display strings for SATS come from the Double formatting
 * helpers at the end.
 */
package com.app.speedwallet.extension

import store.AnalyticsManager

import kotlin.math.pow
import kotlin.math.round

/**
 * In SATS mode toLong drops the fraction, so 12.7 becomes 12.0; in BTC mode the amount is scaled
 * to satoshis.
 */
fun Double?.convertAmountToSATS() = when (AnalyticsManager.getCryptoCurrencyCode().safeCryptoCurrencyCode()) {
    "SATS" -> this?.toLong()?.toDouble().safeDouble()
    "BTC" -> convertBTCToSATS()
    else -> this.safeDouble()
}

/**
 * Only a zero amount returns 0.0 directly; otherwise 0.5 BTC times 10^8 rounds to 50,000,000 sats.
 */
fun Double?.convertBTCToSATS(): Double = if (this.safeDouble().compareTo(0).isNullOrZero()) {
    0.0
} else {
    round(this.safeDouble() * 10.0.pow(8.0)).getSATSAmountWithoutNumberCurrencyFormat().toDouble()
}

fun Double?.convertSATSToCryptoCurrencyAmount() = when (AnalyticsManager.getCryptoCurrencyCode().safeCryptoCurrencyCode()) {
    "SATS" -> this?.toLong()?.toDouble().safeSATSDouble()
    "BTC" -> convertSATSToBTC().safeCryptoDouble()
    else -> this.safeDouble()
}

fun Double?.convertToRoundAmount() = when (AnalyticsManager.getCryptoCurrencyCode().safeCryptoCurrencyCode()) {
    "SATS" -> this?.toLong()?.toDouble().safeSATSDouble()
    "BTC" -> this.safeCryptoDouble()
    else -> this.safeDouble()
}

/**
 * A null receiver gives empty text.
 */
fun Double?.getEditableSATSAmount() = (this?.toLong()?.toDouble()?.safeDouble()?.showSATSAmount(editable = true, showFormattedValue = false)).orEmpty()

fun Double?.getSATSAmount() = (this?.toLong()?.toDouble()?.safeDouble()?.showSATSAmount(editable = false, showFormattedValue = false))?.toDouble().safeDouble()

fun Double.getSATSAmountNumberCurrencyFormat() = manageCurrencyFormat(this.toLong(), 0)

fun Double.getSATSAmountNumberFormat() = manageNumberFormat(this.toLong(), 0)

fun Double.getSATSAmountWithoutNumberCurrencyFormat() = manageNumberWithoutFormat(this.toLong(), 0, "#")

/**
 * With no limit given, the default is 5 BTC, which is 500,000,000 sats.
 */
fun Double?.maxAllowedSATS() = this ?: 5.0.convertBTCToSATS()

fun Double?.minRequiredSATS() = this ?: 1.0

/**
 * A null receiver gives "0", and the fraction is cut off before formatting.
 */
fun Double?.showFormattedSATSAmount() = (this?.toLong()?.toDouble()?.safeDouble()?.showSATSAmount(editable = false, showFormattedValue = true)) ?: "0"

/**
 * Zero shows as empty text when editable so the field starts blank, and as "0" otherwise. The
 * grouped format is used only when the amount is not editable and showFormattedValue is set.
 */
fun Double.showSATSAmount(editable: Boolean, showFormattedValue: Boolean) =
    if (isNullOrZero()) {
        if (editable) "" else "0"
    } else {
        if (editable) getSATSAmountWithoutNumberCurrencyFormat()
        else {
            if (showFormattedValue) getSATSAmountNumberFormat()
            else getSATSAmountWithoutNumberCurrencyFormat()
        }
    }
