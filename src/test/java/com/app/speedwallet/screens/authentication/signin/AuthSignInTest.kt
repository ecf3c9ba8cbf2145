/*
 * Exercises sign-in through SignInViewModel, TwoFactorAuthenticationViewModel and
 * OTPVerificationViewModel against the stub server. Users are created and verified directly
 * through the repository. signIn then drives the two-step flow: it looks up the e-mail first and
 * sends the password second. The shared OkHttp client reads the stored access token on every
 * request, so once a login stores a token, later calls such as user retrieval and account creation
 * go out authenticated. Codes sent by SMS are read back from the server's outbox through
 * AppRun.world.
 */
package com.app.speedwallet.screens.authentication.signin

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
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.UUID
import com.google.gson.JsonObject
import testing.AppRun

/** J8-J10: sign in with e-mail and password, the phone for MFA and the SMS code, through their view models. */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {
    // Sends the stored access token, as the app's own client does
    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        val token = AppPreferences.instance.accessToken
        // The token is read on each request, not when the client is built, so a token stored by a
        // login partway through a test applies to every later call. With an empty token the
        // request goes out without an Authorization header.
        chain.proceed(chain.request().newBuilder().apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build())
    }.build()
    private lateinit var repository: APIRepository

    @Before
    fun setUp() {
        StubServer.start()
        AppRun.online()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(RuntimeEnvironment.getApplication(), http))
    }

    /**
     * Returns a new user whose e-mail is already verified. It signs up, then calls verify-email
     * with the link id that AppRun.linkId finds for that address; each flow is drained with toList
     * so its request finishes first.
     */
    private fun verifiedUser(): String {
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }
        runBlocking { repository.verifyEmail(com.app.speedwallet.model.request.speed.verifyemail.MainRequestVerifyEmail(AppRun.linkId(email, "verify-email"))).toList() }
        return email
    }

    private fun lastOtp(email: String): String {
        // Filters the outbox to this address and takes the last entry of type otp, so after a
        // resend the newest code is returned; last throws if no code was ever sent.
        return AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").last { it.asJsonObject.get("type").asString == "otp" }.asJsonObject.get("otp").asString
    }

    private fun signIn(email: String): MainResponseLogin {
        val viewModel = SignInViewModel(repository)
        viewModel.email.value = email
        // The first step only looks the e-mail up; the signupMethod "email" it returns is what
        // leads to a password step.
        viewModel.loginIfValid()
        assertEquals("email", (AppRun.posted(viewModel.verifyUserResult).second as MainResponseVerifyUser).signupMethod)
        // Set before login, as the blank-password test also does, so that login takes the password
        // path.
        viewModel.passwordRequired = true
        viewModel.password.value = "Secret123"
        viewModel.login()
        return AppRun.posted(viewModel.loginResult).second as MainResponseLogin
    }

    @Test
    fun aBlankPasswordIsRefusedWithoutSigningIn() {
        val viewModel = SignInViewModel(repository)
        viewModel.email.value = "ada@mail.example"
        viewModel.passwordRequired = true
        // The password is whitespace only: passwordValidity turns false and loading stays false,
        // which shows no request was started.
        viewModel.password.value = "   "
        viewModel.login()
        assertEquals(false, viewModel.passwordValidity.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun mfaSignInRegistersAPhoneThenTheSmsCodeSignsIn() {
        val email = verifiedUser()
        // Turns MFA on for this user on the server before the first sign-in.
        AppRun.world("mfa", JsonObject().apply { addProperty("email", email); addProperty("enabled", true) })

        // J9: MFA on, no phone yet
        val first = signIn(email)
        // MFA on with no configurations means no phone is registered yet, so the session token
        // leads to the phone-registration step.
        assertTrue(first.mfaEnabled && first.mfaConfigurations.isNullOrEmpty())
        val twoFactor = TwoFactorAuthenticationViewModel(repository)
        // The session from the password step ties the phone registration to this sign-in.
        twoFactor.setSessionToken(first.session!!)
        twoFactor.callingCode.value = "1"
        twoFactor.phoneNumber.value = "2025550123"
        twoFactor.submitMfa()
        assertEquals("2025550123", (AppRun.posted(twoFactor.mfaResult).second as MfaConfigurations).mfaPhoneNumber)

        // J10: a wrong code is refused, the texted code signs in
        val otp = OTPVerificationViewModel(repository)
        // Picks a code certain to be wrong: 000000, unless that happens to be the texted code, in
        // which case 111111.
        otp.verifyOtpAfterLogin("login/mfa/phone-number/verify", first.session!!, "000000".takeIf { it != lastOtp(email) } ?: "111111")
        assertTrue(AppRun.posted(otp.verifyLoginState).second is ErrorResponse)
        // Cleared so that the next value read comes from the second verify call and not from this
        // error.
        otp.verifyLoginState.value = null
        otp.verifyOtpAfterLogin("login/mfa/phone-number/verify", first.session!!, lastOtp(email))
        val verified = AppRun.posted(otp.verifyLoginState).second as MainResponseLogin
        // A successful verify stores the new access token, and the client's interceptor sends it
        // from then on.
        assertEquals(verified.accessToken, AppPreferences.instance.accessToken)

        // The next sign-in has a configured phone, so it goes straight to the code
        val second = signIn(email)
        assertTrue(second.mfaEnabled && !second.mfaConfigurations.isNullOrEmpty())
        val resent = OTPVerificationViewModel(repository)
        // With a phone already configured, the flow uses the resend-otp and verify-otp paths
        // instead of verify. The resend sends a fresh code, which lastOtp then picks up as the
        // newest.
        resent.resendOtpAfterLogin("login/mfa/phone-number/resend-otp", second.session!!)
        // The resend's result is read before lastOtp, so the code fetched is the one the resend
        // sent.
        AppRun.posted(resent.resendLoginState)
        resent.verifyOtpAfterLogin("login/mfa/phone-number/verify-otp", second.session!!, lastOtp(email))
        assertTrue(AppRun.posted(resent.verifyLoginState).second is MainResponseLogin)
    }

    @Test
    fun userWithoutAWalletAccountCreatesOneOrSignsOut() {
        // After signIn the stored token authenticates user retrieval; a fresh user has no accounts
        // yet.
        signIn(verifiedUser())
        val viewModel = SignInViewModel(repository)
        viewModel.callRetrieveUserAPI()
        assertTrue((AppRun.posted(viewModel.userData).second as MainResponseUser).accountsDetails.isNullOrEmpty())

        // J12 "Create": the register sheet's positive button
        viewModel.selectCountry("United States")
        assertEquals("Wallet", (AppRun.posted(viewModel.accounts).second as AccountsDetails).account?.accountType)
        // Cleared before the reload so the count read next comes from the new response: one
        // account after creation.
        viewModel.userData.value = null
        viewModel.callRetrieveUserAPI()
        assertEquals(1, (AppRun.posted(viewModel.userData).second as MainResponseUser).accountsDetails?.size)

        // J12 "Sign out": the session ends on the server
        viewModel.skipCountrySelection()
        // skipCountrySelection signs out on the server and posts a MainResponseLogout.
        assertTrue(AppRun.posted(viewModel.logoutResult).second is MainResponseLogout)
        viewModel.userData.value = null
        viewModel.callRetrieveUserAPI()
        // With the session ended, retrieving the user again comes back as an ErrorResponse.
        assertTrue(AppRun.posted(viewModel.userData).second is ErrorResponse)
    }
}
