/*
 * Each check matches its pattern against the whole text, except matches(), which searches inside
 * it; the bech32 formats add a single-case test to case-insensitive patterns, and isOwnAddress
 * compares against AppPreferences' active address and payment-id list, ignoring case.
 */
package validation

import app.prefs.AppPreferences

/**
 * Recognises what a scanned or pasted payment text holds: an on-chain Bitcoin address, a Lightning
 * invoice (BOLT 11), a Lightning address (user@domain) or an LNURL (bech32, "lnurl1…"; this app
 * also names it WeldaRix), and whether an address is the user's own.
 */
object AddressValidator {
    /**
     * The bech32 alphabet, lowercase only: digits without 1 and letters without b, i and o.
     * Patterns that use it need IGNORE_CASE to accept uppercase.
     */
    private const val BECH32 = "[02-9ac-hj-np-z]"
    private val BASE58_ADDRESS = Regex("[13mn2][a-km-zA-HJ-NP-Z1-9]{25,34}")
    /**
     * Prefix bc, tb or bcrt, the separator 1, then 8 to 87 data characters; the sample
     * bc1qar0s…mdq has 39.
     */
    private val SEGWIT_ADDRESS = Regex("(bc|tb|bcrt)1$BECH32{8,87}", RegexOption.IGNORE_CASE)
    /**
     * Traced on "lnbc10u1p3…": ln, network bc, amount 10, multiplier u, separator 1, then data;
     * backtracking lets bcrt match after bc fails.
     */
    private val LIGHTNING_INVOICE = Regex("ln(bc|tbs|tb|bcrt)[0-9]*[munp]?1$BECH32+", RegexOption.IGNORE_CASE)
    private val LIGHTNING_ADDRESS = Regex("[a-z0-9._+-]+@([a-z0-9-]+\\.)+[a-z]{2,}", RegexOption.IGNORE_CASE)
    private val LNURL = Regex("(lnurl|weldarix)1$BECH32+", RegexOption.IGNORE_CASE)
    private val SCHEME_LNURL = Regex("\\w+:(lnurl|weldarix)1$BECH32+", RegexOption.IGNORE_CASE)

    /** Bech32 text must not mix upper and lower case. */
    private fun singleCase(text: String) = text == text.lowercase() || text == text.uppercase()

    /**
     * Mixed case such as "bc1Qar…" passes the case-insensitive pattern but fails singleCase;
     * base58 skips that test because its case carries meaning.
     */
    fun isValidOnchainAddress(address: String): Boolean =
        BASE58_ADDRESS.matches(address) || (SEGWIT_ADDRESS.matches(address) && singleCase(address))

    fun isValidLightningInvoice(invoice: String): Boolean =
        LIGHTNING_INVOICE.matches(invoice) && singleCase(invoice)

    fun isValidLightningAddress(address: String): Boolean = LIGHTNING_ADDRESS.matches(address)

    fun isValidWeldaRix(weldaRix: String): Boolean = LNURL.matches(weldaRix) && singleCase(weldaRix)

    /** True when [item] holds an LNURL behind a scheme, e.g. "lightning:lnurl1…". */
    fun matches(item: String): Boolean = SCHEME_LNURL.containsMatchIn(item)

    /** True when [address] is one this wallet handed out to receive payments. */
    fun isOwnAddress(address: String): Boolean =
        address.isNotEmpty() && (address.equals(AppPreferences.currentActivePaymentAddress?.address, ignoreCase = true) ||
            AppPreferences.myPaymentIdList.any { it.equals(address, ignoreCase = true) })
}
