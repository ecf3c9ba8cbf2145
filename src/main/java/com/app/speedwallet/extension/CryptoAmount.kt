package com.app.speedwallet.extension

import store.AnalyticsManager
import kotlin.math.pow
import kotlin.math.roundToLong

// Convert the amount to BTC.
fun Double.convertAmountToBTC(): Double {
    // Values in SATS are rounded to whole satoshis before conversion; any other code is returned
    // unchanged.
    return when (safeCryptoCurrencyCode(AnalyticsManager.currentCurrency())) {
        "SATS" -> this.roundToLong().toDouble().convertSATSToBTC()
        "BTC" -> this

        else -> this
    }
}

// Convert the BTC amount to the crypto currency amount.
fun Double.convertBTCToCryptoCurrencyAmount(): Double {
    return when (safeCryptoCurrencyCode(AnalyticsManager.currentCurrency())) {
        "SATS" -> convertBTCToSATS(this)
        "BTC" -> this

        else -> this
    }
}

// Convert SATS to BTC.
fun Double?.convertSATSToBTC(): Double {
    // Satoshi = 1 * (10 ^ -8) bitcoin.
    // It is the smallest unit of bitcoin.
    // BTC = Sat × 10^-8.

    // Round to whole satoshis first.
    val satoshis = this?.roundToLong()?.toDouble().safeDouble()

    // Treats zero as no amount and returns zero.
    return if (satoshis.compareTo(0).isNullOrZero()) {
        0.0
    } else {
        // Example: 150000 satoshis divided by 10^8 gives 0.0015 BTC.
        val btc = satoshis / 10.0.pow(8)
        // Formatting to at most eight decimals drops any sub-satoshi digits.
        return btc.getCryptoAmountWithoutNumberCurrencyFormat().toDouble()
    }
}

// Get the crypto amount.
// Original crypto amount.
fun Double?.getCryptoAmount() = this?.showCryptoAmount(false)?.toDouble().safeDouble()

// Get the crypto amount with number currency format.
fun Double.getCryptoAmountNumberCurrencyFormat() = manageCurrencyFormat(this, 8)

// Get the crypto amount number format.
fun Double.getCryptoAmountNumberFormat() = manageNumberFormat(this, 8)

// Get the crypto amount without number currency format.
fun Double.getCryptoAmountWithoutNumberCurrencyFormat() =
    manageNumberWithoutFormat(this, 8, "#########0.########")

// Get the editable crypto amount.
fun Double?.getEditableCryptoAmount() =
    this?.showCryptoAmount(editable = true).safeString()

// Show the crypto amount.
fun Double.showCryptoAmount(editable: Boolean, formatted: Boolean = false) = when {
    // Editable fields get an empty string so the user starts typing on a blank field.
    isNullOrZero() -> {
        if (editable) {
            ""
        } else {
            "0"
        }
    }
    editable -> getCryptoAmountWithoutNumberCurrencyFormat()
    // The formatted flag is used only when editable is false.
    formatted -> getCryptoAmountNumberFormat()
    else -> getCryptoAmountWithoutNumberCurrencyFormat()
}

// Show formatted crypto amount.
fun Double?.showFormattedCryptoAmount() = this?.showCryptoAmount(
    editable = false,
    formatted = true
) ?: "0"
