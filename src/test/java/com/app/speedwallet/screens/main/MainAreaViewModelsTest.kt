/*
 * Runs TransactionDetailsViewModel against the stub server for a signed-in user who has a wallet
 * account. setUp builds the repository on a client whose interceptor sends the token field as a
 * bearer header. signIn then registers a user, verifies the e-mail to obtain a token and creates
 * the account with that token.
 */
package com.app.speedwallet.screens.main

import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.UUID
import testing.AppRun

/** The transaction details view model (J25) against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MainAreaViewModelsTest {
    /**
     * Empty until signIn sets it; while it is empty the interceptor adds no Authorization header,
     * so sign-up and verification go out unauthenticated.
     */
    private var token = ""
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository

    @Before
    fun setUp() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, http))
        AppRun.online()
        signIn()
    }

    private fun signIn() {
        val email = "m${UUID.randomUUID().toString().take(8)}@mail.example"
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }
        // The verify flow's last emission holds the login. Its access token is kept in this field
        // rather than in the app's preferences, so only this client sends it.
        token = (runBlocking { repository.verifyEmail(MainRequestVerifyEmail(AppRun.linkId(email, "verify-email"))).toList() }.last().data as MainResponseLogin).accessToken
        // This call needs the token just set; the details test then runs against an account that
        // exists.
        runBlocking { repository.createAccount(MainRequestCreateAccount("Wallet account", "United States")).toList() }
    }

    /** J25's error path (the screen-level run is MainJobsTest): an unknown payment id comes back as an error. */
    @Test
    fun detailsReportUnknownIdAsError() {
        val viewModel = TransactionDetailsViewModel(repository)
        // pi_missing matches no payment of the new account, so the server answers with an error.
        viewModel.retrievePaymentById("pi_missing")
        assertTrue(AppRun.posted(viewModel.paymentLiveData).second is ErrorResponse)
    }
}
