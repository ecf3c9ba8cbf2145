package com.app.speedwallet.screens.authentication.signin

import android.os.Looper
import androidx.lifecycle.LiveData
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.retrofit.APIRepository
import app.prefs.AppPreferences
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.model.response.speed.login.MfaConfigurations
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID

/** J8-J10: sign in with e-mail and password, the phone for MFA and the SMS code, through their view models. */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {
    // Sends the stored access token, as the app's own client does
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        val token = AppPreferences.instance.accessToken
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository
    private lateinit var base: String

    @Before
    fun setUp() {
        base = StubServer.start()
        testing.AppRun.online()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(RuntimeEnvironment.getApplication(), http))
    }

    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    private fun lastLink(email: String, type: String): String {
        val outbox = http.newCall(Request.Builder().url("${base}_test/outbox?to=$email").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val link = outbox.getAsJsonArray("data").last().asJsonObject.get("link").asString
        val connection = java.net.URL(link).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        assertTrue(location, location.contains("/$type?id="))
        return location.substringAfter("id=").substringBefore('&')
    }

    private fun verifiedUser(): String {
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }
        runBlocking { repository.verifyEmail(com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail(lastLink(email, "verify-email"))).toList() }
        return email
    }

    private fun lastOtp(email: String): String {
        val outbox = http.newCall(Request.Builder().url("${base}_test/outbox?to=$email").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return outbox.getAsJsonArray("data").last { it.asJsonObject.get("type").asString == "otp" }.asJsonObject.get("otp").asString
    }

    private fun signIn(email: String): MainResponseLogin {
        val viewModel = SignInViewModel(repository)
        viewModel.email.value = email
        viewModel.loginIfValid()
        assertEquals("email", (await(viewModel.verifyUserResult).second as MainResponseVerifyUser).signupMethod)
        viewModel.passwordRequired = true
        viewModel.password.value = "Secret123"
        viewModel.login()
        return await(viewModel.loginResult).second as MainResponseLogin
    }

    @Test
    fun mfaSignInRegistersAPhoneThenTheSmsCodeSignsIn() {
        val email = verifiedUser()
        val body = """{"email":"$email","enabled":true}""".toRequestBody("application/json".toMediaType())
        http.newCall(Request.Builder().url("${base}_test/mfa").post(body).build()).execute().close()

        // J9: MFA on, no phone yet
        val first = signIn(email)
        assertTrue(first.mfaEnabled && first.mfaConfigurations.isNullOrEmpty())
        val twoFactor = TwoFactorAuthenticationViewModel(repository)
        twoFactor.setSessionToken(first.session!!)
        twoFactor.callingCode.value = "+1"
        twoFactor.phoneNumber.value = "2025550123"
        twoFactor.submitMfa()
        assertEquals("2025550123", (await(twoFactor.mfaResult).second as MfaConfigurations).mfaPhoneNumber)

        // J10: a wrong code is refused, the texted code signs in
        val otp = OTPVerificationViewModel(repository)
        otp.verifyOtpAfterLogin("login/mfa/phone-number/verify", first.session!!, "000000".takeIf { it != lastOtp(email) } ?: "111111")
        assertTrue(await(otp.verifyLoginState).second is ErrorResponse)
        otp.verifyLoginState.value = null
        otp.verifyOtpAfterLogin("login/mfa/phone-number/verify", first.session!!, lastOtp(email))
        val verified = await(otp.verifyLoginState).second as MainResponseLogin
        assertEquals(verified.accessToken, AppPreferences.instance.accessToken)

        // The next sign-in has a configured phone, so it goes straight to the code
        val second = signIn(email)
        assertTrue(second.mfaEnabled && !second.mfaConfigurations.isNullOrEmpty())
        val resent = OTPVerificationViewModel(repository)
        resent.resendOtpAfterLogin("login/mfa/phone-number/resend-otp", second.session!!)
        await(resent.resendLoginState)
        resent.verifyOtpAfterLogin("login/mfa/phone-number/verify-otp", second.session!!, lastOtp(email))
        assertTrue(await(resent.verifyLoginState).second is MainResponseLogin)
    }

    @Test
    fun userWithoutAWalletAccountCreatesOneOrSignsOut() {
        signIn(verifiedUser())
        val viewModel = SignInViewModel(repository)
        viewModel.callRetrieveUserAPI()
        assertTrue((await(viewModel.userData).second as MainResponseUser).accountsDetails.isNullOrEmpty())

        // J12 "Create": the register sheet's positive button
        viewModel.selectCountry("United States")
        assertEquals("Wallet", (await(viewModel.accounts).second as AccountsDetails).account?.accountType)
        viewModel.userData.value = null
        viewModel.callRetrieveUserAPI()
        assertEquals(1, (await(viewModel.userData).second as MainResponseUser).accountsDetails?.size)

        // J12 "Sign out": the session ends on the server
        viewModel.skipCountrySelection()
        assertTrue(await(viewModel.logoutResult).second is MainResponseLogout)
        viewModel.userData.value = null
        viewModel.callRetrieveUserAPI()
        assertTrue(await(viewModel.userData).second is ErrorResponse)
    }
}
