/*
 * Each helper forwards its argument unchanged to SafeDataKt or PointsKt, so every null default
 * comes only from those classes. An extension and a top-level function of the same name and
 * parameter would compile to the same static method in this file's class. Each plain form
 * therefore carries its own JvmName, and Kotlin callers still write the short name.
 */
package com.app.speedwallet.extension

import android.app.Activity
import android.view.View

// Kotlin entry points to the Java facades SafeDataKt and PointsKt: each helper as an extension and,
// where callers use it so, as a plain function.

fun Double?.safeDouble() = SafeDataKt.safeDouble(this)
/**
 * Without the JvmName, safeDouble(Double?) and the Double?.safeDouble() extension would clash as
 * static safeDouble(Double) in the compiled class.
 */
@JvmName("safeDoubleOf") fun safeDouble(value: Double?) = SafeDataKt.safeDouble(value)

/**
 * Only the extension form exists for this helper and the other single-form helpers, so there is no
 * clash to rename.
 */
fun Boolean?.safeNegative() = SafeDataKt.safeNegative(this)

fun String?.safeCountryName(): String = SafeDataKt.safeCountryName(this)

fun String?.safeCountryCode(): String = SafeDataKt.safeCountryCode(this)
@JvmName("safeCountryCodeOf") fun safeCountryCode(value: String?): String = SafeDataKt.safeCountryCode(value)

fun String?.safeFiatCurrencyCode(): String = SafeDataKt.safeFiatCurrencyCode(this)
@JvmName("safeFiatCurrencyCodeOf") fun safeFiatCurrencyCode(currencyCode: String?): String = SafeDataKt.safeFiatCurrencyCode(currencyCode)

fun String?.safeCryptoCurrencyCode(): String = SafeDataKt.safeCryptoCurrencyCode(this)
@JvmName("safeCryptoCurrencyCodeOf") fun safeCryptoCurrencyCode(currency: String?): String = SafeDataKt.safeCryptoCurrencyCode(currency)

fun String?.safeLanguageCode(): String = SafeDataKt.safeLanguageCode(this)
@JvmName("safeLanguageCodeOf") fun safeLanguageCode(value: String?): String = SafeDataKt.safeLanguageCode(value)

fun Double?.safeCryptoDouble() = SafeDataKt.safeCryptoDouble(this)

fun Double?.safeSATSDouble() = SafeDataKt.safeSATSDouble(this)

fun String?.safeString(): String = SafeDataKt.safeString(this)
@JvmName("safeStringOf") fun safeString(value: String?): String = SafeDataKt.safeString(value)

fun Int?.safeInt() = SafeDataKt.safeInt(this)
@JvmName("safeIntOf") fun safeInt(value: Int?) = SafeDataKt.safeInt(value)

fun Long?.safeLong() = SafeDataKt.safeLong(this)
@JvmName("safeLongOf") fun safeLong(value: Long?) = SafeDataKt.safeLong(value)

/**
 * The declared result is MutableList whatever the static type of the input.
 */
fun <T> List<T>?.safeList(): MutableList<T> = SafeDataKt.safeList(this)
@JvmName("safeListOf") fun <T> safeList(value: List<T>?): MutableList<T> = SafeDataKt.safeList(value)

/**
 * Unlike the other helpers, the receiver here is a non-null Long.
 */
fun Long.getPointsNumberFormat(): String = PointsKt.getPointsNumberFormat(this)

/**
 * Both forms read the same rootView of the Activity. The plain form is renamed for the same
 * signature clash as safeDouble.
 */
fun Activity.getRootView(): View = rootView
@JvmName("rootViewOf") fun getRootView(activity: Activity): View = activity.rootView
