/*
 * Shared base for screen view models: it runs APIRepository requests in viewModelScope and posts
 * each outcome to a MutableLiveData as a Pair of status code and either the response data or an
 * ErrorResponse built by parseErrorResponse. Most request methods first check isNetworkAvailable,
 * then set a loading flag, cancel the Job stored for that request kind and collect the repository
 * flow, clearing the flag as each emission arrives. Country and currency lists are cached in
 * AppPreferences with a 24-hour expiry. selectCountry reads that cache to pick the current country
 * and its fiat and crypto currencies, so a list must be cached before selectCountry runs. Paged
 * payment and balance-transaction results are merged into list LiveData by the post*Result
 * methods, and the validation methods report the first failing field through validationResult.
 */
package com.app.speedwallet.screens.base

import android.content.Context
import android.content.res.Resources
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.prefs.AppPreferences
import store.AnalyticsManager
import store.FiatCurrencyStore
import app.util.Clock
import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import app.util.InputValidator
import app.util.ListHelper
import com.app.speedwallet.R
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.extension.addNewItemNullable
import com.app.speedwallet.extension.clearAndAddAllNullable
import com.app.speedwallet.extension.connectivityManager
import com.app.speedwallet.extension.removeItemAtAndAddAllNullable
import com.app.speedwallet.extension.removeItemAtNullable
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeNegative
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.request.speed.logout.MainRequestLogout
import com.app.speedwallet.model.request.speed.transaction.MainRequestBalanceTransactionFilter
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData
import com.app.speedwallet.model.response.speed.balancetransactions.MainResponseBalanceTransactionsFilter
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIRepository
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The AndroidViewModel is built from SpeedWallet.instance rather than from an Application passed
 * in, so that instance must exist before any subclass is constructed.
 */
open class BaseViewModel(val baseAPIRepository: APIRepository) :
    AndroidViewModel(SpeedWallet.instance) {

    /**
     * Resolved on first use from the application, so this view model never holds an Activity
     * context.
     */
    val context: Context by lazy { SpeedWallet.instance.applicationContext }
    val resources: Resources by lazy { SpeedWallet.instance.resources }

    /**
     * Every Pair<Int, Any> result below carries the response code and either the response payload
     * or an ErrorResponse, so observers must check the type of the second value before using it.
     */
    val accounts = MutableLiveData<Pair<Int, Any>>()
    val userData = MutableLiveData<Pair<Int, Any>>()
    val balanceData = MutableLiveData<Pair<Int, Any>>()

    /**
     * One Job per request kind. A call that cancels the stored Job before launching stops the
     * previous collection, so a slower, older response cannot overwrite a newer one.
     */
    private var countriesJob: Job? = null
    private var currencyJob: Job? = null
    private var userJob: Job? = null
    private var withdrawDecodeJob: Job? = null
    private var exchangeRateJob: Job? = null
    private var balanceJob: Job? = null
    private var balanceTransactionsJob: Job? = null
    private var withdrawsJob: Job? = null
    private var logoutJob: Job? = null
    private var createAccountJob: Job? = null
    private var createPaymentJob: Job? = null
    private var verifyUserJob: Job? = null
    private var accountFeesJob: Job? = null

    val accountFeesResult = MutableLiveData<Pair<Int, Any>>()
    val exchangeRateResult = MutableLiveData<Pair<Int, Any>>()
    val balanceTransactionsResult = MutableLiveData<Pair<Int, Any>>()
    val paymentsResult = MutableLiveData<Pair<Int, Any>>()
    val paidPaymentsResult = MutableLiveData<Pair<Int, Any>>()
    val createPaymentResult = MutableLiveData<Pair<Int, Any>>()
    val withdrawDecodeResult = MutableLiveData<Pair<Int, Any>>()
    val withdrawsFailedResult = MutableLiveData<Pair<Int, Any>>()
    val verifyUserResult = MutableLiveData<Pair<Int, Any>>()
    val logoutResult = MutableLiveData<Pair<Int, Any>>()
    val currencyResult = MutableLiveData<Pair<Int, Any>>()

    val countriesResult = MutableLiveData<Pair<Int, Any>>()

    /**
     * Filled page by page by postBalanceTransactionsResult and addBalanceTransaction. A refresh
     * replaces the list, and a further page is merged over the last element.
     */
    val balanceTransactions = MutableLiveData<List<BalanceTransactionsData?>>()
    val payments = MutableLiveData<List<Any?>>()
    val paidPayments = MutableLiveData<List<Any?>>()

    /**
     * The query passed to selectCountry. It is compared with each cached country's shortName,
     * ignoring case, after a country or currency fetch succeeds.
     */
    var countryName = ""
    var cryptoCode: String = ""
    var fiatCode: String = ""

    /**
     * Copied from the hasMore field of the latest page by the matching post*Result method, before
     * the page is merged.
     */
    private var hasMorePayments: Boolean = false
    private var hasMorePaidPayments: Boolean = false
    var hasMoreBalanceTransactions: Boolean = false
        private set

    val balanceHidden = MutableLiveData(false)
    val loadingPage = MutableLiveData(false)
    val loadingCurrency = MutableLiveData(false)
    val loadingBalance = MutableLiveData(false)
    val loadingExchangeRate = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)
    val creatingPayment = MutableLiveData(false)
    /**
     * Open, so a subclass can supply its own LiveData. The base methods write through this
     * property, so an override changes what they toggle.
     */
    open val loading = MutableLiveData(false)

    /**
     * Starts true. Only postExchangeRateResult sets it to false, and postError sets it back to
     * true.
     */
    val rateUnavailable = MutableLiveData(true)

    /**
     * Holds only the most recent failure, because each validator posts a single FieldValidator
     * when a check fails.
     */
    val validationResult = MutableLiveData<ValidationResult.FieldValidator>()
    /**
     * isNetworkAvailable posts the no-internet message here when the active network has no
     * capabilities.
     */
    val infoMessage = MutableLiveData<UiEvent>()

    /** Region Call APIs */

    fun createDefaultError(): ErrorResponse {
        // The fallback used whenever an error body is missing or cannot be parsed. It holds one
        // Errors entry with the code CUSTOM_SOMETHING_WENT_WRONG and the localized
        // something_went_wrong text.
        return ErrorResponse(
            mutableListOf(
                Errors(
                    "CUSTOM_SOMETHING_WENT_WRONG",
                    context.getString(R.string.something_went_wrong)
                )
            )
        )
    }

    /**
     * Returns true when the cache has expired or either cached list is empty. Only a country fetch
     * restamps lastCountryApiCalledAt in cacheCountriesOrCurrencies, so a currency-only reload
     * does not push the expiry back.
     */
    fun isDataStale(): Boolean {
        val clock = Clock
        val currentTime = clock.currentTimeMillis()
        val lastApiTime = AppPreferences.lastCountryApiCalledAt

        val list = AppPreferences.allCountries?.data.safeList()
        val cList = AppPreferences.allCurrencies?.data.safeList()

        // The comparison is strict, so at exactly 24 hours after the last country fetch the data
        // still counts as fresh, and it becomes stale one millisecond later.
        val isDataExpired = currentTime > clock.addHours(lastApiTime, 24)
        return isDataExpired || list.isEmpty() || cList.isEmpty()
    }

    /** Reloads countries and currencies when the cached data is expired or missing. */
    fun callCountryAndCurrencyAPI() {
        // When offline, the global spinner is cleared and nothing is fetched. isNetworkAvailable
        // has already posted the info message if there was no active network.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        // Both requests use refresh = false, so only loadingCurrency is toggled, not the global
        // loading flag. They run in separate Jobs and can finish in either order.
        if (isDataStale()) {
            callCountryAPI(refresh = false)
            callCurrencyAPI(refresh = false)
        }
    }

    /**
     * Has no network check of its own, unlike callCountryAndCurrencyAPI. Countries and currencies
     * share loadingCurrency, so whichever responds first clears it even if the other is still in
     * flight.
     */
    fun callCountryAPI(pageSize: Long = 300L, refresh: Boolean = true) {
        loadingCurrency.value = true

        if (refresh) loading.value = true

        // Cancelling the previous collection keeps an older country list from arriving after, and
        // overwriting, a newer one.
        countriesJob?.cancel()
        countriesJob = viewModelScope.launch {
            Logger.debug("Countries API Call Initialized.")
            // The flags are cleared on each emission before the result is inspected, so error
            // results also end the spinner.
            baseAPIRepository.country(pageSize).collect { mainResponse ->
                loadingCurrency.value = false
                if (refresh) loading.value = false

                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        countriesResult.value = Pair(mainResponse.code, it)
                        // The cache must be written first, because selectCountry reads
                        // AppPreferences.allCountries rather than the response itself.
                        cacheCountriesOrCurrencies(it)
                        // In the paired reload the currency response may arrive first, so the
                        // selection is made again once the country list is cached.
                        if (!refresh) selectCountry(countryName)
                    }

                    is NetworkResult.Error<*> -> {
                        // The raw error body is parsed into an ErrorResponse. A missing, blank or
                        // unparseable body becomes the default error and also clears all loading
                        // flags.
                        countriesResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        // The exception's localized message is handled as if it were an error
                        // body. Text that does not parse into an ErrorResponse falls back to the
                        // default error.
                        countriesResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as callCountryAPI, with a default page size of 200 and its own Job.
     */
    fun callCurrencyAPI(pageSize: Long = 200L, refresh: Boolean = true) {
        loadingCurrency.value = true

        if (refresh) loading.value = true

        currencyJob?.cancel()
        currencyJob = viewModelScope.launch {
            Logger.debug("Currency API Call Initialized.")
            baseAPIRepository.currency(pageSize).collect { mainResponse ->
                loadingCurrency.value = false
                if (refresh) loading.value = false

                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        currencyResult.value = Pair(mainResponse.code, it)
                        // Caching writes both the full currency list and one entry per currency
                        // code, which selectCountry then looks up by code.
                        cacheCountriesOrCurrencies(it)
                        // Runs after every successful currency fetch, whatever refresh is.
                        // selectCountry returns at once if no country list has been cached yet.
                        selectCountry(countryName)
                    }

                    is NetworkResult.Error<*> -> {
                        currencyResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        currencyResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * The default arguments are evaluated on each call, so they follow the fiat currency in
     * FiatCurrencyStore and the crypto currency in AnalyticsManager at that moment.
     */
    fun callExchangeRateAPI(
        currency: String = FiatCurrencyStore.getCurrency().safeFiatCurrencyCode(),
        targetCurrency: String = AnalyticsManager.getCurrency().safeCryptoCurrencyCode(),
    ) {
        // Read once, before launching. The spinner is shown only until the first rate has been
        // posted, because postExchangeRateResult sets isBalanceLoaded to true.
        val balanceLoaded = AppPreferences.isBalanceLoaded

        if (!isNetworkAvailable()) {
            loadingExchangeRate.value = false
            return
        }

        if (!balanceLoaded) loadingExchangeRate.value = true

        // Cancelling stops the earlier rate collection, so only the most recently requested
        // currency pair is posted.
        exchangeRateJob?.cancel()
        exchangeRateJob = viewModelScope.launch {
            // The collector of the rate's APIState form also checks for missing rates.
            startExchangeRate(currency, targetCurrency, balanceLoaded)
        }
    }

    /**
     * Marks the rate as unavailable and posts the error. loadingExchangeRate is cleared only when
     * refresh is false, so a refreshing caller must clear any flag it set itself.
     */
    fun postError(
        statusCode: Int,
        response: ErrorResponse,
        refresh: Boolean,
    ) {
        rateUnavailable.value = true
        if (!refresh) loadingExchangeRate.value = false
        exchangeRateResult.value =
            Pair(statusCode, response)
    }

    /**
     * Besides posting the rate, it sets isBalanceLoaded. After this, callBalanceAPI and
     * callExchangeRateAPI stop showing their first-load spinners.
     */
    fun postExchangeRateResult(
        statusCode: Int, mainResponseExchangeRate: MainResponseExchangeRate, refresh: Boolean,
    ) {
        rateUnavailable.value = false
        if (!refresh) loadingExchangeRate.value = false
        exchangeRateResult.value =
            Pair(statusCode, mainResponseExchangeRate)

        AppPreferences.isBalanceLoaded = true
    }

    /**
     * loadingMore is toggled only when refresh is true. On success it is cleared by
     * postPaymentsResult, and on failure it is cleared directly in the branches below. This method
     * shares withdrawsJob with callPaidPaymentsAPI, so starting one cancels the other's request in
     * flight.
     */
    fun callUnpaidWithdrawsAPI(offset: Long, refresh: Boolean) {
        if (!isNetworkAvailable()) {
            if (refresh) loadingMore.value = false
            return
        }

        if (refresh) loadingMore.value = true
        withdrawsJob?.cancel()
        withdrawsJob = viewModelScope.launch {
            baseAPIRepository.unpaidWithdrawsList(offset).collect { mainResponse ->
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        // The payload must be a MainResponsePayments, because the cast throws
                        // ClassCastException for any other type.
                        postPaymentsResult(mainResponse.code, it as MainResponsePayments, refresh)
                    }

                    is NetworkResult.Error<*> -> {
                        if (refresh) loadingMore.value = false
                        paymentsResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        if (refresh) loadingMore.value = false
                        paymentsResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the global loading flag and publishes to withdrawDecodeResult. A new decode cancels one
     * still in flight, so only the last id or address entered gets a result.
     */
    fun callWithdrawDecodeAPI(idOrAddress: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true
        withdrawDecodeJob?.cancel()
        withdrawDecodeJob = viewModelScope.launch {
            baseAPIRepository.withdrawDecode(idOrAddress).collect { mainResponse ->
                loading.value = false
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        withdrawDecodeResult.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        withdrawDecodeResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        withdrawDecodeResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * No Job is kept and no loading flag is used. Overlapping calls run side by side, and each
     * posts to withdrawsFailedResult. When offline, nothing is posted here.
     */
    fun callWithdrawsFailedAPI(data: String, method: String) {
        if (!isNetworkAvailable()) return
        viewModelScope.launch {
            baseAPIRepository.withdrawsFailed(data, method).collect { mainResponse ->
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        withdrawsFailedResult.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        withdrawsFailedResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        withdrawsFailedResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * The result is published on accounts, not on a *Result LiveData. loading is cleared on the
     * first emission, whatever the outcome.
     */
    fun callCreateAccountAPI(country: String) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true
        createAccountJob?.cancel()
        createAccountJob = viewModelScope.launch {
            baseAPIRepository.createAccount(country).collect { mainResponse ->
                loading.value = false
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        accounts.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        accounts.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        accounts.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only one indicator is used: showLoading takes precedence over showCreating, and the same
     * choice is repeated when clearing it in the collector.
     */
    fun callCreatePaymentAPI(
        showLoading: Boolean = false,
        showCreating: Boolean = false,
        mainRequestCreatePayment: MainRequestCreatePayment,
    ) {
        // When offline, both indicators are cleared whatever the arguments were, because the
        // caller may have set either one.
        if (!isNetworkAvailable()) {
            creatingPayment.value = false
            loading.value = false
            return
        }

        // For example, with showLoading = true and showCreating = true only loading is shown. With
        // both false, no indicator changes.
        if (showLoading) loading.value = true else if (showCreating) creatingPayment.value = true
        createPaymentJob?.cancel()
        createPaymentJob = viewModelScope.launch {
            Logger.debug("Create Payment API Call Initialized.")
            baseAPIRepository.createPayment(mainRequestCreatePayment).collect { mainResponse ->
                if (showLoading) loading.value = false
                else if (showCreating) creatingPayment.value = false

                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        createPaymentResult.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        createPaymentResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        createPaymentResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * status may be null and is passed to paidPaymentsFilter unchanged. Results are merged by
     * postPaidPaymentsResult.
     */
    fun callPaidPaymentsAPI(offset: Long, status: String?, refresh: Boolean) {
        if (!isNetworkAvailable()) {
            if (refresh) loadingMore.value = false
            return
        }

        if (refresh) loadingMore.value = true

        // This reuses withdrawsJob, so a paid-payments request cancels a pending unpaid-withdraws
        // request and the reverse.
        withdrawsJob?.cancel()
        withdrawsJob = viewModelScope.launch {
            baseAPIRepository.paidPaymentsFilter(offset, status).collect { mainResponse ->
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        postPaidPaymentsResult(mainResponse.code, it as MainResponsePayments, refresh)
                    }

                    is NetworkResult.Error<*> -> {
                        if (refresh) loadingMore.value = false
                        paidPaymentsResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        if (refresh) loadingMore.value = false
                        paidPaymentsResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * loading is always set, but the collector clears it only when refresh is true. With refresh
     * false, the caller is responsible for clearing it.
     */
    fun callVerifyUserAPI(email: String, refresh: Boolean) {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true
        verifyUserJob?.cancel()
        verifyUserJob = viewModelScope.launch {
            baseAPIRepository.verifyUser(email).collect { mainResponse ->
                if (refresh) loading.value = false
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        verifyUserResult.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        verifyUserResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        verifyUserResult.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * The new Job replaces the stored reference without cancelling the previous one, so a second
     * call collects alongside the first, and both post to accountFeesResult.
     */
    fun callAccountFeesAPI(paymentMethod: String, transactionCode: String, targetCurrency: String) {
        if (!isNetworkAvailable()) return

        accountFeesJob = viewModelScope.launch {
            Logger.debug("Get Account Fees API Call Initialized.")
            baseAPIRepository.getAccountFees(paymentMethod, transactionCode, targetCurrency)
                .collect { mainResponse ->
                    when (mainResponse) {
                        is NetworkResult.Success<*> -> mainResponse.data?.let {
                            accountFeesResult.value = Pair(mainResponse.code, it)
                        }

                        is NetworkResult.Error<*> -> {
                            accountFeesResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.errorBody()?.string())
                            )
                        }

                        is NetworkResult.Exception<*> -> {
                            accountFeesResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.e?.localizedMessage)
                            )
                        }
                    }
                }
        }
    }

    /**
     * No loading flag is used. refresh is passed through to postBalanceTransactionsResult, where
     * it decides between replacing and merging the list.
     */
    fun callBalanceTransactionFilterAPI(
        mainRequestBalanceTransactionFilter: MainRequestBalanceTransactionFilter, refresh: Boolean,
    ) {
        if (!isNetworkAvailable()) return

        balanceTransactionsJob?.cancel()
        balanceTransactionsJob = viewModelScope.launch {
            Logger.debug("Balance Transaction Filter API Call Initialized.")
            baseAPIRepository.balanceTransactionsFilter(mainRequestBalanceTransactionFilter)
                .collect { mainResponse ->
                    when (mainResponse) {
                        is NetworkResult.Success<*> -> mainResponse.data?.let {
                            postBalanceTransactionsResult(
                                mainResponse.code, it as MainResponseBalanceTransactionsFilter, refresh
                            )
                        }

                        is NetworkResult.Error<*> -> {
                            balanceTransactionsResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.errorBody()?.string())
                            )
                        }

                        is NetworkResult.Exception<*> -> {
                            balanceTransactionsResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.e?.localizedMessage)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Sends the stored AppPreferences.session inside MainRequestLogout. When offline, it returns
     * before touching loading.
     */
    fun callLogoutAPI() {
        if (!isNetworkAvailable()) return

        loading.value = true
        logoutJob?.cancel()
        logoutJob = viewModelScope.launch {
            Logger.debug("Logout API Call Initialized.")
            baseAPIRepository.logout(MainRequestLogout(AppPreferences.session))
                .collect { mainResponse ->
                    loading.value = false
                    when (mainResponse) {
                        is NetworkResult.Success<*> -> mainResponse.data?.let {
                            logoutResult.value = Pair(mainResponse.code, it)
                        }

                        is NetworkResult.Error<*> -> {
                            logoutResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.errorBody()?.string())
                            )
                        }

                        is NetworkResult.Exception<*> -> {
                            logoutResult.value = Pair(
                                mainResponse.code,
                                parseErrorResponse(mainResponse.e?.localizedMessage)
                            )
                        }
                    }
                }
        }
    }

    /**
     * isBalanceLoaded is read once so that showing and clearing the spinner are decided by the
     * same value, even if a rate result flips it meanwhile.
     */
    fun callBalanceAPI() {
        val balanceLoaded = AppPreferences.isBalanceLoaded
        if (!isNetworkAvailable()) {
            loadingBalance.value = false
            loadingExchangeRate.value = false
            return
        }

        // Both spinners are shown on the first load, but this collector clears only
        // loadingBalance. loadingExchangeRate stays set until an exchange-rate result, error or
        // resetLoadingStatesWithError clears it.
        if (!balanceLoaded) {
            loadingBalance.value = true
            loadingExchangeRate.value = true
        }

        balanceJob?.cancel()
        balanceJob = viewModelScope.launch {
            Logger.debug("Balance API Call Initialized.")
            baseAPIRepository.balances().collect { mainResponse ->
                if (!balanceLoaded) loadingBalance.value = false
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        balanceData.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        balanceData.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        balanceData.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the global spinner and, on success, writes the user to AppPreferences before
     * publishing on userData.
     */
    fun callRetrieveUserAPI() {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true
        userJob?.cancel()
        userJob = viewModelScope.launch {
            Logger.debug("Retrieve User API Call Initialized.")
            baseAPIRepository.retrieveUser().collect { mainResponse ->
                loading.value = false
                when (mainResponse) {
                    is NetworkResult.Success<*> -> mainResponse.data?.let {
                        // The user is saved before it is published, as the retrieve-user collector does.
                        AppPreferences.setUser(it as com.app.speedwallet.model.response.speed.user.MainResponseUser)
                        userData.value = Pair(mainResponse.code, it)
                    }

                    is NetworkResult.Error<*> -> {
                        userData.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.errorBody()?.string())
                        )
                    }

                    is NetworkResult.Exception<*> -> {
                        userData.value = Pair(
                            mainResponse.code,
                            parseErrorResponse(mainResponse.e?.localizedMessage)
                        )
                    }
                }
            }
        }
    }

    /** EndRegion Call APIs */

    fun resetAll() {
        // Clears the main loading flags, posts code 602 with an empty ArrayList to six result
        // LiveData, and cancels the stored Jobs. Because LiveData replays its last value to new
        // observers, this placeholder replaces any earlier response that would otherwise be
        // delivered again.
        loading.value = false
        loadingBalance.value = false
        loadingExchangeRate.value = false
        loadingCurrency.value = false
        creatingPayment.value = false

        accountFeesResult.value = Pair(602, ArrayList<Any>())
        exchangeRateResult.value = Pair(602, ArrayList<Any>())
        currencyResult.value = Pair(602, ArrayList<Any>())
        paymentsResult.value = Pair(602, ArrayList<Any>())
        paidPaymentsResult.value = Pair(602, ArrayList<Any>())
        balanceTransactionsResult.value = Pair(602, ArrayList<Any>())

        // Once cancelled, a collection can no longer post to a result LiveData after the reset.
        countriesJob?.cancel()
        currencyJob?.cancel()
        userJob?.cancel()
        withdrawDecodeJob?.cancel()
        exchangeRateJob?.cancel()
        balanceJob?.cancel()
        withdrawsJob?.cancel()
        logoutJob?.cancel()
        createAccountJob?.cancel()
        createPaymentJob?.cancel()
        verifyUserJob?.cancel()
        accountFeesJob?.cancel()
    }

    /** Region Validation */

    fun validatePassword(
        password: String,
        passwordEmptyMessage: String,
        passwordLengthMessage: String,
        passwordUpperCaseMessage: String,
        passwordLowerCaseMessage: String,
        passwordOneNumberMessage: String,
        fieldName: String,
    ): Boolean {
        // The checks run in order and stop at the first failure, which posts one FieldValidator
        // with the caller's message and returns false. For example, an empty password reports only
        // passwordEmptyMessage, and the length and character checks are skipped. The length limit
        // comes from the password_length integer resource, and a true result from
        // InputValidator.isLength counts as a failure.
        val configLength = resources.getInteger(R.integer.password_length)

        return when {
            InputValidator.isEmpty(password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, passwordEmptyMessage
                )
                false
            }

            InputValidator.isLength(configLength, password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, passwordLengthMessage
                )
                false
            }

            !InputValidator.isPasswordUpperCase(password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, passwordUpperCaseMessage
                )
                false
            }

            !InputValidator.isPasswordLowerCase(password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, passwordLowerCaseMessage
                )
                false
            }

            !InputValidator.isPasswordOneNumber(password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, passwordOneNumberMessage
                )
                false
            }

            else -> true
        }
    }

    fun isPasswordValid(password: String, fieldName: String): Boolean {
        // Only "Password" and "Current Password" get a localized empty-field message. Any other
        // fieldName still fails on empty input but posts an empty message.
        val fieldError = when (fieldName) {
            "Password" -> resources.getString(R.string.error_password_empty)
            "Current Password" -> resources.getString(R.string.error_current_password_empty)
            else -> ""
        }

        return when {
            InputValidator.isEmpty(password) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, fieldName, fieldError
                )
                false
            }

            else -> true
        }
    }

    fun isNewPasswordValid(newPassword: String, confirmNewPassword: String): Boolean {
        // Only the confirmation field is checked here, for being empty and then for being equal to
        // newPassword. Both failures are reported under the fixed name "Confirm New Password".
        return when {
            InputValidator.isEmpty(confirmNewPassword) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Confirm New Password",
                    resources.getString(R.string.error_confirm_new_password_empty)
                )
                false
            }

            !InputValidator.isPasswordEqual(newPassword, confirmNewPassword) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Confirm New Password",
                    resources.getString(R.string.error_password_not_match)
                )
                false
            }

            else -> true
        }
    }

    fun isMobileValid(mobile: String): Boolean {
        // The same two-step pattern as the password length check: empty first, then the limit from
        // the mobile_length resource. A true result from isLength fails the field.
        val configLength = resources.getInteger(R.integer.mobile_length)

        return when {
            InputValidator.isEmpty(mobile) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Mobile", resources.getString(R.string.error_mobile_empty)
                )
                false
            }

            InputValidator.isLength(configLength, mobile) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Mobile", resources.getString(R.string.error_mobile_length)
                )
                false
            }

            else -> true
        }
    }

    fun isEmailValid(emailAddress: String): Boolean {
        // An empty address reports error_email_empty, and the regex check runs only on non-empty
        // input.
        return when {
            InputValidator.isEmpty(emailAddress) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Email Address", resources.getString(R.string.error_email_empty)
                )
                false
            }

            !InputValidator.isEmailValidRegex(emailAddress) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Email Address", resources.getString(R.string.error_email_invalid)
                )
                false
            }

            else -> true
        }
    }

    fun isCountryValid(country: String): Boolean {
        // Like the name validators below, this only rejects empty input and posts a fixed field
        // name with a localized message.
        return when {
            InputValidator.isEmpty(country) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Country", resources.getString(R.string.error_country_empty)
                )
                false
            }

            else -> true
        }
    }

    fun isAccountNameValid(accountName: String): Boolean {
        return when {
            InputValidator.isEmpty(accountName) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Account Name", resources.getString(R.string.error_account_name_empty)
                )
                false
            }

            else -> true
        }
    }

    fun isFirstNameValid(firstName: String): Boolean {
        return when {
            InputValidator.isEmpty(firstName) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "First Name", resources.getString(R.string.error_first_name_empty)
                )
                false
            }

            else -> true
        }
    }

    fun isLastNameValid(lastName: String): Boolean {
        return when {
            InputValidator.isEmpty(lastName) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Last Name", resources.getString(R.string.error_last_name_empty)
                )
                false
            }

            else -> true
        }
    }

    fun isFullNameValid(fullName: String): Boolean {
        return when {
            InputValidator.isEmpty(fullName) -> {
                validationResult.value = ValidationResult.FieldValidator(
                    false, "Full Name", resources.getString(R.string.error_full_name_empty)
                )
                false
            }

            else -> true
        }
    }

    /** EndRegion Validation */

    fun parseErrorResponse(response: String?): ErrorResponse {
        // The raw text is logged before parsing. Null, blank or the text NULL in any letter case
        // skip parsing and return the default error. A body that parses is returned as is and
        // leaves the loading flags untouched.
        Logger.debug("Error Response Message: $response")
        return if (response != null && !response.isBlank() && !response.equals("NULL", true)) {
            try {
                // fromJson2 returns a general type, so the result is cast to ErrorResponse. A
                // JsonSyntaxException or NullPointerException from parsing falls back to the
                // default error.
                ListHelper.fromJson2(response, ErrorResponse::class.java) as ErrorResponse
            } catch (e: JsonSyntaxException) {
                resetLoadingStatesWithError()
            } catch (e: NullPointerException) {
                resetLoadingStatesWithError()
            }
        } else {
            resetLoadingStatesWithError()
        }
    }

    /**
     * Clears the five loading flags and then returns createDefaultError(). Every error path that
     * could not produce a server ErrorResponse therefore also stops the spinners.
     */
    fun resetLoadingStatesWithError(): ErrorResponse {
        loading.value = false
        loadingBalance.value = false
        loadingExchangeRate.value = false
        loadingCurrency.value = false
        loadingMore.value = false

        return createDefaultError()
    }

    fun postBalanceTransactionsResult(
        statusCode: Int, filter: MainResponseBalanceTransactionsFilter, refresh: Boolean,
    ) {
        // Updated first, so observers of balanceTransactionsResult read the new hasMore value when
        // the result is posted below.
        hasMoreBalanceTransactions = filter.hasMore

        // An empty or null page clears the whole list on a refresh; when loading more, only the
        // last item is removed.
        if (filter.balanceTransactionsData.isNullOrEmpty()) {
            // The index is size minus one, so in a list of four items the element at index 3 is
            // removed.
            if (refresh) this.balanceTransactions.clearAndAddAllNullable(filter.balanceTransactionsData.safeList())
            else this.balanceTransactions.removeItemAtNullable(this.balanceTransactions.value!!.size - 1)
            balanceTransactionsResult.value = Pair(statusCode, filter)
        } else {
            // A refresh discards earlier pages, while a further page is merged in place of the
            // current last element, again at index size minus one.
            if (refresh) {
                this.balanceTransactions.clearAndAddAllNullable(filter.balanceTransactionsData)
            } else {
                this.balanceTransactions.removeItemAtAndAddAllNullable(
                    this.balanceTransactions.value!!.size - 1, filter.balanceTransactionsData
                )
            }

            balanceTransactionsResult.value = Pair(statusCode, filter)
        }
    }

    /**
     * loadingMore is cleared after the merge in both branches, but only for refresh calls, because
     * only those calls set it in callUnpaidWithdrawsAPI.
     */
    fun postPaymentsResult(statusCode: Int, payments: MainResponsePayments, refresh: Boolean) {
        hasMorePayments = payments.hasMore

        // Same merge rules as postBalanceTransactionsResult: an empty page clears the list on a
        // refresh, and a non-refresh page replaces the last item.
        if (payments.paymentsData.isNullOrEmpty()) {
            if (refresh) this.payments.clearAndAddAllNullable(payments.paymentsData.safeList())
            else this.payments.removeItemAtNullable(this.payments.value!!.size - 1)
            paymentsResult.value = Pair(statusCode, payments)
        } else {
            if (refresh) {
                this.payments.clearAndAddAllNullable(payments.paymentsData)
            } else {
                this.payments.removeItemAtAndAddAllNullable(
                    this.payments.value!!.size - 1, payments.paymentsData
                )
            }

            paymentsResult.value = Pair(statusCode, payments)
        }
        if (refresh) loadingMore.value = false
    }

    /**
     * Follows the same merge rules as postPaymentsResult for the paid list. hasMorePaidPayments
     * and paidPaymentsResult are updated, and loadingMore is cleared in each branch when refresh
     * is true.
     */
    fun postPaidPaymentsResult(
        statusCode: Int, payments: MainResponsePayments, refresh: Boolean,
    ) {
        hasMorePaidPayments = payments.hasMore

        if (payments.paymentsData.isNullOrEmpty()) {
            if (refresh) this.paidPayments.clearAndAddAllNullable(payments.paymentsData.safeList())
            else this.paidPayments.removeItemAtNullable(this.paidPayments.value!!.size - 1)
            paidPaymentsResult.value = Pair(statusCode, payments)

            if (refresh) loadingMore.value = false
        } else {
            if (refresh) {
                this.paidPayments.clearAndAddAllNullable(payments.paymentsData)
            } else {
                this.paidPayments.removeItemAtAndAddAllNullable(
                    this.paidPayments.value!!.size - 1, payments.paymentsData
                )
            }

            paidPaymentsResult.value = Pair(statusCode, payments)

            if (refresh) loadingMore.value = false
        }
    }

    /** Region Utility Methods */

    private fun selectCountry(query: String) {
        // With no cached countries there is nothing to select, and this happens when the currency
        // response arrives before the country list has been cached.
        val countries = AppPreferences.allCountries?.data.safeList()
        if (countries.isEmpty()) return

        // Matches on shortName in lower case. For example, a query of "us" matches a shortName of
        // "US".
        val data = countries.filter { (it.shortName.safeString().lowercase()) == (query.lowercase()) }

        // When nothing matches, the country whose iso2 is US, compared ignoring case, is used.
        val filteredItem = if (data.isEmpty()) {
            countries.filter { (it.iso2.lowercase()) == ("US".lowercase()) }.first()
        } else {
            data.first()
        }

        with(AppPreferences) {
            setCurrentCountry(filteredItem)

            // The fiat currency is the country's preferredCurrencyCode looked up in the currency
            // cache, with USD as the fallback. If neither is cached, FiatCurrencyStore keeps its
            // previous value.
            val currencyResponse = getCurrency(filteredItem.preferredCurrencyCode)
            if (currencyResponse == null) {
                getCurrency("USD")?.let { currencyDataUSA ->
                    FiatCurrencyStore.setCurrency(currencyDataUSA)
                }
            } else {
                FiatCurrencyStore.setCurrency(currencyResponse)
            }

            // The crypto currency is set to the first cached entry whose code is SATS, and it is
            // left unchanged when no such entry exists.
            with(allCurrencies?.data.safeList()) {
                filter { it.currencyCode == "SATS" }.takeIf { it.isNotEmpty() }
                    ?.let { currencyData ->
                        AnalyticsManager.setCurrency(currencyData.first())
                    }
            }
        }
    }

    /**
     * Adds a single item, which may be null, to the balance transaction list through
     * addNewItemNullable, independently of the paging results.
     */
    fun addBalanceTransaction(balanceTransactionsData: BalanceTransactionsData?) {
        balanceTransactions.run {
            addNewItemNullable(balanceTransactionsData)
        }
    }

    /**
     * Only a missing active network, or missing capabilities, posts the no-internet info message.
     * A network that exists but fails the checks below returns false silently.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.connectivityManager()
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = if (activeNetwork != null) {
            connectivityManager.getNetworkCapabilities(activeNetwork)
        } else {
            null
        }

        return if (capabilities == null) {
            infoMessage.value = UiEvent.InfoMessage(resources.getString(R.string.no_internet_connection))
            false
        } else {
            // Both INTERNET and VALIDATED are required, so a network that is connected but fails
            // validation counts as unavailable.
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .safeNegative()
            val isValidated =
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).safeNegative()
            val isNotSuspended: Boolean

            // NET_CAPABILITY_NOT_SUSPENDED exists from API 28 (Build.VERSION_CODES.P), so older
            // devices check only INTERNET and VALIDATED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isNotSuspended = capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
                ).safeNegative()

                hasInternet && isValidated && isNotSuspended
            } else {
                hasInternet && isValidated
            }
        }
    }

    /** End Region Utility Methods */

    /**
     * The 24-hour cache of isDataStale: a non-empty list is stored whole and per iso2 / currency code;
     * a country list also restarts the 24 hours.
     */
    private fun cacheCountriesOrCurrencies(data: Any) {
        // An empty or missing list is ignored, so a failed or empty fetch keeps the previous cache
        // and its timestamp.
        if (data is MainResponseCountry && data.data.safeList().isNotEmpty()) {
            AppPreferences.allCountries = data
            data.data.safeList().forEach { AppPreferences.setCountry(it.iso2, it) }
            // Only the country branch restamps the time, which makes the country fetch control the
            // 24-hour expiry in isDataStale.
            AppPreferences.lastCountryApiCalledAt = Clock.currentTimeMillis()
        } else if (data is MainResponseCurrency && data.data.safeList().isNotEmpty()) {
            AppPreferences.allCurrencies = data
            data.data.safeList().forEach { AppPreferences.setCurrency(it.currencyCode, it) }
        }
    }

    /** Set once a non-empty countries / currencies list has been cached by its collector. */
    val countriesLoadedLiveData = MutableLiveData(false)
    val currenciesLoadedLiveData = MutableLiveData(false)

    /** Locally raised errors, such as 605 CUSTOM_KILL_APP when even USD has no exchange rate. */
    val customErrorLiveData = MutableLiveData<Pair<Int, Any>>()

    /** Makes currency the fiat currency and fetches its exchange rate again. */
    suspend fun updateCurrency(currency: String) {
        // This is a suspend function, so it runs in the caller's coroutine rather than in
        // exchangeRateJob, and neither callExchangeRateAPI nor resetAll cancels it. It records the
        // code only in fiatCode and does not change FiatCurrencyStore.
        fiatCode = currency
        startExchangeRate(
            currency, AnalyticsManager.getCurrency().safeCryptoCurrencyCode(), AppPreferences.isBalanceLoaded
        )
    }
}
