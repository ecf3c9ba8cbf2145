/*
 * Saves a fiat currency and a crypto unit through the app's stores and checks that AppPreferences
 * and each reader return them. Before anything is saved, the readers give null or their defaults,
 * since each test starts with empty preferences.
 */
package store

import app.prefs.AppPreferences
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilCurrencyStoreTest {
    @Before
    fun setUp() {
    }

    @Test
    fun fiatCurrencyRoundTripsThroughPreferences() {
        assertNull(FiatCurrencyStore.getCurrency())
        // With nothing saved, safeFiatCurrencyCode yields USD.
        assertEquals("USD", FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode())

        // One save of EUR, de and DE. Each read that follows takes one of those fields back, and
        // country returns countryCode.
        FiatCurrencyStore.instance.save(CurrencyData(currencyCode = "EUR", languageCode = "de", countryCode = "DE"))

        assertEquals("EUR", AppPreferences.currentFiatCurrency?.currencyCode)
        assertEquals("EUR", FiatCurrencyStore.PreferenceStoreInstance.getSelectedFiatCurrency())
        assertEquals("de", FiatCurrencyStore.PreferenceStoreInstance.getLanguageCode())
        assertEquals("DE", FiatCurrencyStore.country)
    }

    @Test
    fun cryptoUnitRoundTripsThroughPreferences() {
        assertEquals("SATS", AnalyticsManager.AnalyticsSetup.getCryptoCurrencyCode().safeCryptoCurrencyCode())

        // countryCode may be null for a crypto unit, and only currencyCode is read back.
        AnalyticsManager.AnalyticsSetup.saveCryptoCurrency(CurrencyData(currencyCode = "BTC", countryCode = null))

        assertEquals("BTC", AppPreferences.currentUnit?.currencyCode)
        assertEquals("BTC", AnalyticsManager.currentCurrency())
        assertEquals("BTC", AnalyticsManager.AnalyticsSetup.cryptoCurrency)
    }
}
