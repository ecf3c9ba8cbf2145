/*
 * Checks the amount extensions: the fixed conversion between SATS and BTC, the conversion that
 * follows the display currency held by AnalyticsManager, and the fiat helpers.
 */
package com.app.speedwallet.extension

import com.app.speedwallet.model.response.speed.currency.CurrencyData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.AnalyticsManager

/** The SATS / BTC / fiat conversions the wallet shows amounts with (CryptoAmount, SATSAmount, FiatAmountKt). */
@RunWith(RobolectricTestRunner::class)
class AmountConversionTest {
    @Before
    fun setUp() {
    }

    @Test
    fun satsAndBtcConvertBothWays() {
        // One BTC is 100,000,000 SATS, so 150000 / 1e8 = 0.0015 BTC, and the reverse multiplies
        // back.
        assertEquals(0.0015, 150000.0.convertSATSToBTC(), 0.0)
        assertEquals(150000.0, 0.0015.convertBTCToSATS(), 0.0)
        // 0.29 * 1e8 is 28999999.999999996 in floating point: still 29,000,000 SATS
        assertEquals(29000000.0, 0.29.convertBTCToSATS(), 0.0)
        // A null receiver converts to 0.0 rather than throwing.
        assertEquals(0.0, (null as Double?).convertSATSToBTC(), 0.0)
        // 0.6 SATS is 0.000000006 BTC, and the expected 0.00000001 shows the result is rounded to
        // eight decimals, here upward.
        assertEquals(0.00000001, 0.6.convertSATSToBTC(), 0.0)
    }

    @Test
    fun displayUnitDecidesTheConversion() {
        // The currency is global state, so it is set right before each pair of calls. SATS divides
        // or multiplies by 1e8, and BTC passes the amount through unchanged.
        AnalyticsManager.setCurrency(CurrencyData(currencyCode = "SATS", countryCode = null))
        assertEquals(0.0015, 150000.0.convertAmountToBTC(), 0.0)
        assertEquals(150000.0, 0.0015.convertBTCToCryptoCurrencyAmount(), 0.0)
        AnalyticsManager.setCurrency(CurrencyData(currencyCode = "BTC", countryCode = null))
        assertEquals(0.5, 0.5.convertAmountToBTC(), 0.0)
        assertEquals(0.5, 0.5.convertBTCToCryptoCurrencyAmount(), 0.0)
    }

    @Test
    fun fiatAmounts() {
        assertEquals(0.0, 0.5.convertCryptoToFiat(0.0), 0.0)
        // Editable fiat text has two decimals: 12.345 gives "12.35", and zero gives an empty
        // field.
        assertEquals("12.35", 12.345.getEditableFiatAmount())
        assertEquals("", 0.0.getEditableFiatAmount())
    }
}
