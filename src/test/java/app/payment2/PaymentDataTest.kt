/*
 * Runs one sample of each payment form through InvoiceData.parseQrData and checks the flags and
 * fields it sets, covering invoice, address, Lightning address, LNURL, combined and non-payment
 * text.
 */
package app.payment2

import com.app.speedwallet.extension.isUnifiedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classification of payment data in a copied or scanned string (InvoiceData, as QrDataHandler runs it). */
@RunWith(RobolectricTestRunner::class)
class PaymentDataTest {
    private val invoice = "lnbc10u1p3pj257pp5yztkwjcz5ftl5laxkav23zmzekaw37zk6kmv80pk4xaev5qhtz7qdpdwd3xger9wd5kwm36yprx7u3qd36kucmgyp282etnv3shjcqzpgxqyz5vqsp5usyc4lk9chsfp53kvcnvq456ganh60d89reykdngsmtj6yw3nhvq9qyyssqjcewm5cjwz4a6rfjx77c490yced6pemk0upkxhy89cmm7sct66k8gneanwykzgdrwrfje69h9u5u0w57rrcsysas7gadwmzxc8c6t0spjazup6"
    private val address = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
    private val lnurl = "lnurl1dp68gurn8ghj7um9wfmxjcm99e3k7mf0v9cxj0m385ekvcenxc6r2c35xvukxefcv5mkvv34x5ekzd3ev56nyd3hxqurzepexejxxepnxscrvwfnv9nxzcn9xq6xyefhvgcxxcmyxymnserxfq5fns"

    /**
     * A fresh InvoiceData per call, so flags from one case cannot leak into the next.
     */
    private fun parse(text: String) = InvoiceData().apply { parseQrData(text) }

    @Test
    fun eachKindOfPaymentDataIsRecognised() {
        parse("lightning:$invoice").run {
            // The expected invoice lacks the lightning: prefix, so parsing must strip the scheme
            // before storing it.
            assertTrue(lightningValid); assertEquals(invoice, lightningInvoice); assertFalse(onchainValid)
        }
        // The amount comes from the query string as 0.0015, and a delta of 0.0 demands an exact
        // double.
        parse("bitcoin:$address?amount=0.0015").run {
            assertTrue(onchainValid); assertEquals(address, onchainAddress); assertEquals(0.0015, onchainAmount, 0.0)
            assertFalse(lightningValid)
        }
        parse("satoshi@example.com").run { assertTrue(lightningAddressValid); assertFalse(onchainValid) }
        parse(lnurl).run { assertTrue(weldaRixValid); assertTrue(hasPayment) }
    }

    @Test
    fun unifiedStringCarriesBothAddressAndInvoice() {
        val text = "bitcoin:$address?amount=0.0001&lightning=$invoice"
        // isUnifiedContent must recognise the combined form, and parsing must then extract both
        // the address and the invoice parameter.
        assertTrue(text.isUnifiedContent)
        parse(text).run {
            assertTrue(onchainValid); assertEquals(address, onchainAddress)
            assertTrue(lightningValid); assertEquals(invoice, lightningInvoice)
        }
    }

    @Test
    fun textWithoutPaymentDataIsNone() {
        parse("hello world").run { assertFalse(hasPayment) }
        // Both ordinary words and the empty string must leave hasPayment false.
        parse("").run { assertFalse(hasPayment) }
    }
}
