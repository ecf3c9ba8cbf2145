/*
 * Runs APIRepository against StubServer on a loopback port, using the app's service factory with a
 * test OkHttpClient. signedInUser takes a new user from sign-up through the e-mailed link to a
 * verified session and stores the access token. The client's interceptor then adds that token to
 * every request. world posts to the server's "_test/" control endpoints. The tests cover a good
 * login, a failed login, and cursor paging of the payment filter.
 */
package com.app.speedwallet.retrofit

import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.model.request.speed.login.MainRequestLogin
import com.app.speedwallet.model.request.speed.paymentfilter.Confirmations
import com.app.speedwallet.model.request.speed.paymentfilter.MainRequestPaymentFilter
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.screens.base.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** APIRepository against the replacement backend (stubs/stubserver) on a loopback port. */
@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    /**
     * This token is shared by the helpers and the interceptor. When it is empty no Authorization
     * header is sent; signedInUser fills it and a test may clear it.
     */
    private var token = ""
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository
    private lateinit var base: String

    @Before
    fun setUp() {
        // The returned base URL is kept for direct calls to the "_test/" endpoints.
        base = StubServer.start()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(RuntimeEnvironment.getApplication(), http))
    }

    /**
     * Repository calls return flows that may emit interim states. The whole flow is collected and
     * the last state is kept as the outcome.
     */
    private fun last(flow: Flow<APIState>) = runBlocking { flow.toList() }.last()

    private fun world(action: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url("${base}_test/$action")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // use closes the response. A body that is not a JSON object makes the parse throw.
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs a new user up, opens the e-mail link as the splash screen does and verifies the e-mail. */
    private fun signedInUser(password: String = "Secret123"): String {
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        assertEquals(APIStatus.SUCCESS, last(repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", password, "Wallet"))).apiStatus)
        // Reads the outbox for this address; its newest message holds the verification link.
        val outbox = http.newCall(Request.Builder().url("${base}_test/outbox?to=$email").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val link = outbox.getAsJsonArray("data").last().asJsonObject.get("link").asString
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read. It must point to a
        // /verify-email?id= address.
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        assertTrue(location, location.contains("/verify-email?id="))
        // The id is the text between "id=" and the next '&', or up to the end if there is none:
        // "/verify-email?id=abc&x=1" gives "abc".
        val verified = last(repository.verifyEmail(MainRequestVerifyEmail(location.substringAfter("id=").substringBefore('&'))))
        assertEquals(APIStatus.SUCCESS, verified.apiStatus)
        // From here on, every request made in this test carries the new token.
        token = (verified.data as MainResponseLogin).accessToken
        return email
    }

    @Test
    fun signUpThenLoginReturnsTokens() {
        val email = signedInUser()
        // Clearing the token sends the login with no Authorization header, as a fresh client
        // would.
        token = ""
        val state = last(repository.login(MainRequestLogin(email, "Secret123")))
        assertEquals(APIStatus.SUCCESS, state.apiStatus)
        assertEquals(200, state.code)
        val login = state.data as MainResponseLogin
        assertTrue(login.accessToken.isNotEmpty())
        assertFalse(login.mfaEnabled)
    }

    @Test
    fun wrongPasswordComesBackAsErrorResponse() {
        val email = signedInUser()
        val state = last(repository.login(MainRequestLogin(email, "not-the-password")))
        assertEquals(APIStatus.ERROR, state.apiStatus)
        assertEquals(400, state.code)
        // On error the response body comes back as the message text, so it is parsed into
        // ErrorResponse to read the error type.
        val error = Gson().fromJson(state.message, ErrorResponse::class.java)
        assertEquals("invalid_credentials", error.errors?.firstOrNull()?.type)
    }

    @Test
    fun paymentsFilterPagesWithEndingBefore() {
        signedInUser()
        assertEquals(APIStatus.SUCCESS, last(repository.createAccount(MainRequestCreateAccount("Wallet account", "United States"))).apiStatus)
        val created = (1..5).map {
            // Creates five lightning payments of 100 to 500 SATS; created keeps them in creation
            // order.
            val request = MainRequestCreatePayment(it * 100.0, "SATS", 86400, "note $it", "SATS", listOf("lightning"), "")
            // createPayment emits exactly one result, and it must be a Success with data.
            val result = runBlocking { repository.createPayment(request).toList() }.single()
            (result as NetworkResult.Success).data!!
        }
        // Paying one takes it out of the unpaid list.
        world("pay", JsonObject().apply { addProperty("request", created[1].paymentMethodOptions!!.lightning!!.paymentRequest) })

        val seen = mutableListOf<String>()
        var endingBefore = ""
        for (pageNo in 1..4) {
            // Each request asks for unpaid, unconfirmed payments, two per page, starting after the
            // previous page's last id. The first page uses an empty cursor.
            val filter = MainRequestPaymentFilter(mutableListOf("unpaid"), 2, endingBefore, Confirmations(eq = 0))
            val page = last(repository.paymentsFilter(filter)).data as MainResponsePayments
            val ids = page.paymentsData.orEmpty().map { it!!.id }
            seen += ids
            endingBefore = ids.lastOrNull().orEmpty()
            // The loop ends when the server reports no more pages. The limit of four pages stops
            // it even if hasMore stays true.
            if (!page.hasMore) break
        }
        // Results come newest first, with created[1] absent: page one holds [4, 3] and page two
        // holds [2, 0] with hasMore false.
        assertEquals(listOf(created[4], created[3], created[2], created[0]).map { it.id }, seen)
    }
}
