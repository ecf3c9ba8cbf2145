package com.app.speedwallet.screens.base

import app.prefs.AppPreferences
import appmodule.ProvideServiceClientFactory
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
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
        val link = AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("link").asString
        val redirect = (URL(link).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val id = redirect.getHeaderField("Location").substringAfter("id=").substringBefore('&')
        val verified = runBlocking { repository.verifyEmail(MainRequestVerifyEmail(id)).toList() }.last()
        AppPreferences.accessToken = (verified.data as MainResponseLogin).accessToken
        val viewModel = BaseViewModel(repository)
        runBlocking { viewModel.startCreateAccount("USD") }
        assertEquals(200, viewModel.accounts.value!!.first)

        runBlocking { viewModel.paidPaymentsRequest(10, "", showLoading = true) }
        assertEquals(200, viewModel.paidPaymentsResult.value!!.first)
        assertTrue(viewModel.paidPaymentsResult.value!!.second is MainResponsePayments)
        assertEquals(false, viewModel.loadingMore.value)

        runBlocking { viewModel.unpaidWithdrawsRequest(10, showLoading = true) }
        assertEquals(200, viewModel.paymentsResult.value!!.first)
        assertTrue(viewModel.paymentsResult.value!!.second is MainResponsePayments)
        assertEquals(false, viewModel.loadingMore.value)
    }
}
