/*
 * Checks how AddressValidator recognises on-chain addresses, Lightning invoices, Lightning
 * addresses and LNURL strings. It also checks how InvoiceData parses a scanned unified QR, and how
 * isOwnAddress looks up the ids the wallet saved.
 */
package validation

import app.prefs.AppPreferences
import app.payment2.InvoiceData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilAddressValidatorTest {
    private val segwit = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
    private val legacy = "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2"
    private val invoice = "lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu"
    private val lnurl = "LNURL1DP68GURN8GHJ7UM9WFMXJCM99E3K7MF0V9CXJ0M385EKVCENXC6R2C35XVUKXEFCV5MKVV34X5EKZD3EV56NYD3HXQURZEPEXEJXXEPNXSCRVWFNV9NXZCN9XQ6XYEFHVGCXXCMYXYMNSERXFQ5FNS"

    @Before
    fun setUp() {
    }

    @Test
    fun recognisesEachPaymentKind() {
        assertTrue(AddressValidator.isValidOnchainAddress(segwit))
        assertTrue(AddressValidator.isValidOnchainAddress(legacy))
        // This is the segwit address with one letter upper-cased. A bech32 address may be all
        // lower or all upper case but not mixed, so it must fail.
        assertFalse(AddressValidator.isValidOnchainAddress("bc1qAr0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"))
        assertFalse(AddressValidator.isValidOnchainAddress(""))

        assertTrue(AddressValidator.isValidLightningInvoice(invoice))
        assertFalse(AddressValidator.isValidLightningInvoice(segwit))

        assertTrue(AddressValidator.isValidLightningAddress("satoshi@lnwallet.example"))
        // "satoshi@lnwallet" has no dot in its domain, and that is enough to fail.
        assertFalse(AddressValidator.isValidLightningAddress("satoshi@lnwallet"))
        assertFalse(AddressValidator.isValidLightningAddress(""))

        // The LNURL string passes isValidWeldaRix and the invoice does not, so the two kinds stay
        // apart.
        assertTrue(AddressValidator.isValidWeldaRix(lnurl))
        assertFalse(AddressValidator.isValidWeldaRix(invoice))
    }

    @Test
    fun scannedUnifiedQrFillsBothKinds() {
        // A bitcoin: URI that carries the on-chain address, with the invoice in its lightning
        // parameter. Both parts must be found.
        val data = InvoiceData().apply { parseQrData("bitcoin:$segwit?amount=0.001&lightning=$invoice") }
        assertTrue(data.onchainValid)
        assertTrue(data.lightningValid)
        assertTrue(data.hasPayment)
        // Text with neither kind gives no payment.
        assertFalse(InvoiceData().apply { parseQrData("hello world") }.hasPayment)
    }

    @Test
    fun ownAddressIsOneThisWalletHandedOut() {
        // Preferences start empty, so no address counts as own yet.
        assertFalse(AddressValidator.isOwnAddress(segwit))
        // Only entries in myPaymentIdList count as own, so legacy stays foreign.
        AppPreferences.myPaymentIdList = listOf(invoice, segwit)
        assertTrue(AddressValidator.isOwnAddress(segwit))
        assertFalse(AddressValidator.isOwnAddress(legacy))
    }
}
