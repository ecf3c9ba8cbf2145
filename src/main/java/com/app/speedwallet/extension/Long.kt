/*
 * Formats counts with a metric suffix, splits milliseconds into minutes and seconds, and treats
 * null and zero alike.
 */
package com.app.speedwallet.extension

import java.util.Locale

import kotlin.math.ln
import kotlin.math.pow

fun getFormattedNumber(count: Long): String {
    if (count < 1000) return "" + count
    // exp is the power of 1000 below count, e.g. 1500 gives 1, so the output is "1.5 k".
    val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
    return String.format(Locale.ENGLISH, "%.1f %c", count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}

fun Long.getMinutesSecondsFromMilliSeconds(): Pair<Long, Long> {
    val seconds: Long = (this / 1000) % 60
    val minutes: Long = (this / 1000) / 60
    return Pair(minutes, seconds)
}

fun Long?.isNullOrZero() = this == null || (this == 0L)
