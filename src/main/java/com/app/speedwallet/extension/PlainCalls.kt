/*
 * Forwards each call to the extension of the same name, with the argument as receiver, and adds no
 * logic of its own. Rounding, formatting and null handling are therefore entirely the extension's.
 * Each wrapper calls its target with receiver syntax, so Kotlin resolves the call to the extension
 * rather than back to the wrapper itself. The three Number wrappers widen their argument to Double
 * first.
 */
package com.app.speedwallet.extension

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

// Plain-call forms of extension functions that callers call with the receiver as first argument.

fun convertBTCToSATS(amount: Double?): Double = amount.convertBTCToSATS()

fun convertSATSToCryptoCurrencyAmount(amount: Double?): Double = amount.convertSATSToCryptoCurrencyAmount()

fun convertToRoundAmount(amount: Double?): Double = amount.convertToRoundAmount()

fun convertCryptoToFiat(amount: Double?, rate: Double): Double = amount.convertCryptoToFiat(rate)

fun getSATSAmount(amount: Double?): Double = amount.getSATSAmount()

fun getCryptoAmount(amount: Double?): Double = amount.getCryptoAmount()

fun getEditableSATSAmount(amount: Double?): String = amount.getEditableSATSAmount()

fun getEditableCryptoAmount(amount: Double?): String = amount.getEditableCryptoAmount()

fun showFormattedSATSAmount(amount: Double?): String = amount.showFormattedSATSAmount()

fun showFormattedCryptoAmount(amount: Double?): String = amount.showFormattedCryptoAmount()

fun manageCurrencyFormat(amount: Number, maximumFractionDigits: Int): String =
    amount.toDouble().manageCurrencyFormat(maximumFractionDigits)

fun manageNumberFormat(amount: Number, maximumFractionDigits: Int): String =
    amount.toDouble().manageNumberFormat(maximumFractionDigits)

fun manageNumberWithoutFormat(amount: Number, maximumFractionDigits: Int, pattern: String): String =
    amount.toDouble().manageNumberWithoutFormat(maximumFractionDigits, pattern)

/**
 * Null is passed straight through, so only the extension decides how null differs from zero.
 */
fun isNullOrZero(value: Double?): Boolean = value.isNullOrZero()

/**
 * The return type is inferred from the extension, so these context wrappers return whatever their
 * extensions return.
 */
fun getContextCompatColor(context: Context, @ColorRes color: Int) = context.getContextCompatColor(color)

fun getContextCompatDrawable(context: Context, @DrawableRes drawable: Int) = context.getContextCompatDrawable(drawable)

fun getFonts(context: Context, @FontRes id: Int) = context.getFonts(id)

/**
 * The view wrappers return the extension's result unchanged.
 */
fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun setImageResourceBackground(view: androidx.appcompat.widget.AppCompatImageView, @DrawableRes resId: Int) =
    view.setImageResourceBackground(resId)
