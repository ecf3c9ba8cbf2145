/*
 * All six getters read AppPreferences.currentUnit afresh and return its currencyCode, so each
 * returns the same value, or null when no unit is stored; setCurrency and saveCryptoCurrency both
 * write that same preference.
 */
package store

import app.prefs.AppPreferences
import com.app.speedwallet.model.response.speed.currency.CurrencyData

/**
 * The selected crypto display unit, SATS or BTC (AppPreferences' CURRENT_UNIT).
 */
object AnalyticsManager {
    val AnalyticsSetup get() = this

    val cryptoCurrency: String? get() = AppPreferences.currentUnit?.currencyCode

    fun getCryptoCurrencyCode(): String? = cryptoCurrency
    /**
     * The JvmName avoids a clash with getCryptoCurrency, the JVM getter that the cryptoCurrency
     * property already produces.
     */
    @JvmName("cryptoCurrencyCode") fun getCryptoCurrency(): String? = cryptoCurrency
    fun getCurrency(): String? = cryptoCurrency
    fun getCurrencyCode(): String? = cryptoCurrency
    fun currentCurrency(): String? = cryptoCurrency
    fun getShakePayCountry(): String? = cryptoCurrency

    fun setCurrency(currency: CurrencyData?) {
        AppPreferences.currentUnit = currency
    }

    fun saveCryptoCurrency(currency: CurrencyData?) = setCurrency(currency)

    /** The unit label for an amount of sats: "SAT" for exactly one, else "SATS". */
    fun getSATSCurrencyCode(amount: Double): String = if (amount == 1.0) "SAT" else "SATS"
}
