package com.app.speedwallet.screens.main.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPreferences
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel
import com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AndroidKeyStoreStandIn
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The settings view models against the replacement backend (stubs/stubserver). */
@RunWith(RobolectricTestRunner::class)
class SettingsAreaTest {
    private var token = ""
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository
    private lateinit var base: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        SpeedWallet.instance = app
        SpeedWallet.appContext = app
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        base = StubServer.start()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, http))
    }

    private fun last(flow: Flow<APIState>) = runBlocking { flow.toList() }.last()

    private fun <T> await(live: MutableLiveData<T>): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        fail("no value posted")
        throw IllegalStateException()
    }

    /** Signs a new user up, verifies the e-mail link and creates the wallet account. */
    private fun signedInUserWithAccount() {
        val email = "s${UUID.randomUUID().toString().take(8)}@mail.example"
        assertEquals(APIStatus.SUCCESS, last(repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet"))).apiStatus)
        val outbox = http.newCall(Request.Builder().url("${base}_test/outbox?to=$email").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val connection = URL(outbox.getAsJsonArray("data").last().asJsonObject.get("link").asString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val id = connection.getHeaderField("Location").substringAfter("id=").substringBefore('&')
        token = (last(repository.verifyEmail(MainRequestVerifyEmail(id))).data as MainResponseLogin).accessToken
        assertEquals(APIStatus.SUCCESS, last(repository.createAccount(MainRequestCreateAccount("Wallet account", "United States"))).apiStatus)
    }

    /** J53 + J54: the wallet account from the user details; wrong then right password closes it; revoke reopens it. */
    @Test
    fun closeAccountWithPasswordThenRevoke() {
        signedInUserWithAccount()
        val advance = AdvanceSettingsViewModel(repository)
        advance.callRetrieveUserAPI()
        val user = await(advance.userData).second as MainResponseUser
        AppPreferences.currentAccountDetails = user.accountsDetails!!.first { it.account?.accountType == "Wallet" }
        assertEquals("Active", AppPreferences.currentAccountDetails?.account?.status)

        val confirm = CloseAccountConfirmationViewModel(repository)
        confirm.verifyPassword("Wrong1234")
        assertTrue(await(confirm.verifyPasswordResult).second is ErrorResponse)
        assertNull(confirm.closeAccountResult.value)

        confirm.verifyPassword("Secret123")
        val closed = await(confirm.closeAccountResult).second as Account
        assertEquals("Closure in progress", closed.status)
        assertEquals("Closure in progress", AppPreferences.currentAccountDetails?.account?.status)

        val revoke = CloseAccountRevokeRequestViewModel(repository)
        revoke.revokeAccount()
        assertEquals("Active", (await(revoke.result).second as Account).status)
        assertEquals("Active", AppPreferences.currentAccountDetails?.account?.status)
    }

    /** J46: a stale cache is refreshed from the server; each mode lists and searches its own items. */
    @Test
    fun searchListRefreshesCacheThenFiltersAndSearches() {
        AppPreferences.lastCountryApiCalledAt = 0L
        val fiat = SearchListViewModel(repository)
        assertTrue(fiat.isDataStale())
        fiat.updateSearchType("FIAT_CURRENCY")
        fiat.refreshData()
        await(fiat.currencyResult)
        await(fiat.countriesResult)
        assertFalse(fiat.isDataStale())
        fiat.loadSearchList()
        val fiatList = await(fiat.currencyLiveData)
        assertTrue(fiatList.isNotEmpty())
        assertTrue(fiatList.all { !it.countryCode.isNullOrBlank() })
        fiat.searchCurrencies("usd")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("USD"), fiat.currencyLiveData.value!!.map { it.currencyCode })

        val crypto = SearchListViewModel(repository)
        crypto.updateSearchType("CRYPTO_CURRENCY")
        crypto.loadSearchList()
        assertEquals(setOf("BTC", "SATS"), await(crypto.currencyLiveData).map { it.currencyCode }.toSet())

        val dial = SearchListViewModel(repository)
        dial.updateSearchType("DIAL_CODE")
        dial.loadSearchList()
        assertTrue(await(dial.countryLiveData).size > 1)
        dial.searchCountries("+1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("US", "CA"), dial.countryLiveData.value!!.map { it.iso2 }.toSet())
    }

    /** J47: a known theme name is stored and labelled; an unknown one changes nothing. */
    @Test
    fun themeChoiceIsStored() {
        val settings = SettingsViewModel(repository)
        settings.saveTheme("Dark")
        assertEquals("Dark", AppPreferences.currentTheme)
        assertEquals("Dark", settings.themeLabel.value)
        settings.saveTheme("Sepia")
        assertEquals("Dark", AppPreferences.currentTheme)
    }

    /** J49: a new password that breaks a rule is reported on its field and nothing is sent; a valid one is accepted. */
    @Test
    fun changePasswordChecksRulesThenChanges() {
        signedInUserWithAccount()
        val change = ChangePasswordViewModel(repository)
        change.currentPassword.value = "Secret123"
        change.newPassword.value = "secret123"
        change.confirmPassword.value = "secret123"
        val errors = mutableListOf<ValidationResult.FieldValidator>()
        change.validationResult.observeForever { errors += it }
        change.submit()
        assertTrue(errors.any { it.fieldName == "New Password" && !it.isFieldValid })
        assertNull(change.result.value)

        change.newPassword.value = "Better123"
        change.confirmPassword.value = "Better123"
        change.submit()
        assertFalse(await(change.result).second is ErrorResponse)
    }

    /** J52 + J45: the account rename and the profile update reach the server and the stored details. */
    @Test
    fun renameAccountAndUpdateProfile() {
        signedInUserWithAccount()
        val advance = AdvanceSettingsViewModel(repository)
        advance.callRetrieveUserAPI()
        val user = await(advance.userData).second as MainResponseUser
        AppPreferences.currentAccountDetails = user.accountsDetails!!.first()
        AppPreferences.setUser(user)

        val rename = ChangeAccountNameViewModel(repository)
        rename.accountName.value = "  Savings "
        rename.submitAccountName()
        assertEquals("Savings", (await(rename.updateResult).second as Account).name)
        assertEquals("Savings", AppPreferences.currentAccountDetails?.account?.name)

        val profile = MyProfileViewModel(repository)
        profile.populateFields()
        assertEquals("Ada", profile.firstName.value)
        profile.firstName.value = "Grace"
        profile.submitUpdate()
        assertEquals("Grace", (await(profile.updateResult).second as MainResponseUser).firstName)
        assertEquals("Grace", AppPreferences.getAllAccountsDetails()?.firstName)
    }
}
