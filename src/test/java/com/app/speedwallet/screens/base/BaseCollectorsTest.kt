/*
 * Calls BaseViewModel's request functions directly inside runBlocking, using the app's own service
 * client against the stub backend, then reads the LiveData they set. The first test needs a
 * signed-in user with an account. It signs up, verifies, stores the access token in AppPreferences
 * and creates a USD account, then pages through payments. The second test sets the backend's EUR
 * price to zero to take its rate away and restores the price in finally, because other tests share
 * that backend.
 */
package com.app.speedwallet.screens.base

import app.prefs.AppPreferences
import appmodule.ProvideServiceClientFactory
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FiatCurrencyStore
import testing.AppRun
import java.util.UUID

/** BaseViewModel's suspend request extensions and their collectors against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class BaseCollectorsTest {
    @Test
    fun paymentFiltersPostTheirPageAndClearTheSpinnerTheyShowed() {
        AppRun.base
        val repository = APIRepository(
            ProvideSpeedApiServicesFactory.provideSpeedApiServices(AppRun.app, ProvideServiceClientFactory.provideServiceClient())
        )
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }
        // The last emission of the verify flow carries the login response with the access token.
        val verified = runBlocking { repository.verifyEmail(MainRequestVerifyEmail(AppRun.linkId(email, "verify-email"))).toList() }.last()
        // Stored before the account calls, which need a signed-in user.
        AppPreferences.accessToken = (verified.data as MainResponseLogin).accessToken
        val viewModel = BaseViewModel(repository)
        // The assertion right after this line shows that the result is set by the time runBlocking
        // returns.
        runBlocking { viewModel.startCreateAccount("USD") }
        assertEquals(200, viewModel.accounts.value!!.first)

        // Asks for ten items with showLoading true; loadingMore being back at false afterwards
        // shows that the spinner it raised was cleared.
        runBlocking { viewModel.paidPaymentsRequest(10, "", showLoading = true) }
        assertEquals(200, viewModel.paidPaymentsResult.value!!.first)
        assertTrue(viewModel.paidPaymentsResult.value!!.second is MainResponsePayments)
        assertEquals(false, viewModel.loadingMore.value)

        // Makes the same check for unpaid withdraws, whose page is posted to paymentsResult.
        runBlocking { viewModel.unpaidWithdrawsRequest(10, showLoading = true) }
        assertEquals(200, viewModel.paymentsResult.value!!.first)
        assertTrue(viewModel.paymentsResult.value!!.second is MainResponsePayments)
        assertEquals(false, viewModel.loadingMore.value)
    }

    /** J73's fallback: a currency without rates is replaced by USD, whose rate is posted, with a message naming it. */
    @Test
    fun missingRatesFallBackToUsdWithAMessage() {
        val viewModel = BaseViewModel(APIRepository(
            ProvideSpeedApiServicesFactory.provideSpeedApiServices(AppRun.app, ProvideServiceClientFactory.provideServiceClient())
        ))
        AppRun.online()
        viewModel.callCurrencyAPI()
        // Waits until the currency list is cached, so USD is known when the fallback needs it.
        AppRun.await("cached currencies") { AppPreferences.getCurrency("USD") }
        // A price of 0.0 leaves EUR without a rate for the exchange-rate call below.
        AppRun.world("price", JsonObject().apply { addProperty("currency", "EUR"); addProperty("price", 0.0) })
        try {
            runBlocking { viewModel.startExchangeRate("EUR", "SATS", true) }
        } finally {
            // Restored even when the call throws, because other tests on the same backend rely on
            // the EUR rate.
            AppRun.world("price", JsonObject().apply { addProperty("currency", "EUR"); addProperty("price", 55_000.0) })
        }
        // The fallback also changes the stored fiat currency, not only the rate it posts.
        assertEquals("USD", FiatCurrencyStore.getCurrency())
        assertEquals("USD", (viewModel.exchangeRateResult.value!!.second as MainResponseExchangeRate).currency)
        assertEquals("The exchange rate for EUR is not available.", (viewModel.infoMessage.value as UiEvent.MessageState).message)
    }
}
