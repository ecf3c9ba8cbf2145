/*
 * Small string helpers for display, currency checks, pulling values out of app-link and URL
 * strings with regular expressions, masking payment and phone data, and splitting a full name into
 * two parts.
 */
package com.app.speedwallet.extension

import android.text.Html
import android.text.Spanned

fun displayEmptyRecord(inputString: String?): String {
    if (inputString.isNullOrBlank()) return "-"
    else return inputString
}

fun String.fromHtml(): Spanned {
    // "~<" becomes "~&lt;" before parsing, so a '<' right after '~' is shown as text rather than
    // read as the start of a tag.
    return Html.fromHtml(
        replace(
            oldValue = "~<",
            newValue = "~&lt;"
        ), Html.FROM_HTML_MODE_LEGACY
    )
}

fun String.makeCapitalizedWords(): String {
    // Lowercases everything, then uppercases the first letter of each space-separated word, so
    // "hELLO wORLD" becomes "Hello World".
    return this.lowercase().split(" ").map { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    }.joinToString(" ")
}

fun String.isZero(): Boolean {
    // Matches exact text only, so "0.00" or " 0" are not zero.
    return ("0" == this || "0.0" == this)
}

fun String.isCryptoCurrency(): Boolean {
    return ("SATS" == this || "BTC" == this)
}

fun String.isFiatCurrency(): Boolean {
    // Case-sensitive, so "btc" counts as fiat.
    return ("BTC" != this && "SATS" != this)
}

fun String.extractAppLinkId(): String {
    // Case-insensitive lookbehind on "id=": "x?ID=ab.c&y=1" gives "ab.c", stopping at the first
    // character outside the class.
    val pattern = "(?i)(?<=id=)([.a-zA-Z_0-9]+)"
    val regex = Regex(pattern)
    val groupId = regex.find(this)?.value
    return if (groupId.safeString().isEmpty()) "" else groupId.safeString()
}

fun String.extractAppLinkEmail(): String {
    val pattern = "(?i)(?<=email=)([.a-zA-Z_+-@0-9]+)"
    val regex = Regex(pattern)
    val groupId = regex.find(this)?.value
    return if (groupId.safeString().isEmpty()) "" else groupId.safeString()
}

fun String.extractUrlEndPoint(): String {
    val pattern = "(?<=[\\/])([A-Za-z0-9_.\\-~]+)(?=[?])"
    val regex = Regex(pattern)
    val endPoint = regex.find(this)?.value
    return if (endPoint.safeString().isEmpty()) "" else endPoint.safeString()
}

fun String.getStartMaskPaymentDataContent(): String {
    var start = ""
    if (this.count() > 4) {
        start = this.substring(0, 4)
    } else {
        start = this
    }
    return start
}

fun String.getLastMaskPaymentDataContent(): String {
    var last = ""
    if (this.count() > 4) {
        last = this.substring(this.length - 4)
    } else {
        last = this
    }
    return last
}

fun String.maskPhoneNumber(validLength: Int): String {
    if (this.isBlank()) return ""
    // Drops, rather than masks, all but the last validLength characters: "5551234" with 4 gives
    // "1234".
    return this.mapIndexed { index, char ->
        if (this.length - index > validLength) "" else char
    }.joinToString("")
}

fun String.splitFullName(splitRegex: Regex = Regex("\\s+")): Pair<String, String> {
    val nameParts = splitRegex.split(this)
    var firstName = ""
    var lastName = ""

    when {
        nameParts.isEmpty() -> {  }
        nameParts.size == 1 -> {
            firstName = nameParts.first()
            lastName = nameParts.first()
        }
        else -> {
            // The first part is the first name and the remaining parts, joined by single spaces,
            // form the last name: "A B C" gives ("A", "B C").
            for(index in nameParts.indices){
                when (index) {
                    0 -> firstName = nameParts[index]
                    1 -> lastName = nameParts[index]
                    else -> {
                        lastName += ' ' + nameParts[index]
                    }
                }
            }
        }
    }
    return Pair(firstName, lastName)
}
