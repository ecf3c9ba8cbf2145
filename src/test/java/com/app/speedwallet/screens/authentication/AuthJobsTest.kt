/*
 * Drives the authentication screens end to end under Robolectric, against the backend reached
 * through AppRun. It covers app start, the walkthrough, sign-in by password, MFA and Google,
 * sign-up, e-mailed links and password reset. Each test starts a screen with the intent the app
 * would receive, taps views found through the screen's own binding, and follows the activities it
 * starts. Backend state is prepared through the app, through api calls made as another client, or
 * through AppRun.world, and mail and SMS content is read back from the outbox.
 */
package com.app.speedwallet.screens.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CompoundButton
import android.widget.TextView
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity
import org.robolectric.Shadows.shadowOf
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import android.webkit.WebView
import com.app.speedwallet.screens.authentication.webview.WebViewActivity
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import com.app.speedwallet.databinding.ItemCountryBinding
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.speedwallet.widget.otpview.OtpTextView
import com.google.gson.JsonObject
import app.prefs.AppPreferences
import com.app.speedwallet.R
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity
import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity
import com.app.speedwallet.screens.authentication.signin.SignInActivity
import com.app.speedwallet.screens.authentication.splash.SplashActivity
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import com.app.speedwallet.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import app.prefs.SecurePreferences
import com.app.speedwallet.SpeedWallet
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The start-up, sign-in, sign-up and password jobs (J1-J21), each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h480dp")
class AuthJobsTest {

    /** The preferences singleton outlives the test before: start from a fresh install's preferences. */
    @Before
    fun freshInstall() {
        // Preferences live in a singleton that outlasts each test. initDefaults is private, so
        // after the clear it is called by reflection to put back a new install's values.
        SecurePreferences.clear()
        SpeedWallet::class.java.getDeclaredMethod("initDefaults").apply { isAccessible = true }.invoke(AppRun.app)
    }

    /**
     * The intent the launcher would send. !! fails the test if the package has no launch activity.
     */
    private fun launcher() = AppRun.app.packageManager.getLaunchIntentForPackage(AppRun.app.packageName)!!

    /**
     * A VIEW intent for the URL, aimed straight at SplashActivity, as when the system opens an app
     * link.
     */
    private fun appLink(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(AppRun.app, SplashActivity::class.java)

    /** A call to the backend as another client; gives the HTTP status. */
    private fun api(path: String, json: String): Int {
        // Posts straight to the backend's v1 path, bypassing the app's client and session, so the
        // app sees these changes only through the server.
        val c = URL("${AppRun.base}v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // Reading responseCode sends the request, and it returns 4xx codes without throwing, which
        // lets tests compare against 400.
        return c.responseCode
    }

    /** A user signed up on the backend (e-mail not verified yet); gives the e-mail. */
    private fun signedUp(): String {
        val email = "n${UUID.randomUUID().toString().take(8)}@mail.example"
        // check throws IllegalStateException if sign-up is refused, so no later step runs without
        // the user.
        check(api("signup", """{"first_name":"Ada","last_name":"Lovelace","email":"$email","country":"US","password":"Secret123"}""") == 200)
        return email
    }

    private fun lastLink(email: String) =
        AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("link").asString

    /** A view of the screen's own binding, by the binding's field name. */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> Activity.bound(name: String): V {
        // Takes the first declared field whose name starts with "binding", which also matches a
        // lazy delegate's field; a Lazy is unwrapped to its value.
        val field = javaClass.declaredFields.first { it.name.startsWith("binding") }.apply { isAccessible = true }
        val binding = field.get(this).let { if (it is Lazy<*>) it.value else it }!!
        // Reads the binding's public field of that name. The unchecked cast fails only where the
        // caller uses the view as the wrong type.
        return binding.javaClass.getField(name).get(binding) as V
    }

    @Test
    fun j1LaunchRoutesANewInstallToTheWalkthroughAndASignedInUserToTheMainScreen() {
        AppRun.launch(SplashActivity::class.java, launcher())
        // A new install with no session goes from the splash to the first walkthrough page.
        assertEquals(WalkthroughIntroActivity::class.java, AppRun.next().javaClass)

        AppRun.signedInUser()
        // Takes the activity that signing in started off the queue, so the next check sees only
        // the splash's own choice.
        AppRun.next()
        AppRun.launch(SplashActivity::class.java, launcher())
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun j6WithoutUsablePlayServicesTheSheetClosesTheApp() {
        // The availability status is static. It is set before the splash starts and restored in
        // finally, so later tests see SUCCESS.
        standin.PlayServicesAvailability.status = com.google.android.gms.common.ConnectionResult.SERVICE_MISSING_PERMISSION
        try {
            val splash = AppRun.launch(SplashActivity::class.java, launcher())
            // ShadowDialog keeps the latest dialog even after it closes, so the wait also requires
            // it to be showing and to contain the play-services button.
            val okay = AppRun.await("Play services sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.playServiceButton) }
            AppRun.click(okay)
            assertTrue(splash.isFinishing)
            // Closing the app means the splash finishes and no other screen is started.
            assertNull(org.robolectric.Shadows.shadowOf(AppRun.app).peekNextStartedActivity())
        } finally {
            standin.PlayServicesAvailability.status = com.google.android.gms.common.ConnectionResult.SUCCESS
        }
    }

    @Test
    fun j7BiometricUnlockOpensTheAppOnlyAfterThePrompt() {
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            AppRun.app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        ).apply {
            // The shadow reports that a weak biometric or a device credential can be used, so the
            // app can show the prompt.
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK or
                android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        AppRun.signedInUser()
        AppRun.next()
        AppPreferences.isBiometricEnable = true
        AppRun.launch(SplashActivity::class.java, launcher())
        // After 1.5 s of idling nothing has been started, because the splash is waiting on the
        // prompt.
        AppRun.idle(1500)
        assertNull(org.robolectric.Shadows.shadowOf(AppRun.app).peekNextStartedActivity())
        // Only a successful prompt lets the splash open the main screen.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)

        // A failed prompt closes the app
        val again = AppRun.launch(SplashActivity::class.java, launcher())
        AppRun.idle(1500)
        // A prompt cancelled by the user must finish the splash and open nothing.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(
            android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        AppRun.idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun j4WalkthroughPagesLeadToTheSignInChoice() {
        val intro = AppRun.launch(WalkthroughIntroActivity::class.java)
        AppRun.click(intro.bound("btnGetStarted"))
        val info = AppRun.next() as WalkthroughInfoActivity
        val next = info.bound<TextView>("tvToolbarNext")
        AppRun.click(next)
        // Two taps reach the last info page, where the button reads "Get started". The walkthrough
        // flag is still false at this point.
        AppRun.click(next)
        assertEquals(info.getString(R.string.get_started), next.text.toString())
        assertFalse(AppPreferences.isWalkthroughCompleted)
        // The third tap records the walkthrough as done and opens the final page.
        AppRun.click(next)
        assertTrue(AppPreferences.isWalkthroughCompleted)
        assertEquals(WalkthroughFinalActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun j8SignInWithEmailAndPasswordOpensTheMainScreen() {
        // The first step asks for the e-mail alone; the signed-in user below goes through both steps by taps.
        val step1 = AppRun.launch(SignInActivity::class.java)
        // Collects the visible texts of the whole window to check which labels the e-mail step
        // shows.
        val shown = AppRun.texts(step1.window.decorView)
        assertTrue(shown.toString(), "Continue" in shown && "Forgot password?" !in shown)
        // isShown is false because the password field, or one of its parents, is hidden on the
        // e-mail step.
        assertFalse(step1.bound<View>("tilPassword").isShown)
        AppRun.signedInUser()
        val main = AppRun.next()
        assertEquals(MainActivity::class.java, main.javaClass)
        // The default of true means the assertion passes only if the extra is present and set to
        // false.
        assertFalse(main.intent.getBooleanExtra("IS_ACCOUNT_VERIFIED", true))
        assertEquals("Wallet", AppPreferences.currentAccountDetails?.account?.accountType)
        assertTrue(AppPreferences.instance.session.isNotEmpty())
    }

    @Test
    fun j16VerifyEmailLinkSignsInAndTheRegisterSheetCreatesTheWallet() {
        val email = signedUp()
        AppRun.launch(SplashActivity::class.java, appLink(lastLink(email)))
        val signIn = AppRun.next()
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        // The verification link opens the sign-in screen with the link's address passed as
        // APP_LINK_EMAIL.
        assertEquals(email, signIn.intent.getStringExtra("APP_LINK_EMAIL"))

        // J12: the new user has no wallet account: the sheet names the e-mail and "Create" makes one
        val sheet = AppRun.await("register sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(AppRun.texts(sheet.window!!.decorView).any { email in it })
        // Tapping Create makes the wallet account, which the main screen then holds as the current
        // account.
        AppRun.click(sheet.findViewById(R.id.registerFirstButton))
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
        assertEquals("Wallet", AppPreferences.currentAccountDetails?.account?.accountType)
    }

    @Test
    fun j11GoogleSignInFromTheWalkthroughSignsUpTheDeviceAccount() {
        val email = "g${UUID.randomUUID().toString().take(8)}@gmail.example"
        // Puts an account on the device for Google sign-in to return. The random e-mail makes each
        // run a new user.
        standin.GoogleAccountStandIn.signIn(AppRun.app, email, "Grace Hopper", email)
        val walkthrough = AppRun.launch(WalkthroughFinalActivity::class.java)
        AppRun.click(walkthrough.bound("btnGoogleSignIn"))
        // A new Google user has no wallet account (nor a country) yet: the register sheet names the Google account's e-mail
        val sheet = AppRun.await("register sheet") {
            // Several dialogs can be open, so the register sheet is the showing one whose text
            // contains this e-mail.
            ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && AppRun.texts(it.window!!.decorView).any { t -> email in t } }
        }
        // The first name is the first word of the display name passed to signIn.
        assertEquals("Grace", AppPreferences.getAllAccountsDetails()?.firstName)
        AppRun.click(sheet.findViewById(R.id.registerFirstButton))
        // "Create" asks for the wallet account in the app's default country
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
        assertEquals("United States", AppPreferences.currentAccountDetails?.account?.country)
    }

    @Test
    fun j18NewPasswordLinkSetsThePassword() {
        val email = signedUp()
        // The user's e-mail is verified through the API before the reset is requested. The
        // verification link's last path segment serves as the id.
        api("verify-email", """{"id":"${lastLink(email).substringAfterLast('/')}"}""")
        check(api("forgot-password", """{"email":"$email"}""") == 200)
        // The newest outbox link is now the reset mail's, so the splash routes to the new-password
        // screen.
        AppRun.launch(SplashActivity::class.java, appLink(lastLink(email)))
        val reset = AppRun.next()
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        reset.bound<TextView>("tieNewPassword").text = "Newer1234"
        reset.bound<TextView>("tieConfirmNewPassword").text = "Newer1234"
        AppRun.click(reset.bound("btnResetPassword"))
        assertEquals(WalkthroughFinalActivity::class.java, AppRun.next().javaClass)
        // Only the new password now logs in: the old one gets 400 and the new one gets 200.
        assertEquals(400, api("login", """{"email":"$email","password":"Secret123"}"""))
        assertEquals(200, api("login", """{"email":"$email","password":"Newer1234"}"""))
    }

    @Test
    fun j20UsedLinkShowsTheServerMessage() {
        val email = signedUp()
        val link = lastLink(email)
        AppRun.launch(SplashActivity::class.java, appLink(link))
        AppRun.next()
        // The first launch uses the link. Idling lets that verification finish before the same
        // link is opened again.
        AppRun.idle(1000)
        AppRun.launch(SplashActivity::class.java, appLink(link))
        val failed = AppRun.next()
        assertEquals(LinkVerificationFailedActivity::class.java, failed.javaClass)
        // The failure screen shows the server's message for a link that was already used.
        assertTrue(AppRun.texts(failed.window.decorView).contains("This link has already been used"))
        AppRun.click(failed.bound("btnOkay"))
        // Okay leads back to the start of the walkthrough.
        assertEquals(WalkthroughIntroActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun j13To15SignUpCreatesTheUserAndTheInstructionScreenResendsTheMail() {
        val email = "s${UUID.randomUUID().toString().take(8)}@mail.example"
        val signIn = AppRun.launch(SignInActivity::class.java)
        AppRun.click(signIn.bound("tvToolbarCreateAccount"))
        val one = AppRun.next()
        assertEquals(SignUpOneActivity::class.java, one.javaClass)
        one.bound<TextView>("tieEmailAddress").text = email
        one.bound<TextView>("tiePassword").text = "Secret123"
        AppRun.click(one.bound("btnNext"))

        val two = AppRun.next()
        assertEquals(SignUpTwoActivity::class.java, two.javaClass)
        // The password typed on step one reaches step two as the PASSWORD extra.
        assertEquals("Secret123", two.intent.getStringExtra("PASSWORD"))
        assertEquals(listOf("Full name", "Country"), listOf("tilFullName", "tilCountry").map { two.bound<TextInputLayout>(it).hint.toString() })
        two.bound<TextView>("tieFullName").text = "Ada Lovelace"
        AppRun.click(two.bound("tieCountry"))
        // The country field starts the search list with FROM=COUNTRY. The chosen country is handed
        // back with receiveResult instead of running the picker.
        val picker = shadowOf(AppRun.app).nextStartedActivity
        assertEquals("COUNTRY", picker.getStringExtra("FROM"))
        val us = CountryData(shortName = "United States", iso2 = "US", currencyCode = "USD", preferredCurrencyCode = "USD")
        shadowOf(two).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("COUNTRY_DATA", us))
        two.bound<CompoundButton>("termsCheckBox").isChecked = true
        AppRun.click(two.bound("btnCreateAnAccount"))

        val instructions = AppRun.next()
        assertEquals(VerifyAccountInstructionActivity::class.java, instructions.javaClass)
        assertEquals(email, instructions.intent.getStringExtra("EMAIL"))
        // Sign-up sends one mail. The resend link must add a second one once the success snackbar
        // has appeared.
        assertEquals(1, AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").size())
        clickSpan(instructions.bound("tvDidntReceiveEmail"))
        val done = instructions.getString(R.string.the_request_was_processed_successfully)
        AppRun.await("the snackbar") { AppRun.texts(instructions.window.decorView).contains(done).takeIf { it } }
        assertEquals(2, AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").size())
        AppRun.click(instructions.bound("btnOpenEmail"))
        // Open e-mail starts an intent in the e-mail app category.
        assertTrue(shadowOf(AppRun.app).nextStartedActivity.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    private fun clickSpan(v: TextView, index: Int = 0) {
        // Waits 600 ms so the spans are in place, then calls the chosen span's onClick directly,
        // which needs no touch position. An index past the spans throws.
        AppRun.idle(600)
        (v.text as Spanned).getSpans(0, v.text.length, ClickableSpan::class.java)[index].onClick(v)
    }

    @Test
    fun j9J10MfaSignInRegistersThePhoneThenTheSmsCodeOpensTheMainScreen() {
        val email = AppRun.signedInUser()
        // Takes the main screen's intent off the queue, so the next screen after the later sign-in
        // is the MFA screen.
        AppRun.await("the main screen's intent") { shadowOf(AppRun.app).nextStartedActivity }
        // Turns MFA on for this user on the backend, so the next sign-in asks for a second factor.
        AppRun.world("mfa", JsonObject().apply { addProperty("email", email) })

        // J9: MFA with no phone yet
        AppRun.signIn(email)
        val twoFactor = AppRun.next()
        assertEquals(TwoFactorAuthenticationActivity::class.java, twoFactor.javaClass)
        // J46: the dial-code list shows each country's calling code with one '+'; the pick sets the field's prefix
        val field = twoFactor.bound<TextInputLayout>("tilPhoneNumber")
        // The phone field's prefix view starts the dial-code list as an activity that returns a
        // result.
        AppRun.click(field.prefixTextView)
        val pick = shadowOf(AppRun.app).nextStartedActivity
        assertEquals("DIAL_CODE", pick.getStringExtra("FROM"))
        // The list is started with the exact intent the field sent, and window focus is then
        // reported to it by hand.
        val list = AppRun.launch(SearchListActivity::class.java, pick).also { it.onWindowFocusChanged(true) }
        val rows = list.bound<RecyclerView>("rvSearchList")
        // Rows are matched through their item bindings by the bound country's ISO code, waiting
        // until the list holds that row.
        val uk = AppRun.await("the United Kingdom row") {
            (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ItemCountryBinding>(rows.getChildAt(it)) }.firstOrNull { it.country?.iso2 == "GB" }
        }
        assertEquals("+44", uk.codeView.text.toString())
        AppRun.click(uk.llCountry)
        // The list's result intent is handed back to the two-factor screen, as the system would
        // when the list finishes.
        shadowOf(twoFactor).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).resultIntent)
        AppRun.idle()
        // The prefix is the country's flag, then the calling code with a single '+'.
        assertEquals("🇬🇧 +44", field.prefixText.toString())
        twoFactor.bound<TextView>("tiePhoneNumber").text = "7700900123"
        AppRun.click(twoFactor.bound("btnSendCode"))
        val otp = AppRun.next()
        assertEquals(OTPVerificationActivity::class.java, otp.javaClass)
        assertEquals("PHONE_NUMBER", otp.intent.getStringExtra("FROM"))
        // The SMS goes to the dial code and the number joined without a space: "+44" +
        // "7700900123".
        assertEquals("+447700900123", lastSms(email).get("to").asString)

        // J10: the code's countdown runs for its whole life (two minutes), then "Resend" shows
        val timer = otp.bound<TextView>("tvTimer")
        val resend = otp.bound<TextView>("tvResendOtp")
        // The timer reads minutes:seconds, so "1:58" gives 1 * 60 + 58 = 118 seconds. Over 100
        // means the countdown started near two minutes.
        val left = timer.text.split(':').let { it[0].toLong() * 60 + it[1].toLong() }
        assertTrue(timer.text.toString(), left > 100)
        // Running to 5 s before the end keeps the timer visible. Another 10 s passes the end, and
        // Resend replaces the timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(left - 5))
        assertEquals(View.VISIBLE, timer.visibility)
        assertEquals(View.GONE, resend.visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals(View.VISIBLE, resend.visibility)
        assertEquals(View.GONE, timer.visibility)

        // J10: the texted code, typed into the field, shows in its boxes, completes the entry, signs in and opens the main screen
        val otpField = otp.bound<OtpTextView>("otpView")
        val code = lastSms(email).get("otp").asString
        // Focus is placed inside the field before typing, and each key goes through the activity
        // like a hardware keyboard.
        otpField.getChildAt(1).requestFocus()
        code.forEach { digit ->
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            otp.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)); otp.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // The texts under the field's first child, joined in order, must spell the typed code.
        assertEquals(code, AppRun.texts(otpField.getChildAt(0)).joinToString(""))
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
        assertTrue(AppPreferences.instance.session.isNotEmpty())
    }

    private fun lastSms(email: String) = AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data")
        .last { it.asJsonObject.get("type").asString == "otp" }.asJsonObject

    @Test
    fun j21TermsLinkOfSignUpOpensThePageInTheWebView() {
        val two = AppRun.launch(SignUpTwoActivity::class.java,
            Intent(AppRun.app, SignUpTwoActivity::class.java).putExtra("EMAIL", "a@mail.example").putExtra("PASSWORD", "Secret123"))
        // Span 0 of the terms text is the terms-and-conditions link.
        clickSpan(two.bound("tvTermsCondition"), 0)
        val web = AppRun.next()
        assertEquals(WebViewActivity::class.java, web.javaClass)
        assertEquals("TERMS_CONDITION", web.intent.getStringExtra("FROM"))
        // The web view must load exactly the URL passed in the intent.
        assertEquals(web.intent.getStringExtra("URL"), shadowOf(web.bound<WebView>("webView")).lastLoadedUrl)
        assertTrue(web.bound<TextView>("titleText").text.isNotBlank())
    }

    @Test
    fun j19FailedResetOpensTheErrorScreenAndResetAgainGoesBack() {
        val email = signedUp()
        check(api("forgot-password", """{"email":"$email"}""") == 200)
        val link = lastLink(email)
        AppRun.launch(SplashActivity::class.java, appLink(link))
        val reset = AppRun.next()
        // The link is used elsewhere before this screen sends the new password.
        check(api("forgot-password/verify", """{"verification_link":"${AppRun.linkId(email, "new-password")}","password":"Other1234"}""") == 200)
        reset.bound<TextView>("tieNewPassword").text = "Newer1234"
        reset.bound<TextView>("tieConfirmNewPassword").text = "Newer1234"
        AppRun.click(reset.bound("btnResetPassword"))
        val error = AppRun.next()
        assertEquals(ResetPasswordErrorActivity::class.java, error.javaClass)
        AppRun.click(error.bound("btnResetAgain"))
        // Reset again only closes the error screen, which brings back the reset screen that is
        // still open.
        assertTrue(error.isFinishing)
        assertFalse(reset.isFinishing)
    }

    @Test
    fun j5SplashBootstrapsTheRemoteConfigValues() {
        // A fresh install starts with the on-chain minimum at 0.
        assertEquals(0L, AppPreferences.onchainMinRequiredAmount)
        AppRun.launch(SplashActivity::class.java, launcher())
        // Waits until the splash has stored a positive value fetched from remote config.
        AppRun.await("the on-chain minimum") { AppPreferences.onchainMinRequiredAmount.takeIf { it > 0 } }
        val config = Firebase.remoteConfig
        // Both stored values must equal the remote config keys they are read from.
        assertEquals(config.getLong("mobile_wallet_onchain_min_required_amount"), AppPreferences.onchainMinRequiredAmount)
        assertEquals(config.getLong("mobile_wallet_onchain_target_confirmation_count"), AppPreferences.onchainTargetConfirmationCount)
    }
}
