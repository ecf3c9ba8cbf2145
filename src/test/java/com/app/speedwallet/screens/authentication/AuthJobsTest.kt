package com.app.speedwallet.screens.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The start-up, sign-in, sign-up and password jobs (J1-J21), each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private fun launcher() = AppRun.app.packageManager.getLaunchIntentForPackage(AppRun.app.packageName)!!

    private fun appLink(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(AppRun.app, SplashActivity::class.java)

    /** A call to the backend as another client; gives the HTTP status. */
    private fun api(path: String, json: String): Int {
        val c = URL("${AppRun.base}v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.responseCode
    }

    /** A user signed up on the backend (e-mail not verified yet); gives the e-mail. */
    private fun signedUp(): String {
        val email = "n${UUID.randomUUID().toString().take(8)}@mail.example"
        check(api("signup", """{"first_name":"Ada","last_name":"Lovelace","email":"$email","country":"US","password":"Secret123"}""") == 200)
        return email
    }

    private fun lastLink(email: String) =
        AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("link").asString

    /** A view of the screen's own binding, by the binding's field name. */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> Activity.bound(name: String): V {
        val field = javaClass.declaredFields.first { it.name.startsWith("binding") }.apply { isAccessible = true }
        val binding = field.get(this).let { if (it is Lazy<*>) it.value else it }!!
        return binding.javaClass.getField(name).get(binding) as V
    }

    @Test
    fun j1LaunchRoutesANewInstallToTheWalkthroughAndASignedInUserToTheMainScreen() {
        AppRun.launch(SplashActivity::class.java, launcher())
        assertEquals(WalkthroughIntroActivity::class.java, AppRun.next().javaClass)

        AppRun.signedInUser()
        AppRun.next()
        AppRun.launch(SplashActivity::class.java, launcher())
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun j4WalkthroughPagesLeadToTheSignInChoice() {
        val intro = AppRun.launch(WalkthroughIntroActivity::class.java)
        AppRun.click(intro.bound("btnGetStarted"))
        val info = AppRun.next() as WalkthroughInfoActivity
        val next = info.bound<TextView>("tvToolbarNext")
        AppRun.click(next)
        AppRun.click(next)
        assertEquals(info.getString(R.string.get_started), next.text.toString())
        assertFalse(AppPreferences.isWalkthroughCompleted)
        AppRun.click(next)
        assertTrue(AppPreferences.isWalkthroughCompleted)
        assertEquals(WalkthroughFinalActivity::class.java, AppRun.next().javaClass)
    }

    @Test
    fun j8SignInWithEmailAndPasswordOpensTheMainScreen() {
        AppRun.signedInUser()
        val main = AppRun.next()
        assertEquals(MainActivity::class.java, main.javaClass)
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
        assertEquals(email, signIn.intent.getStringExtra("APP_LINK_EMAIL"))

        // J12: the new user has no wallet account: the sheet names the e-mail and "Create" makes one
        val sheet = AppRun.await("register sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(AppRun.texts(sheet.window!!.decorView).any { email in it })
        AppRun.click(sheet.findViewById(R.id.registerFirstButton))
        assertEquals(MainActivity::class.java, AppRun.next().javaClass)
        assertEquals("Wallet", AppPreferences.currentAccountDetails?.account?.accountType)
    }

    @Test
    fun j18NewPasswordLinkSetsThePassword() {
        val email = signedUp()
        api("verify-email", """{"id":"${lastLink(email).substringAfterLast('/')}"}""")
        check(api("forgot-password", """{"email":"$email"}""") == 200)
        AppRun.launch(SplashActivity::class.java, appLink(lastLink(email)))
        val reset = AppRun.next()
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        reset.bound<TextView>("tieNewPassword").text = "Newer1234"
        reset.bound<TextView>("tieConfirmNewPassword").text = "Newer1234"
        AppRun.click(reset.bound("btnResetPassword"))
        assertEquals(WalkthroughFinalActivity::class.java, AppRun.next().javaClass)
        assertEquals(400, api("login", """{"email":"$email","password":"Secret123"}"""))
        assertEquals(200, api("login", """{"email":"$email","password":"Newer1234"}"""))
    }

    @Test
    fun j20UsedLinkShowsTheServerMessage() {
        val email = signedUp()
        val link = lastLink(email)
        AppRun.launch(SplashActivity::class.java, appLink(link))
        AppRun.next()
        AppRun.idle(1000)
        AppRun.launch(SplashActivity::class.java, appLink(link))
        val failed = AppRun.next()
        assertEquals(LinkVerificationFailedActivity::class.java, failed.javaClass)
        assertTrue(AppRun.texts(failed.window.decorView).contains("This link has already been used"))
        AppRun.click(failed.bound("btnOkay"))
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
        assertEquals("Secret123", two.intent.getStringExtra("PASSWORD"))
        two.bound<TextView>("tieFullName").text = "Ada Lovelace"
        AppRun.click(two.bound("tieCountry"))
        val picker = shadowOf(AppRun.app).nextStartedActivity
        assertEquals("COUNTRY", picker.getStringExtra("FROM"))
        val us = CountryData(shortName = "United States", iso2 = "US", currencyCode = "USD", preferredCurrencyCode = "USD")
        shadowOf(two).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("COUNTRY_DATA", us))
        two.bound<CompoundButton>("termsCheckBox").isChecked = true
        AppRun.click(two.bound("btnCreateAnAccount"))

        val instructions = AppRun.next()
        assertEquals(VerifyAccountInstructionActivity::class.java, instructions.javaClass)
        assertEquals(email, instructions.intent.getStringExtra("EMAIL"))
        assertEquals(1, AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").size())
        clickSpan(instructions.bound("tvDidntReceiveEmail"))
        val done = instructions.getString(R.string.the_request_was_processed_successfully)
        AppRun.await("the snackbar") { AppRun.texts(instructions.window.decorView).contains(done).takeIf { it } }
        assertEquals(2, AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").size())
        AppRun.click(instructions.bound("btnOpenEmail"))
        assertTrue(shadowOf(AppRun.app).nextStartedActivity.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    private fun clickSpan(v: TextView, index: Int = 0) {
        AppRun.idle(600)
        (v.text as Spanned).getSpans(0, v.text.length, ClickableSpan::class.java)[index].onClick(v)
    }
}
