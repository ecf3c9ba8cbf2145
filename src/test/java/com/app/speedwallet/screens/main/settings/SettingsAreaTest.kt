/*
 * Exercises the settings view models directly, without screens, against the stub server over a
 * real OkHttp client. Each test builds its view models on the repository made in setUp and reads
 * their LiveData through AppRun.posted. The search-list test checks the three search modes and the
 * 24-hour staleness of cached country data. The password test checks that a rule failure is
 * reported on its field and sends nothing.
 */
package com.app.speedwallet.screens.main.settings

import android.os.Looper
import app.prefs.AppPreferences
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testing.AppRun

/** The settings view models against the replacement backend (stubs/stubserver). */
@RunWith(RobolectricTestRunner::class)
class SettingsAreaTest {
    private val http = OkHttpClient()
    private lateinit var repository: APIRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // AppRun.online and StubServer.start come before the repository is built, so the first
        // call finds the network up and the server listening.
        AppRun.online()
        StubServer.start()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, http))
    }

    /** J46's rules: fiat lists only currencies with a country, crypto only BTC and SATS, dial codes search by calling code. */
    @Test
    fun searchListModesFilterAndSearchTheirOwnItems() {
        // A timestamp of 0 makes the cached country data count as stale, so the fresh model must
        // report it stale before refreshing.
        AppPreferences.lastCountryApiCalledAt = 0L
        val fiat = SearchListViewModel(repository)
        assertTrue(fiat.isDataStale())
        fiat.updateSearchType("FIAT_CURRENCY")
        fiat.refreshData()
        AppRun.posted(fiat.currencyResult)
        AppRun.posted(fiat.countriesResult)
        // The refresh results must both be posted before staleness is checked, since the timestamp
        // changes only after the calls return.
        assertFalse(fiat.isDataStale())
        fiat.loadSearchList()
        val fiatList = AppRun.posted(fiat.currencyLiveData)
        assertTrue(fiatList.isNotEmpty())
        assertTrue(fiatList.all { !it.countryCode.isNullOrBlank() })
        fiat.searchCurrencies("usd")
        // The search result is posted to the main looper, so the looper is idled before the
        // filtered list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("USD"), fiat.currencyLiveData.value!!.map { it.currencyCode })

        val crypto = SearchListViewModel(repository)
        crypto.updateSearchType("CRYPTO_CURRENCY")
        crypto.loadSearchList()
        assertEquals(setOf("BTC", "SATS"), AppRun.posted(crypto.currencyLiveData).map { it.currencyCode }.toSet())

        val dial = SearchListViewModel(repository)
        dial.updateSearchType("DIAL_CODE")
        dial.loadSearchList()
        assertTrue(AppRun.posted(dial.countryLiveData).size > 1)
        dial.searchCountries("44")
        shadowOf(Looper.getMainLooper()).idle()
        // Searching "44" must match by calling code alone, leaving only GB.
        assertEquals(listOf("GB"), dial.countryLiveData.value!!.map { it.iso2 })

        // The 24 hours are those of the country list: a reload whose countries call fails stays stale.
        AppPreferences.lastCountryApiCalledAt = 0L
        AppRun.world("fail-next", com.google.gson.JsonObject().apply {
            addProperty("path", "countries"); addProperty("type", "SERVER_ERROR"); addProperty("message", "down")
        })
        val again = SearchListViewModel(repository)
        again.callCountryAndCurrencyAPI()
        AppRun.posted(again.countriesResult)
        AppRun.posted(again.currencyResult)
        // With the countries call failing, the timestamp stays 0, so the data remains stale even
        // though the currency call ran.
        assertTrue(again.isDataStale())
    }

    /** J49's rule: a new password that breaks a rule is reported on its field and nothing is sent. */
    @Test
    fun changePasswordRejectsANewPasswordBreakingARule() {
        val change = ChangePasswordViewModel(repository)
        change.currentPassword.value = "Secret123"
        // The new password differs from the current one only in the case of its first letter, and
        // the test expects it to break a rule.
        change.newPassword.value = "secret123"
        change.confirmPassword.value = "secret123"
        val errors = mutableListOf<ValidationResult.FieldValidator>()
        // observeForever needs no lifecycle owner and records every validation the view model
        // emits.
        change.validationResult.observeForever { errors += it }
        change.submit()
        assertTrue(errors.any { it.fieldName == "New Password" && !it.isFieldValid })
        // A null result shows submit stopped at validation and sent no request.
        assertNull(change.result.value)
    }
}
