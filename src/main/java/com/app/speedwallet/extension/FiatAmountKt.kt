package com.app.speedwallet.extension

import android.content.Context
import kotlin.math.round
import res.StringIds

// Converts crypto amount to fiat amount with the passed rate
fun Double?.convertCryptoToFiat(rate: Double) =
    if (rate.isNullOrZero()) 0.0 else safeDouble((this?.div(
        rate,
    )))

// Returns the editable fiat amount
fun Double?.getEditableFiatAmount() =
    safeString((this?.showFiatAmount(
        isEditable = true,
        withCurrencySymbol = false,
        useCompactFormat = false,
    )))

// Returns the fiat amount
fun Double?.getFiatAmount() =
    safeDouble(this?.showFiatAmount(
        isEditable = false,
        withCurrencySymbol = false,
        useCompactFormat = false,
    )?.toDouble())

// Returns fiat amount format with currency code
internal fun Double.getFiatAmountCurrencyFormat() =
    manageCurrencyWithoutFormat(
        2,
        "#########0.##",
    )

// Returns fiat amount number format with currency code
internal fun Double.getFiatAmountNumberCurrencyFormat() =
    manageCurrencyFormat(2)

// Returns fiat amount format
internal fun Double.getFiatAmountNumberFormat() =
    manageNumberFormat(2)

// Returns fiat amount format without currency code
internal fun Double.getFiatAmountWithoutNumberCurrencyFormat() =
    manageNumberWithoutFormat(
        2,
        "#########0.##",
    )

// Returns the about lbl title
fun Double?.showAboutFormattedFiatAmountWithCurrencySymbol(
    context: Context,
) = safeDouble(this).let {
    when {
        // A zero amount gets a plain currency-formatted zero with no about prefix.
        it.isNullOrZero() -> 0.manageCurrencyFormat()

        // Amounts up to 0.009 would round to zero at two digits, so they show as about the minimum
        // 0.01 instead.
        it <= 0.009 -> context.getString(
                StringIds.aboutMinimumAmount,
                0.01.showFormattedFiatAmountWithCurrencySymbol(),
            )

        // Amounts below 1 keep their own value; from 1 upward the value is first passed through
        // round, i.e. to a whole amount.
        it > 0.009 &&
                it < 1.0 ->
            context.getString(
                StringIds.aboutAmount,
                it.showFormattedFiatAmountWithCurrencySymbol(),
            )

        else -> context.getString(
                StringIds.aboutAmount,
                round(
                    it,
                ).showFormattedFiatAmountWithCurrencySymbol(),
            )
    }
}

// Returns editable & non editable fiat amount
fun Double.showFiatAmount(
    isEditable: Boolean,
    withCurrencySymbol: Boolean,
    useCompactFormat: Boolean,
) = when {
    // A zero amount is shown as empty text while editing, so the field holds no leading 0 for the
    // user to delete.
    isNullOrZero() ->
        when {
            isEditable -> ""

            withCurrencySymbol ->
                0.manageCurrencyFormat()

            else ->
                "0"
        }

    // The editable text is always in the en-US format, so it can be parsed back by getFiatAmount.
    isEditable -> getFiatAmountWithoutNumberCurrencyFormat()

    // Whole values use the sats format, and tiny values up to 0.009 use the crypto format so they
    // do not round to zero.
    withCurrencySymbol && useCompactFormat ->
        when {
            (this % 1).isNullOrZero() ->
                this.getSATSAmountNumberCurrencyFormat()

            this <= 0.009 ->
                this.getCryptoAmountNumberCurrencyFormat()

            else ->
                this.getFiatAmountNumberCurrencyFormat()
        }

    // Without a symbol, whole values such as 12.0 use the sats number format instead of showing
    // two fraction digits.
    !withCurrencySymbol && useCompactFormat ->
        when {
            (this % 1).isNullOrZero() ->
                this.getSATSAmountNumberFormat()

            else ->
                this.getFiatAmountNumberFormat()
        }

    withCurrencySymbol && !useCompactFormat ->
        this.getFiatAmountCurrencyFormat()

    else ->
        this.getFiatAmountWithoutNumberCurrencyFormat()
}

// Returns formatted fiat amount
fun Double?.showFormattedFiatAmountWithCurrencySymbol() =
    this?.showFiatAmount(
        isEditable = false,
        withCurrencySymbol = true,
        useCompactFormat = true,
    ) ?: "0"

// Returns formatted fiat amount without currency symbol
fun Double?.showFormattedFiatAmountWithoutCurrencySymbol() =
    this?.showFiatAmount(
        isEditable = false,
        withCurrencySymbol = false,
        useCompactFormat = true,
    ) ?: "0"
