/*
 * Holds the settings screen's theme label and its fiat and crypto currency codes as LiveData.
 * loadCurrentSettings reads these values from AppPreferences, FiatCurrencyStore and
 * AnalyticsManager. Each save method writes the choice to the same store and updates the matching
 * LiveData. The two currency saves then also refresh SessionManager. Theme names are the three
 * literal strings Light, Dark and System default, and the same strings are used for storage and
 * for ThemePrefs.
 */
package com.app.speedwallet.screens.main.settings

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import store.AnalyticsManager
import store.FiatCurrencyStore
import app.prefs.AppPreferences
import res.R
import session.SessionManager
import app.util.ThemePrefs

class SettingsViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    /**
     * Starts empty and stays empty until loadCurrentSettings or saveTheme sets a localized label,
     * while the currency defaults shown here are replaced on load.
     */
    var themeLabel = MutableLiveData("")
    var fiatCurrency = MutableLiveData("USD")
    var cryptoCurrency = MutableLiveData("SATS")

    fun reload() {
        loadCurrentSettings()
    }

    fun loadCurrentSettings() {
        val savedTheme = AppPreferences.instance.currentTheme
        // If the stored theme is not one of the three known names, themeLabel keeps its previous
        // value.
        when (savedTheme) {
            "Light" -> {
                themeLabel.value = resources.getString(R.string.light)
            }

            "Dark" -> {
                themeLabel.value = resources.getString(R.string.dark)
            }

            "System default" -> {
                themeLabel.value = resources.getString(R.string.system_default)
            }
        }
        fiatCurrency.value =
            (FiatCurrencyStore.PreferenceStoreInstance.fiatCurrency).safeFiatCurrencyCode()
        cryptoCurrency.value = (AnalyticsManager.AnalyticsSetup.cryptoCurrency).safeCryptoCurrencyCode()
    }

    fun saveCryptoCurrency(cryptoCurrency: CurrencyData?) {
        // A null selection is ignored: nothing is saved and no LiveData changes.
        cryptoCurrency?.apply {
            AnalyticsManager.AnalyticsSetup.saveCryptoCurrency(cryptoCurrency)
            this@SettingsViewModel.cryptoCurrency.value = cryptoCurrency.currencyCode.safeCryptoCurrencyCode()
            // The refresh runs only after the new currency is persisted and the LiveData is
            // updated.
            SessionManager.instance.refresh()
        }
    }


    fun saveFiatCurrency(fiatCurrency: CurrencyData?) {
        fiatCurrency?.apply {
            FiatCurrencyStore.PreferenceStoreInstance.saveFiatCurrency(fiatCurrency)
            this@SettingsViewModel.fiatCurrency.value = fiatCurrency.currencyCode
            SessionManager.instance.refresh()
        }
    }

    fun saveTheme(themeName: String) {
        // The stored string, the label and the applied theme must stay in step; any other name is
        // ignored, so nothing is saved or applied.
        when (themeName) {
            "Light" -> {
                AppPreferences.instance.currentTheme = "Light"
                themeLabel.value = resources.getString(R.string.light)
                ThemePrefs.applyTheme("Light")
            }

            "Dark" -> {
                AppPreferences.instance.currentTheme = "Dark"
                themeLabel.value = resources.getString(R.string.dark)
                ThemePrefs.applyTheme("Dark")
            }

            "System default" -> {
                AppPreferences.instance.currentTheme = "System default"
                themeLabel.value = resources.getString(R.string.system_default)
                ThemePrefs.applyTheme("System default")
            }
        }
    }
}
