/*
 * Reads the selected fiat CurrencyData from AppPreferences on every access and exposes its
 * currency, language and country codes, each null when nothing is stored; all three setters assign
 * the same preference.
 */
package store

import app.prefs.AppPreferences
import com.app.speedwallet.model.response.speed.currency.CurrencyData

/**
 * The selected fiat currency (AppPreferences' CURRENT_FIAT_CURRENCY) and the locale it carries.
 */
object FiatCurrencyStore {
    val instance get() = this
    val PreferenceStoreInstance get() = this

    val fiatCurrency: String? get() = AppPreferences.currentFiatCurrency?.currencyCode
    /**
     * language and country come from the same stored entry as fiatCurrency, so saving a new
     * currency changes all three.
     */
    val language: String? get() = AppPreferences.currentFiatCurrency?.languageCode
    val country: String? get() = AppPreferences.currentFiatCurrency?.countryCode

    fun getCurrency(): String? = fiatCurrency
    /**
     * The JvmName avoids a clash with the fiatCurrency property's getter.
     */
    @JvmName("fiatCurrencyCode") fun getFiatCurrency(): String? = fiatCurrency
    fun getFiatCurrencyCode(): String? = fiatCurrency
    fun getSelectedFiatCurrency(): String? = fiatCurrency
    fun getLanguageCode(): String? = language
    fun getCountryCode(): String? = country

    fun setCurrency(currency: CurrencyData?) {
        AppPreferences.currentFiatCurrency = currency
    }

    fun save(currency: CurrencyData?) = setCurrency(currency)
    fun saveFiatCurrency(currency: CurrencyData?) = setCurrency(currency)
}
