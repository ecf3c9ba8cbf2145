/*
 * Parses payment strings: it detects bitcoin and lightning schemes and query keys, then pulls out
 * the address, invoice or amount. All checks use case-insensitive contains anywhere in the string,
 * not only at its start. The extract functions pick a marker and hand it to extractAddressInvoice,
 * which keeps the text after the marker up to the first query separator. Strings with no marker
 * come back unchanged.
 */
package com.app.speedwallet.extension

import android.net.Uri
import android.webkit.URLUtil
import validation.AddressValidator

private const val BITCOIN_INVOICE_PREFIX = "bitcoin:"
private const val LIGHTNING_INVOICE_PREFIX = "lightning:"
private const val EMAIL_INVOICE_PREFIX = "mailto:"

private const val LIGHTNING_INVOICE_POSTFIX = "lightning="
private const val BITCOIN_INVOICE_POSTFIX = "bitcoin="

private const val BITCOIN_INVOICE_AMOUNT = "amount="
private const val LIGHTNING = "lightning"

/**
 * True for a bitcoin URI carrying a lightning= parameter, or a lightning URI carrying a bitcoin=
 * parameter, as in "bitcoin:ADDR?lightning=INV".
 */
val String.isUnifiedContent: Boolean
    get() {
        val isBitcoinNLightning = this.containBitcoinPrefix() && this.containLightningPostfix()
        val isLightningNBitcoin = this.containLightningPrefix() && this.containBitcoinPostfix()
        return isBitcoinNLightning || isLightningNBitcoin
    }

fun String.containLightningPrefix(): Boolean =
    this.contains(LIGHTNING_INVOICE_PREFIX, true)
fun String.containBitcoinPrefix(): Boolean =
    this.contains(BITCOIN_INVOICE_PREFIX, true)
fun String.containMailToPrefix(): Boolean =
    this.contains(EMAIL_INVOICE_PREFIX, true)

fun String.containLightningPostfix(): Boolean =
    this.contains(LIGHTNING_INVOICE_POSTFIX, true)
fun String.containBitcoinPostfix(): Boolean =
    this.contains(BITCOIN_INVOICE_POSTFIX, true)

fun String.extractLightningInvoice(): String {
    return when {
        // The scheme prefix is checked before the lightning= parameter, so a string holding both
        // is split on the prefix.
        this.containLightningPrefix() -> {
            this.extractAddressInvoice(prefixPostfix = LIGHTNING_INVOICE_PREFIX)
        }

        this.containLightningPostfix() -> {
            this.extractAddressInvoice(prefixPostfix = LIGHTNING_INVOICE_POSTFIX)
        }

        else -> this
    }
}

fun String.extractOnchainAddress(): String {
    return when {
        this.containBitcoinPrefix() -> this.extractAddressInvoice(prefixPostfix = BITCOIN_INVOICE_PREFIX)
        this.containBitcoinPostfix() -> this.extractAddressInvoice(prefixPostfix = BITCOIN_INVOICE_POSTFIX)
        else -> this
    }
}

fun String.extractLightningAddress(): String {
    return when {
        this.containLightningPrefix() -> this.extractAddressInvoice(prefixPostfix = LIGHTNING_INVOICE_PREFIX)
        this.containMailToPrefix() -> this.extractAddressInvoice(prefixPostfix = EMAIL_INVOICE_PREFIX)
        else -> this
    }
}

fun String.extractOnchainAddressAmount(): Double {
    // The lookbehind takes the digits and dots after amount=, ignoring case:
    // "?amount=0.015&label=x" gives 0.015, and a string with no amount gives 0.0.
    val pattern = "(?i)(?<=$BITCOIN_INVOICE_AMOUNT)([.0-9]+)".toRegex()
    val amount = pattern.find(this)?.value
    return if (amount.safeString().isEmpty()) 0.0 else amount.safeString().toDouble()
}

fun String.extractWeldaRix(): String {
    val url = this
    // URL branch: reads the lightning query parameter, trying the exact lowercase key and then the
    // exact uppercase key. A URL with neither key yields an empty string.
    if (URLUtil.isValidUrl(url)) {
        val uri = Uri.parse(url)
        val params = uri.queryParameterNames
        val data = when {
            params.contains(LIGHTNING) -> {
                uri.getQueryParameter(LIGHTNING)
            }

            params.contains(LIGHTNING.uppercase()) -> {
                uri.getQueryParameter(LIGHTNING.uppercase())
            }

            else -> ""
        }
        return data.safeString()
    } else if (AddressValidator.matches(item = this)) {
        // Takes the alphanumeric run after the first scheme colon; "lightning:weldarix1abc" gives
        // "weldarix1abc".
        val pattern = "(?<=[\\w+]:)([a-zA-Z0-9]+)".toRegex()
        val data = pattern.find(url)?.value
        if (data.safeString().isEmpty()) return data.safeString()
        return data.safeString()
    }

    return url
}

fun String.extractAddressInvoice(prefixPostfix: String): String {
    var value = ""
    // Fewer than two pieces means the marker is absent and the result is empty. Otherwise only the
    // text between the first marker and any second one is kept.
    val data = this.split(delimiters = arrayOf(prefixPostfix), ignoreCase = true)
    value = if (data.isNullOrEmpty() || data.size == 1) value else data[1]
    // Cuts at the first & or ? that follows an alphanumeric and precedes a letter, so
    // "bc1qxyz?amount=0.01" becomes "bc1qxyz".
    var address = "(?<=[a-zA-Z0-9])[&?][a-zA-Z]".toRegex().find(value)?.range?.let {
        value.substring(0, endIndex = it.start)
    }
    value = address ?: value

    return value
}
