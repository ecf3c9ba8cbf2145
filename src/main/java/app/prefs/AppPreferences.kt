/*
 * Keeps the wallet's persisted app state as typed properties on one singleton: flags, tokens,
 * selected units and currencies, cached country, currency and account data, payment id lists and
 * exchange rates. Each property reads and writes a fixed string key in SecurePreferences.
 * Primitives map onto the matching typed get and put calls, and model objects go through putObject
 * and getObject as JSON and are cast back with as?. Lists and doubles are encoded as strings.
 * Unset keys yield the store's defaults (false, 0, empty string, null) unless a property passes
 * its own. resetPreferences wipes the whole store, but first it captures a fixed set of settings
 * and writes them back afterwards.
 */
package app.prefs

import app.util.ListHelper
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds no copies of the values apart from the lazy Gson, so every getter goes to
 * SecurePreferences on each access.
 */
object AppPreferences {
    /**
     * Returns the object itself, so AppPreferences.instance and AppPreferences refer to the same
     * state.
     */
    val instance get() = this

    /**
     * These strings are the stored identity of each value, so renaming one leaves data already
     * saved under the old name unreachable. They also share one key space with the dynamic keys
     * written by setRate, setCountry and setCurrency.
     */
    private const val KEY_IS_APP_LAUNCHED = "IS_APP_LAUNCHED"
    private const val KEY_IS_WALKTHROUGH_COMPLETED = "IS_WALKTHROUGH_COMPLETED"
    private const val KEY_CURRENT_UNIT = "CURRENT_UNIT"
    private const val KEY_CURRENT_FIAT_CURRENCY = "CURRENT_FIAT_CURRENCY"
    private const val KEY_CURRENT_ACTIVE_PAYMENT_ADDRESS = "CURRENT_ACTIVE_PAYMENT_ADDRESS"
    private const val KEY_CURRENT_THEME = "CURRENT_THEME"
    private const val KEY_IN_APP_REVIEW_TRANSACTION_COUNT = "IN_APP_REVIEW_TRANSACTION_COUNT"
    private const val KEY_IS_IN_APP_REVIEW_ENABLE = "IS_IN_APP_REVIEW_ENABLE"
    private const val KEY_IN_APP_REVIEW_FIRST_OCCURRENCE = "IN_APP_REVIEW_FIRST_OCCURRENCE"
    private const val KEY_IN_APP_REVIEW_FREQUENCY = "IN_APP_REVIEW_FREQUENCY"
    private const val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
    private const val KEY_IS_HAPTIC_FEEDBACK_ENABLE = "IS_HAPTIC_FEEDBACK_ENABLE"
    private const val KEY_IS_APP_SOUND_ENABLE = "IS_APP_SOUND_ENABLE"
    private const val KEY_IS_REWARD_STARTED = "IS_REWARD_STARTED"
    private const val KEY_IS_FINGERPRINT_ENABLE = "IS_FINGERPRINT_ENABLE"
    private const val KEY_IS_BIOMETRIC_ENABLE = "IS_BIOMETRIC_ENABLE"
    private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
    private const val KEY_LAST_COUNTRY_API_CALLED_AT = "LAST_COUNTRY_API_CALLED_AT"
    private const val KEY_LOGIN_AT = "LOGIN_AT"
    private const val KEY_SESSION = "SESSION"
    private const val KEY_LAST_USER_NAME = "LAST_USER_NAME"
    private const val KEY_LAST_UPDATED_BALANCE = "LAST_UPDATED_BALANCE"
    private const val KEY_IS_AUTHENTICATION_ACTIVE = "IS_AUTHENTICATION_ACTIVE"
    private const val KEY_ID_TOKEN = "ID_TOKEN"
    private const val KEY_IS_FIREBASE_AUTH_SUCCESS = "IS_FIREBASE_AUTH_SUCCESS"
    private const val KEY_CURRENT_SELECTED_SWAP_CURRENCY = "CURRENT_SELECTED_SWAP_CURRENCY"
    private const val KEY_IS_BALANCE_LOADED = "IS_BALANCE_LOADED"
    private const val KEY_MY_PAYMENT_ID_LIST = "MY_PAYMENT_ID_LIST"
    private const val KEY_MY_CURRENT_SESSION_PAYMENT_ID_LIST = "MY_CURRENT_SESSION_PAYMENT_ID_LIST"
    private const val KEY_IS_PAYMENT_MODE_MAINNET = "IS_PAYMENT_MODE_MAINNET"
    private const val KEY_NETWORK_TYPE = "NETWORK_TYPE"
    private const val KEY_IS_IN_APP_REVIEW_POPUP_SHOWN = "IS_IN_APP_REVIEW_POPUP_SHOWN"
    private const val KEY_MAXIMUM_REWARD_POINT_REDEMPTION = "MAXIMUM_REWARD_POINT_REDEMPTION"
    private const val KEY_MINIMUM_REWARD_POINT_REDEMPTION = "MINIMUM_REWARD_POINT_REDEMPTION"
    private const val KEY_ONCHAIN_MIN_REQUIRED_AMOUNT = "ONCHAIN_MIN_REQUIRED_AMOUNT"
    private const val KEY_ONCHAIN_TARGET_CONFIRMATION_COUNT = "ONCHAIN_TARGET_CONFIRMATION_COUNT"
    private const val KEY_CURRENT_ACCOUNT_DETAILS = "CURRENT_ACCOUNT_DETAILS"
    private const val KEY_ALL_COUNTRIES = "ALL_COUNTRIES"
    private const val KEY_ALL_CURRENCIES = "ALL_CURRENCIES"
    private const val KEY_ALL_ACCOUNTS_DETAILS = "ALL_ACCOUNTS_DETAILS"
    private const val KEY_CURRENT_COUNTRY = "CURRENT_COUNTRY"

    /**
     * Built on the first getGson call and reused afterwards; in this object it parses the payment
     * id lists.
     */
    private val gson: Lazy<Gson> = lazy { Gson() }

    var isAppLaunched: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_APP_LAUNCHED)
        set(isLaunched) = SecurePreferences.putBoolean(KEY_IS_APP_LAUNCHED, isLaunched)

    var isWalkthroughCompleted: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_WALKTHROUGH_COMPLETED)
        set(status) = SecurePreferences.putBoolean(KEY_IS_WALKTHROUGH_COMPLETED, status)

    /**
     * Object-valued properties like this one round-trip through JSON. The getter gives null when
     * nothing is stored or when as? rejects the decoded value.
     */
    var currentUnit: CurrencyData?
        get() = SecurePreferences.getObject(KEY_CURRENT_UNIT, CurrencyData::class.java) as? CurrencyData
        set(currentUnit) = SecurePreferences.putObject(KEY_CURRENT_UNIT, currentUnit)

    var currentFiatCurrency: CurrencyData?
        get() = SecurePreferences.getObject(KEY_CURRENT_FIAT_CURRENCY, CurrencyData::class.java) as? CurrencyData
        set(fiatCurrency) = SecurePreferences.putObject(KEY_CURRENT_FIAT_CURRENCY, fiatCurrency)

    var currentActivePaymentAddress: PaymentAddress?
        get() = SecurePreferences.getObject(KEY_CURRENT_ACTIVE_PAYMENT_ADDRESS, PaymentAddress::class.java) as? PaymentAddress
        set(paymentAddress) = SecurePreferences.putObject(KEY_CURRENT_ACTIVE_PAYMENT_ADDRESS, paymentAddress)

    /**
     * String properties are non-null; a missing key is read through getString with an empty-string
     * default.
     */
    var currentTheme: String
        get() = SecurePreferences.getString(KEY_CURRENT_THEME)
        set(theme) = SecurePreferences.putString(KEY_CURRENT_THEME, theme)

    var inAppReviewTransactionCount: Long
        get() = SecurePreferences.getLong(KEY_IN_APP_REVIEW_TRANSACTION_COUNT)
        set(count) = SecurePreferences.putLong(KEY_IN_APP_REVIEW_TRANSACTION_COUNT, count)

    var isInAppReviewEnable: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_IN_APP_REVIEW_ENABLE)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_IN_APP_REVIEW_ENABLE, isEnable)

    var inAppReviewFirstOccurrence: Long
        get() = SecurePreferences.getLong(KEY_IN_APP_REVIEW_FIRST_OCCURRENCE)
        set(inAppReviewFirstOccurrence) = SecurePreferences.putLong(KEY_IN_APP_REVIEW_FIRST_OCCURRENCE, inAppReviewFirstOccurrence)

    var inAppReviewFrequency: Long
        get() = SecurePreferences.getLong(KEY_IN_APP_REVIEW_FREQUENCY)
        set(inAppReviewFrequency) = SecurePreferences.putLong(KEY_IN_APP_REVIEW_FREQUENCY, inAppReviewFrequency)

    var firebaseToken: String
        get() = SecurePreferences.getString(KEY_FIREBASE_TOKEN)
        set(token) = SecurePreferences.putString(KEY_FIREBASE_TOKEN, token)

    /**
     * Defaults to true, so haptics stay on until they are explicitly turned off.
     */
    var isHapticFeedbackEnable: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_HAPTIC_FEEDBACK_ENABLE, true)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_HAPTIC_FEEDBACK_ENABLE, isEnable)

    /**
     * Like haptics, sound counts as enabled until a false value is stored.
     */
    var isAppSoundEnable: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_APP_SOUND_ENABLE, true)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_APP_SOUND_ENABLE, isEnable)

    var isRewardStarted: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_REWARD_STARTED, false)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_REWARD_STARTED, isEnable)

    /**
     * Exposes the shared, lazily built Gson instance.
     */
    fun getGson(): Gson {
        return gson.value
    }

    var isFingerprintEnable: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_FINGERPRINT_ENABLE)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_FINGERPRINT_ENABLE, isEnable)

    var isBiometricEnable: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_BIOMETRIC_ENABLE)
        set(isEnable) = SecurePreferences.putBoolean(KEY_IS_BIOMETRIC_ENABLE, isEnable)

    /**
     * Not among the values kept by resetPreferences, so a reset leaves it unset; the same holds
     * for idToken and session.
     */
    var accessToken: String
        get() = SecurePreferences.getString(KEY_ACCESS_TOKEN)
        set(accessToken) = SecurePreferences.putString(KEY_ACCESS_TOKEN, accessToken)

    /**
     * Stored under KEY_REFRESH_TOKEN; resetPreferences clears it like the other tokens.
     */
    fun setRefreshToken(refreshToken: String) {
        SecurePreferences.putString(KEY_REFRESH_TOKEN, refreshToken)
    }

    /**
     * Reads 0 until a value has been stored.
     */
    var lastCountryApiCalledAt: Long
        get() = SecurePreferences.getLong(KEY_LAST_COUNTRY_API_CALLED_AT)
        set(accessToken) = SecurePreferences.putLong(KEY_LAST_COUNTRY_API_CALLED_AT, accessToken)

    var loginAt: Long
        get() = SecurePreferences.getLong(KEY_LOGIN_AT)
        set(accessToken) = SecurePreferences.putLong(KEY_LOGIN_AT, accessToken)

    var session: String
        get() = SecurePreferences.getString(KEY_SESSION)
        set(session) = SecurePreferences.putString(KEY_SESSION, session)

    var lastUserName: String
        get() = SecurePreferences.getString(KEY_LAST_USER_NAME)
        set(userName) = SecurePreferences.putString(KEY_LAST_USER_NAME, userName)

    var lastUpdatedBalance: Double
        get() {
            val balance = SecurePreferences.getString(KEY_LAST_UPDATED_BALANCE)
            return if (balance.isEmpty()) 0.0 else balance.toDouble()
        }
        set(balance) = SecurePreferences.putString(KEY_LAST_UPDATED_BALANCE, balance.toString())

    var isAuthenticationActive: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_AUTHENTICATION_ACTIVE)
        set(isAuthenticated) = SecurePreferences.putBoolean(KEY_IS_AUTHENTICATION_ACTIVE, isAuthenticated)

    var idToken: String
        get() = SecurePreferences.getString(KEY_ID_TOKEN)
        set(idToken) = SecurePreferences.putString(KEY_ID_TOKEN, idToken)

    var isFirebaseAuthSuccess: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_FIREBASE_AUTH_SUCCESS)
        set(isFirebaseAuthSuccess) = SecurePreferences.putBoolean(KEY_IS_FIREBASE_AUTH_SUCCESS, isFirebaseAuthSuccess)

    /**
     * An unset or empty value falls back to "SATS", so storing "" has the same effect as never
     * storing a currency.
     */
    var currentSelectedSwapCurrency: String
        get() {
            val currency = SecurePreferences.getString(KEY_CURRENT_SELECTED_SWAP_CURRENCY)
            return if (currency.isEmpty()) "SATS" else currency
        }
        set(currentSelectedSwapCurrency) = SecurePreferences.putString(KEY_CURRENT_SELECTED_SWAP_CURRENCY, currentSelectedSwapCurrency)

    var isBalanceLoaded: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_BALANCE_LOADED)
        set(isBalLoaded) = SecurePreferences.putBoolean(KEY_IS_BALANCE_LOADED, isBalLoaded)

    /**
     * Stored as a JSON string. With nothing stored, the getter returns a fresh empty ArrayList;
     * otherwise Gson parses the string. The TypeToken supplies List<String> because the generic
     * type is erased at runtime, and a null parse result, such as from the JSON literal null, also
     * becomes an empty list. Each read returns a new list, so mutating it changes nothing stored
     * until the list is assigned back.
     */
    var myPaymentIdList: List<String>
        get() {
            return if (SecurePreferences.getString(KEY_MY_PAYMENT_ID_LIST).isEmpty()) {
                ArrayList()
            } else {
                getGson().fromJson<List<String>?>(
                    SecurePreferences.getString(KEY_MY_PAYMENT_ID_LIST),
                    object : TypeToken<List<String>>() {}.type
                ) ?: ArrayList()
            }
        }
        set(paymentIdList) {
            // Encoded with ListHelper.toJson2, the same encoder putObject uses, then stored as a
            // plain string.
            val json = ListHelper.toJson2(paymentIdList)
            SecurePreferences.putString(KEY_MY_PAYMENT_ID_LIST, json)
        }

    /**
     * Uses the same storage scheme as myPaymentIdList under its own key; resetPreferences does not
     * keep it, so it reads empty after a reset.
     */
    var currentSessionPaymentIdList: List<String>
        get() {
            return if (SecurePreferences.getString(KEY_MY_CURRENT_SESSION_PAYMENT_ID_LIST).isEmpty()) {
                ArrayList()
            } else {
                getGson().fromJson<List<String>?>(
                    SecurePreferences.getString(KEY_MY_CURRENT_SESSION_PAYMENT_ID_LIST),
                    object : TypeToken<List<String>>() {}.type
                ) ?: ArrayList()
            }
        }
        set(paymentIdList) {
            val json = ListHelper.toJson2(paymentIdList)
            SecurePreferences.putString(KEY_MY_CURRENT_SESSION_PAYMENT_ID_LIST, json)
        }

    var isPaymentModeMainnet: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_PAYMENT_MODE_MAINNET)
        set(isMainnet) = SecurePreferences.putBoolean(KEY_IS_PAYMENT_MODE_MAINNET, isMainnet)


    var networkType: String
        get() = SecurePreferences.getString(KEY_NETWORK_TYPE)
        set(networkType) = SecurePreferences.putString(KEY_NETWORK_TYPE, networkType)

    var isInAppReviewPopupShown: Boolean
        get() = SecurePreferences.getBoolean(KEY_IS_IN_APP_REVIEW_POPUP_SHOWN)
        set(isShown) = SecurePreferences.putBoolean(KEY_IS_IN_APP_REVIEW_POPUP_SHOWN, isShown)

    /**
     * The defaults of 400000 here and 40 below apply only while the keys are unset.
     */
    var maximumRewardPointRedemption: Long
        get() = SecurePreferences.getLong(KEY_MAXIMUM_REWARD_POINT_REDEMPTION, 400000L)
        set(maximumRewardPointRedemption) = SecurePreferences.putLong(KEY_MAXIMUM_REWARD_POINT_REDEMPTION, maximumRewardPointRedemption)

    var minimumRewardPointRedemption: Long
        get() = SecurePreferences.getLong(KEY_MINIMUM_REWARD_POINT_REDEMPTION, 40L)
        set(minimumRewardPointRedemption) = SecurePreferences.putLong(KEY_MINIMUM_REWARD_POINT_REDEMPTION, minimumRewardPointRedemption)

    /**
     * Reads 0 when unset; kept across resetPreferences.
     */
    var onchainMinRequiredAmount: Long
        get() = SecurePreferences.getLong(KEY_ONCHAIN_MIN_REQUIRED_AMOUNT)
        set(minRequiredAmount) = SecurePreferences.putLong(KEY_ONCHAIN_MIN_REQUIRED_AMOUNT, minRequiredAmount)

    var onchainTargetConfirmationCount: Long
        get() = SecurePreferences.getLong(KEY_ONCHAIN_TARGET_CONFIRMATION_COUNT)
        set(targetConfirmationCount) = SecurePreferences.putLong(KEY_ONCHAIN_TARGET_CONFIRMATION_COUNT, targetConfirmationCount)

    /**
     * Not preserved by resetPreferences, so it reads null after a reset until it is set again.
     */
    var currentAccountDetails: AccountsDetails?
        get() = SecurePreferences.getObject(KEY_CURRENT_ACCOUNT_DETAILS, AccountsDetails::class.java) as? AccountsDetails
        set(currentAccountDetails) = SecurePreferences.putObject(KEY_CURRENT_ACCOUNT_DETAILS, currentAccountDetails)

    /**
     * The whole response is serialized into one JSON string under a single key, so each read
     * parses the full object again.
     */
    var allCountries: MainResponseCountry?
        get() = SecurePreferences.getObject(KEY_ALL_COUNTRIES, MainResponseCountry::class.java) as? MainResponseCountry
        set(allCountries) = SecurePreferences.putObject(KEY_ALL_COUNTRIES, allCountries)

    var allCurrencies: MainResponseCurrency?
        get() = SecurePreferences.getObject(KEY_ALL_CURRENCIES, MainResponseCurrency::class.java) as? MainResponseCurrency
        set(allCurrencies) = SecurePreferences.putObject(KEY_ALL_CURRENCIES, allCurrencies)

    // Clears all stored data but keeps these app-level settings
    fun resetPreferences() {
        // Each value is read through its getter before the clear. Settings that were never stored
        // are therefore captured as their defaults (haptics and sound true, reward limits 400000
        // and 40, the rest false, 0 or empty) and written back as explicit entries.
        val isAppLaunched: Boolean = this.isAppLaunched
        val isWalkthroughCompleted: Boolean = this.isWalkthroughCompleted
        val currentTheme: String = this.currentTheme
        val isInAppReviewEnable: Boolean = this.isInAppReviewEnable
        val inAppReviewFirstOccurrence: Long = this.inAppReviewFirstOccurrence
        val inAppReviewFrequency: Long = this.inAppReviewFrequency
        val onChainMinRequiredAmount: Long = this.onchainMinRequiredAmount
        val onChainTargetConfirmationCount: Long = this.onchainTargetConfirmationCount
        val lastUserName: String = this.lastUserName
        val isAppSoundEnable: Boolean = this.isAppSoundEnable
        val isHapticFeedbackEnable: Boolean = this.isHapticFeedbackEnable
        val isRewardStarted: Boolean = this.isRewardStarted
        val minimumRewardPointRedemption: Long = this.minimumRewardPointRedemption
        val maximumRewardPointRedemption: Long = this.maximumRewardPointRedemption

        // Everything else is dropped here: tokens, session, user and account objects, payment id
        // lists, rates, and the per-code country and currency entries. apply updates the in-memory
        // map at once, so the writes below land after the clear and survive it.
        SecurePreferences.clear()
        this.isAppLaunched = isAppLaunched
        this.isWalkthroughCompleted = isWalkthroughCompleted
        this.currentTheme = currentTheme
        this.isInAppReviewEnable = isInAppReviewEnable
        this.inAppReviewFirstOccurrence = inAppReviewFirstOccurrence
        this.inAppReviewFrequency = inAppReviewFrequency
        this.onchainMinRequiredAmount = onChainMinRequiredAmount
        this.onchainTargetConfirmationCount = onChainTargetConfirmationCount
        this.lastUserName = lastUserName
        this.isAppSoundEnable = isAppSoundEnable
        this.isHapticFeedbackEnable = isHapticFeedbackEnable
        this.isRewardStarted = isRewardStarted
        this.minimumRewardPointRedemption = minimumRewardPointRedemption
        this.maximumRewardPointRedemption = maximumRewardPointRedemption
    }

    /**
     * The key is the three arguments joined with no separator; for example, ("card", "buy", "USD")
     * gives "cardbuyUSD". getRate must be called with the same three parts to find the value.
     */
    fun setRate(paymentMethod: String, transactionCode: String, targetCurrency: String, rate: Float) {
        val currency = paymentMethod + transactionCode + targetCurrency
        SecurePreferences.putFloat(currency, rate)
    }

    /**
     * Removes any stored key, including the dynamic ones built by setRate, setCountry and
     * setCurrency.
     */
    fun removeKey(key: String) {
        SecurePreferences.remove(key)
    }

    /**
     * Returns 0F when nothing is stored under the joined key.
     */
    fun getRate(paymentMethod: String, transactionCode: String, targetCurrency: String): Float {
        val currency = paymentMethod + transactionCode + targetCurrency
        return SecurePreferences.getFloat(currency) //get Float value
    }

    /**
     * Copies the user's first name into lastUserName before saving the whole user object.
     * lastUserName survives resetPreferences while the user object does not, so the name is still
     * there after a reset.
     */
    fun setUser(user: MainResponseUser?) {
        this.lastUserName = safeString(user?.firstName)
        SecurePreferences.putObject(KEY_ALL_ACCOUNTS_DETAILS, user)
    }
    /**
     * Reads back the object saved by setUser; null when nothing is stored, including after a
     * reset.
     */
    fun getAllAccountsDetails(): MainResponseUser? {
        return SecurePreferences.getObject(KEY_ALL_ACCOUNTS_DETAILS, MainResponseUser::class.java) as? MainResponseUser
    }

    /**
     * The country code itself is the key, with no prefix, so it sits in the same key space as the
     * fixed KEY_ constants and the currency codes passed to setCurrency.
     */
    fun setCountry(countryCode: String, countryData: CountryData) {
        SecurePreferences.putObject(countryCode, countryData)
    }

    /**
     * Stored under the bare currency code, so getCurrency must be given exactly the same code.
     */
    fun setCurrency(currencyCode: String, currencyData: CurrencyData) {
        SecurePreferences.putObject(currencyCode, currencyData)
    }

    /**
     * Gives null when the code was never stored or when the stored JSON does not decode to a
     * CurrencyData.
     */
    fun getCurrency(currencyCode: String): CurrencyData? {
        return SecurePreferences.getObject(currencyCode, CurrencyData::class.java) as? CurrencyData
    }

    /**
     * Stores the chosen country as JSON under a fixed key, separate from the per-code entries
     * written by setCountry.
     */
    fun setCurrentCountry(countryData: CountryData?) {
        SecurePreferences.putObject(KEY_CURRENT_COUNTRY, countryData)
    }

}
