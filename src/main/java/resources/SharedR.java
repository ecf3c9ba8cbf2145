/*
 * Re-exposes three R.string ids under identical names; every member is static, and the private
 * constructor blocks instances.
 */
package resources;

import com.app.speedwallet.R;

/** String ids of the search hints. */
public final class SharedR {
    public static final int search_fiat_currency = R.string.search_fiat_currency;
    public static final int search_crypto_currency = R.string.search_crypto_currency;
    public static final int search_by_country = R.string.search_by_country;

    private SharedR() {
    }
}
