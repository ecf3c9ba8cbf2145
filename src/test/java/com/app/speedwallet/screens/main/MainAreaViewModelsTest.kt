package com.app.speedwallet.screens.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.NetworkResult
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Transaction details (J25) and pending confirmations (J26) view models against the replacement backend. */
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
        SpeedWallet.instance = app
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, http))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        signIn()
    }

    private fun world(action: String, body: JsonObject) {
        val request = Request.Builder().url("${base}_test/$action")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().close()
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

    private fun createPayment(methods: List<String>): MainResponseCreatePayment {
        val request = MainRequestCreatePayment(500.0, "SATS", 86400, "note", "SATS", methods, "")
        return (runBlocking { repository.createPayment(request).toList() }.single() as NetworkResult.Success).data!!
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

    @Test
    fun detailsRetrievePaymentAndReportUnknownIdAsError() {
        val payment = createPayment(listOf("lightning"))
        val viewModel = TransactionDetailsViewModel(repository)
        viewModel.retrievePaymentById(payment.id)
        val found = await(viewModel.paymentLiveData).second as MainResponseCreatePayment
        assertEquals(payment.id, found.id)
        assertEquals("unpaid", found.status)

        val other = TransactionDetailsViewModel(repository)
        other.retrievePaymentById("pi_missing")
        assertTrue(await(other.paymentLiveData).second is ErrorResponse)
    }

    @Test
    fun pendingConfirmationsListOnlyPaidOnChainPaymentsNewestFirst() {
        val lightning = createPayment(listOf("lightning"))
        val first = createPayment(listOf("onchain"))
        val second = createPayment(listOf("onchain"))
        world("pay", JsonObject().apply { addProperty("request", lightning.paymentMethodOptions!!.lightning!!.paymentRequest) })
        listOf(first, second).forEach { p ->
            world("pay", JsonObject().apply { addProperty("request", p.paymentMethodOptions!!.onChain!!.address) })
        }

        val viewModel = PendingConfirmationsViewModel(repository)
        viewModel.fetchPayments(10, null, true)
        assertEquals(listOf(second.id, first.id), await(viewModel.sortedPayments).map { it.id })
    }
}
