package com.app.speedwallet.screens.main

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The transaction details view model (J25) against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MainAreaViewModelsTest {
    private var token = ""
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository
    private lateinit var base: String

    @Before
    fun setUp() {
        base = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, http))
        testing.AppRun.online()
        signIn()
    }

    private fun signIn() {
        val email = "m${UUID.randomUUID().toString().take(8)}@mail.example"
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }
        val outbox = http.newCall(Request.Builder().url("${base}_test/outbox?to=$email").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val connection = URL(outbox.getAsJsonArray("data").last().asJsonObject.get("link").asString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val id = connection.getHeaderField("Location").substringAfter("id=").substringBefore('&')
        token = (runBlocking { repository.verifyEmail(MainRequestVerifyEmail(id)).toList() }.last().data as MainResponseLogin).accessToken
        runBlocking { repository.createAccount(MainRequestCreateAccount("Wallet account", "United States")).toList() }
    }

    /** Runs the main looper until the live data holds a value. */
    private fun <T> await(data: MutableLiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /** J25's error path (the screen-level run is MainJobsTest): an unknown payment id comes back as an error. */
    @Test
    fun detailsReportUnknownIdAsError() {
        val viewModel = TransactionDetailsViewModel(repository)
        viewModel.retrievePaymentById("pi_missing")
        assertTrue(await(viewModel.paymentLiveData).second is ErrorResponse)
    }
}
