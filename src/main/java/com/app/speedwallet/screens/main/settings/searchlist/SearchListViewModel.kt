/*
 * ViewModel behind a searchable picker of fiat currencies, crypto currencies, countries or dial
 * codes. updateSearchType should run first: it sets the mode that loadSearchList and
 * searchCountries branch on, and the search hint. loadSearchList reads the lists cached in
 * AppPreferences, filters them for the mode, stores them in a private master list and publishes
 * them. searchCountries and searchCurrencies then narrow that master list by the typed text.
 */
package com.app.speedwallet.screens.main.settings.searchlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.clearAndAddAllNullable
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import resources.SharedR

class SearchListViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    val searchHint = MutableLiveData("")
    /**
     * Expected to be "FIAT_CURRENCY", "CRYPTO_CURRENCY", "DIAL_CODE" or "COUNTRY". With any other
     * value, loadSearchList publishes nothing and searchCountries only reacts to an empty query.
     */
    var searchType = ""

    /**
     * Master list for the current mode. Searches filter this list rather than the LiveData, so
     * entries removed while narrowing a query come back when the query is widened or cleared.
     */
    private val currencyList = mutableListOf<CurrencyData>()
    val currencyLiveData = MutableLiveData<List<CurrencyData>>()
    private val countryList = mutableListOf<CountryData>()
    val countryLiveData = MutableLiveData<List<CountryData>>()


    /* Data Loading */

    val onRetry = MutableLiveData(false)
    val loadingRefresh = MutableLiveData(false)

    /**
     * Only an explicit true counts as loading; a null value is treated as idle.
     */
    private fun isLoading() = loading.value == true

    private fun setLoadingMore(isLoading: Boolean) {
        loadingMore.value = isLoading
    }

    private fun setLoadingRefresh(isLoading: Boolean) {
        loadingRefresh.value = isLoading
    }

    /** Refreshes the cached lists when they are stale, then shows the cached lists. */
    fun refreshData() {
        callCountryAndCurrencyAPI()
        loadSearchList()
    }

    fun loadSearchList() {
        when {
            // Without a network no list is published and onRetry is set to false.
            !isNetworkAvailable() -> {
                onRetry.value = false
            }
            // While a load is in progress, nothing is published; only the loadingMore and
            // loadingRefresh flags are cleared.
            isLoading() -> {
                setLoadingMore(isLoading = false)
                setLoadingRefresh(isLoading = false)
            }
            else -> {
                when (searchType) {
                    "FIAT_CURRENCY" -> {
                        val currencyList = AppPreferences.instance.allCurrencies?.data.safeList()
                        filterFiatCurrencies(currencyList)
                    }
                    "CRYPTO_CURRENCY" -> {
                        val currencyList = AppPreferences.instance.allCurrencies?.data.safeList()
                        filterCryptoCurrencies(currencyList)
                    }
                    "DIAL_CODE" -> {
                        val countryList = AppPreferences.instance.allCountries?.data.safeList()
                        filterCountries(countryList)
                    }
                    "COUNTRY" -> {
                        // COUNTRY and DIAL_CODE load the same country list unchanged; they differ
                        // only in which fields searchCountries matches.
                        val countryList = AppPreferences.instance.allCountries?.data.safeList()
                        filterCountries(countryList)
                    }
                }
            }
        }
    }

    fun retry() {
        refreshData()
    }


    /**
     * Stores the given list as the master list and publishes it with no entries removed.
     */
    fun filterCountries(currentCountryList: List<CountryData>) {
        viewModelScope.launch {
            countryList.clear()
            countryList.addAll(currentCountryList)
            countryLiveData.clearAndAddAllNullable(currentCountryList)
        }
    }


    fun filterCryptoCurrencies(currencies: List<CurrencyData>) {
        viewModelScope.launch {
            val list = mutableListOf<CurrencyData>()
            // Keeps only entries whose code is exactly "BTC" or "SATS". The comparison is
            // case-sensitive, so an entry with code "btc" is dropped.
            list.addAll(currencies.filter { (it.currencyCode == "BTC" || it.currencyCode == "SATS") })

            currencyList.clear()
            currencyList.addAll(list)
            currencyLiveData.clearAndAddAllNullable(list)
        }
    }


    fun filterFiatCurrencies(currentCurrencyList: List<CurrencyData>) {
        viewModelScope.launch {
            val list = mutableListOf<CurrencyData>()
            // An entry counts as fiat when its countryCode is non-blank; a null, "" or " "
            // countryCode drops it.
            list.addAll(currentCurrencyList.filter { !it.countryCode.isNullOrBlank() })

            currencyList.clear()
            currencyList.addAll(list)
            currencyLiveData.clearAndAddAllNullable(list)
        }
    }


    /**
     * Matching is a case-insensitive substring test. In COUNTRY mode "us" keeps any country whose
     * shortName or iso2 contains "us". In DIAL_CODE mode "44" keeps a country whose shortName or
     * callingCode contains "44". An empty query republishes the whole master list.
     */
    fun searchCountries(countryName: String) {
        viewModelScope.launch {
            when {
                countryName.isEmpty() -> {
                    countryLiveData.clearAndAddAllNullable(countryList)
                }
                searchType == "COUNTRY" -> {
                    countryLiveData.clearAndAddAllNullable(countryList.filter {
                        (it?.shortName.safeString().lowercase().contains(countryName.lowercase()))
                            || it?.iso2.safeString().lowercase().contains(countryName.lowercase())
                    })
                }
                searchType == "DIAL_CODE" -> {
                    countryLiveData.clearAndAddAllNullable(countryList.filter {
                        (it?.shortName.safeString().lowercase().contains(countryName.lowercase()))
                            || it?.callingCode.safeString().lowercase().contains(countryName.lowercase())
                    })
                }
            }
        }
    }


    /**
     * Keeps currencies whose name or code contains the query, ignoring case; for example, "sat"
     * matches the code "SATS".
     */
    fun searchCurrencies(currencyName: String) {
        viewModelScope.launch {
            when {
                currencyName.isEmpty() -> currencyLiveData.clearAndAddAllNullable(currencyList)
                else -> {
                    currencyLiveData.clearAndAddAllNullable(currencyList.filter {
                        (it?.currencyName.safeString().lowercase().contains(currencyName.lowercase()))
                            || it?.currencyCode.safeString().lowercase().contains(currencyName.lowercase())
                    })
                }
            }
        }
    }


    /* Data Set And Get */


    fun updateSearchType(fromData: String) {
        searchType = fromData
        // DIAL_CODE and COUNTRY share the same hint text, and an unrecognised type gets an empty
        // hint.
        searchHint.value = when (fromData) {
            "FIAT_CURRENCY" -> context.getString(SharedR.search_fiat_currency)
            "CRYPTO_CURRENCY" -> context.getString(SharedR.search_crypto_currency)
            "DIAL_CODE" -> context.getString(SharedR.search_by_country)
            "COUNTRY" -> context.getString(SharedR.search_by_country)
            else -> ""
        }
    }

}
