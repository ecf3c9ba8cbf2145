/*
 * Runs each settings job from its own screen under Robolectric on a small screen, tapping rows by
 * their visible labels. Users come from signedIn, either through the e-mail sign-in helper or as a
 * Google user built by direct repository calls. storeUser reloads the user from the server, so a
 * test can compare a screen's effect with what the backend kept. Started activities are read with
 * started, which takes them off Robolectric's queue, then launched with open when the next screen
 * is needed. Results between screens are handed back with receiveResult.
 */
package com.app.speedwallet.screens.main.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.prefs.AppPreferences
import appmodule.ProvideServiceClientFactory
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.R
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.databinding.ActivityAdvanceSettingsBinding
import com.app.speedwallet.databinding.ActivityChangeAccountNameBinding
import com.app.speedwallet.databinding.ActivityChangePasswordBinding
import com.app.speedwallet.databinding.ActivityCloseAccountConfirmationBinding
import com.app.speedwallet.databinding.ActivityCloseAccountRevokeRequestBinding
import com.app.speedwallet.databinding.ActivityLegalBinding
import com.app.speedwallet.databinding.ActivityMyProfileBinding
import com.app.speedwallet.databinding.ActivitySecurityBinding
import com.app.speedwallet.databinding.ActivitySettingsBinding
import com.app.speedwallet.databinding.ActivitySearchListBinding
import com.app.speedwallet.databinding.ItemCountryBinding
import com.app.speedwallet.databinding.ItemCurrencyBinding
import com.app.speedwallet.databinding.BottomSheetPlannedMaintenanceBinding
import com.app.speedwallet.databinding.BottomSheetSignoutBinding
import com.app.speedwallet.databinding.BottomSheetUserOtpVerificationBinding
import com.app.speedwallet.databinding.BottomSheetUserVerificationBinding
import com.app.speedwallet.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import com.app.speedwallet.model.response.speed.login.MainResponseLogin
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.signin.SignInViewModel
import com.app.speedwallet.screens.base.NetworkResult
import com.app.speedwallet.screens.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.app.speedwallet.screens.main.wallet.WalletFragment
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity
import com.app.speedwallet.screens.main.settings.legal.LegalActivity
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import com.app.speedwallet.screens.main.settings.security.SecurityActivity
import com.app.speedwallet.utils.bottomsheet.maintenance.BottomSheetPlannedMaintenance
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.AppRun.app
import testing.AppRun.await
import testing.AppRun.click
import testing.AppRun.idle
import testing.AppRun.launch
import testing.AppRun.tap
import testing.AppRun.texts
import java.util.UUID

/**
 * The settings jobs (J44–J57, J70), each from the screen the app opens for it, against stubs/stubserver; the rows are
 * tapped on their labels, as a finger would on a small screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h480dp")
class SettingsJobsTest {
    private val repository by lazy {
        // The bare read of AppRun.base runs its getter before the services are built; its value is
        // not used here.
        AppRun.base
        APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, ProvideServiceClientFactory.provideServiceClient()))
    }

    /**
     * Collects the whole flow while blocking, then returns the data of the last state; an empty
     * flow throws.
     */
    private fun state(call: () -> kotlinx.coroutines.flow.Flow<APIState>) = runBlocking { call().toList() }.last().data

    /**
     * A signed-in user with a wallet account: by e-mail and password through the sign-in screen (the main screen it
     * starts is left unopened), or a Google user stored as the sign-in screen stores one.
     */
    private fun signedIn(google: Boolean = false): String {
        // The e-mail path also takes the MainActivity intent off the queue, so the main screen is
        // never opened.
        if (!google) return AppRun.signedInUser(PASSWORD).also { assertEquals(MainActivity::class.java.name, started().component!!.className) }
        // A random 8-character prefix gives each call a new Google user; j53 signs in a second
        // user in the same test.
        val email = "g${UUID.randomUUID().toString().take(8)}@mail.example"
        // The login response is saved as the sign-in screen saves it. A wallet account is then
        // created and the user stored.
        SignInViewModel(repository).saveLoginSession(state { repository.sso(MainRequestSSO("google", "Ada", "Lovelace", email)) } as MainResponseLogin)
        state { repository.createAccount(MainRequestCreateAccount("Wallet account", "United States")) }
        storeUser()
        return email
    }

    private fun storeUser(): MainResponseUser {
        // Throws if the fetch does not end in success.
        val user = (runBlocking { repository.retrieveUser().toList() }.last() as NetworkResult.Success).data!!
        AppPreferences.setUser(user)
        // The current account is the first of type Wallet; throws if there is none.
        AppPreferences.currentAccountDetails = user.accountsDetails!!.first { it.account?.accountType == "Wallet" }
        return user
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> binding(a: Activity): B =
        DataBindingUtil.getBinding<B>((a.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    /**
     * Each call consumes one started intent, so consecutive calls see consecutive screens.
     */
    private fun started(): Intent = await("a started activity") { shadowOf(app).nextStartedActivity }

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<A>, intent)
    }

    /** The list row whose item matches. */
    private fun <B : ViewDataBinding> row(list: SearchListActivity, match: (B) -> Boolean): B {
        val rows = binding<ActivitySearchListBinding>(list).rvSearchList
        // Only rows the RecyclerView has attached are searched; await retries until one matches.
        return await("the row") { (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<B>(rows.getChildAt(it)) }.firstOrNull(match) }
    }

    /** The search list loads when its window gains focus, as the system reports once it is drawn. */
    private fun searchList(intent: Intent) = open<SearchListActivity>(intent).also { it.onWindowFocusChanged(true); idle() }

    /**
     * Waits until the latest dialog is a showing bottom sheet, then binds the layout inside its
     * design_bottom_sheet container.
     */
    private fun <B : ViewDataBinding> sheet(): B = DataBindingUtil.getBinding<B>(await("a sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        .findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0))!!

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun j44SettingsHubOpensEachRowAndDismissesTheHelpCard() {
        AppRun.signedInUser(PASSWORD)
        // Cleared first so the close tap can be seen setting it.
        SpeedWallet.isAppStarted = false
        val main = AppRun.next() as MainActivity
        // The settings icon shows its word
        tap(await("the wallet tab") { main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().firstOrNull()?.view }, "Settings")
        val settings = AppRun.next() as SettingsActivity
        val b = binding<ActivitySettingsBinding>(settings)
        assertEquals(View.VISIBLE, b.cclNeedHelp.visibility)
        // The footer shows the app name with the current network type.
        assertEquals(settings.getString(R.string.app_name_with_version, AppPreferences.networkType), b.footerText.text.toString())
        tap(b.imgClose)
        assertEquals(View.GONE, b.cclNeedHelp.visibility)
        assertTrue(SpeedWallet.isAppStarted)

        tap(b.root, "Contacts")
        // The Contacts row only shows a toast.
        assertEquals("Contacts Clicked", toast())
        mapOf("My profile" to MyProfileActivity::class.java, "Security" to SecurityActivity::class.java,
            "Advanced settings" to AdvanceSettingsActivity::class.java, "Legal" to LegalActivity::class.java).forEach { (label, screen) ->
            tap(b.root, label)
            // Each row must open its own screen; started consumes each intent before the next row
            // is tapped.
            assertEquals(screen.name, started().component!!.className)
        }
        // Back from settings must start the main screen and finish settings.
        settings.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun j45EditProfileSavesTheNamesAndTheCountryPicked() {
        signedIn()
        val profile = launch(MyProfileActivity::class.java)
        val b = binding<ActivityMyProfileBinding>(profile)
        assertEquals("Ada", b.tieFirstName.text.toString())
        b.tieFirstName.setText("Grace")
        // Tapping the country field requests the search list with FROM=COUNTRY; the test launches
        // that intent itself.
        click(b.tieCountry)
        val pick = started()
        assertEquals("COUNTRY", pick.getStringExtra("FROM"))
        val list = searchList(pick)
        binding<ActivitySearchListBinding>(list).svSearchList.setQuery("canada", false)
        click(row<ItemCountryBinding>(list) { it.country?.iso2 == "CA" }.llCountry)
        val result = shadowOf(list).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // The list's result is handed to the profile against the original request intent.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, result)
        idle()
        click(b.btnSubmit)
        // The save shows first in the stored account details. storeUser then refetches the user to
        // confirm the name and country at the server.
        await("the profile saved") { AppPreferences.getAllAccountsDetails()?.takeIf { it.firstName == "Grace" } }
        val user = storeUser()
        assertEquals("Grace", user.firstName)
        assertEquals("Canada", user.country)
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
    }

    @Test
    fun j46SearchListFetchesOncePer24HoursAndTheFiatChoiceIsApplied() {
        signedIn()
        // Zeroed so the first list must fetch on opening; fetchedAt records when it did.
        AppPreferences.lastCountryApiCalledAt = 0L
        val settings = launch(SettingsActivity::class.java)
        val b = binding<ActivitySettingsBinding>(settings)
        tap(b.secondaryValue)
        val pick = started()
        assertEquals("FIAT_CURRENCY", pick.getStringExtra("FROM"))
        val list = searchList(pick)
        val fetchedAt = await("the lists fetched") { AppPreferences.lastCountryApiCalledAt.takeIf { it > 0 } }
        binding<ActivitySearchListBinding>(list).svSearchList.setQuery("eur", false)
        idle()
        click(row<ItemCurrencyBinding>(list) { it.currency?.currencyCode == "EUR" }.llCurrency)
        val result = shadowOf(list).resultIntent
        assertEquals("EUR", result.getParcelableExtra("CURRENCY_DATA", CurrencyData::class.java)!!.currencyCode)
        // Handing back the EUR result must make it the stored fiat currency and show it on
        // settings.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, result)
        idle()
        assertEquals("EUR", AppPreferences.currentFiatCurrency?.currencyCode)
        assertTrue("EUR" in texts(b.root))

        // Within 24 hours the cached lists serve the next search without a new fetch.
        tap(b.tertiaryValue)
        // The second list, opened from the tertiary row, shows its two items while the fetch time
        // stays unchanged, proving no new fetch.
        val unit = searchList(started())
        val units = await("the units") { binding<ActivitySearchListBinding>(unit).rvSearchList.takeIf { it.adapter?.itemCount == 2 } }
        assertEquals(fetchedAt, AppPreferences.lastCountryApiCalledAt)
        assertNotNull(units)
    }

    @Test
    fun j47AppearanceSheetAppliesTheTheme() {
        val settings = launch(SettingsActivity::class.java)
        tap(binding<ActivitySettingsBinding>(settings).root, "Appearance")
        // Walks the dialog's views level by level. Each level is the children of the previous
        // level's groups, and the walk ends at an empty level. The first RadioButton labelled dark
        // is taken.
        val dark = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<RadioButton>().first { it.text == settings.getString(R.string.dark) }
        }
        tap(dark)
        assertEquals("Dark", AppPreferences.currentTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The night mode is process-wide: the next tests start from the default again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun j48PaymentModeSwitchStoresTheNetwork() {
        val settings = launch(SettingsActivity::class.java)
        val b = binding<ActivitySettingsBinding>(settings)
        assertEquals(View.VISIBLE, b.cclPaymentMode.visibility)
        assertEquals(AppPreferences.isPaymentModeMainnet, b.notificationSwitch.isChecked)
        // The row's texts are its label, the current network and an empty text.
        assertEquals(listOf("Payment mode", "Mainnet", ""), texts(b.cclPaymentMode))
        // Two taps leave the switch as it started. Each tap must update both the mainnet flag and
        // networkType.
        repeat(2) {
            tap(b.notificationSwitch)
            assertEquals(b.notificationSwitch.isChecked, AppPreferences.isPaymentModeMainnet)
            assertEquals(if (b.notificationSwitch.isChecked) "mainnet" else "testnet", AppPreferences.networkType)
        }
    }

    @Test
    fun j49ChangePasswordSignsTheUserOut() {
        val email = signedIn()
        val security = launch(SecurityActivity::class.java)
        val s = binding<ActivitySecurityBinding>(security)
        assertEquals(View.VISIBLE, s.cclChangePassword.visibility)
        tap(s.root, "Change password")
        val change = open<Activity>(started())
        val b = binding<ActivityChangePasswordBinding>(change)
        b.tieCurrentPassword.setText(PASSWORD)
        b.tieNewPassword.setText("Better123")
        b.tieConfirmNewPassword.setText("Better123")
        idle()
        click(b.btnChangePassword)
        // A changed password ends the session: the walkthrough's final screen opens, a toast
        // confirms and the token is cleared.
        assertEquals("com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity", started().component!!.className)
        assertEquals(change.getString(R.string.updated_password_successfully), toast())
        assertEquals("", AppPreferences.accessToken)
        // Logging in at the server with the new password proves it was saved there.
        val login = runBlocking {
            repository.login(com.app.speedwallet.model.request.speed.login.MainRequestLogin(email, "Better123")).toList()
        }.last()
        assertTrue(login.data is MainResponseLogin)
    }

    @Test
    fun j50BiometricTogglesNeedAPrompt() {
        signedIn()
        // The shadow manager reports biometrics available, weak biometric or device credential.
        org.robolectric.shadow.api.Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK or android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        val security = launch(SecurityActivity::class.java)
        val b = binding<ActivitySecurityBinding>(security)
        assertEquals(View.VISIBLE, b.cclBiometric.visibility)
        tap(b.switchView)
        // Turning the switch on asks through a prompt. A successful prompt enables it and unlocks
        // the payment-confirmation box.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(AppPreferences.isBiometricEnable)
        assertTrue(b.cbPaymentConfirmation.isEnabled)

        tap(b.cbPaymentConfirmation)
        // A cancelled prompt leaves the box unchecked and the fingerprint flag off.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        idle()
        assertFalse(AppPreferences.isFingerprintEnable)
        assertFalse(b.cbPaymentConfirmation.isChecked)

        // Both stored on: the screen opened again shows them so, without asking
        AppPreferences.isFingerprintEnable = true
        // Resetting drops the earlier prompt, so the null check below sees only prompts from the
        // reopened screen.
        ShadowBiometricPrompt.reset()
        val again = binding<ActivitySecurityBinding>(launch(SecurityActivity::class.java))
        idle()
        assertTrue(again.switchView.isChecked && again.cbPaymentConfirmation.isChecked)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    @Test
    fun j51SoundAndHapticSwitchesAreStored() {
        val advance = launch(AdvanceSettingsActivity::class.java)
        val b = binding<ActivityAdvanceSettingsBinding>(advance)
        // Both switches start on; each row's texts are its label and an empty text.
        assertTrue(b.firstSwitch.isChecked && b.secondSwitch.isChecked)
        assertEquals(listOf("Sound", ""), texts(b.firstSwitch.parent as View))
        assertEquals(listOf("Haptic feedback", ""), texts(b.secondSwitch.parent as View))
        tap(b.firstSwitch)
        tap(b.secondSwitch)
        assertFalse(AppPreferences.isAppSoundEnable)
        assertFalse(AppPreferences.isHapticFeedbackEnable)
    }

    @Test
    fun j52RenameTheWalletAccount() {
        signedIn()
        tap(binding<ActivityAdvanceSettingsBinding>(launch(AdvanceSettingsActivity::class.java)).root, "Change account name")
        val rename = open<Activity>(started())
        val b = binding<ActivityChangeAccountNameBinding>(rename)
        assertEquals("Wallet account", b.tieAccountName.text.toString())
        // Surrounding spaces are trimmed before saving, both locally and at the server.
        b.tieAccountName.setText("  Savings ")
        idle()
        click(b.btnSubmit)
        // The rename screen finishes once the update succeeds.
        await("renamed") { rename.takeIf { it.isFinishing } }
        assertEquals(rename.getString(R.string.account_name_update_message), toast())
        assertEquals("Savings", AppPreferences.currentAccountDetails?.account?.name)
        assertEquals("Savings", storeUser().accountsDetails!!.first().account?.name)
    }

    @Test
    fun j53RequestClosureWithThePasswordOrAnEmailOtp() {
        // Runs once for an e-mail user, who confirms with the password, then for a Google user,
        // who confirms with an e-mailed code.
        for (google in listOf(false, true)) {
            val email = signedIn(google)
            val advance = launch(AdvanceSettingsActivity::class.java)
            tap(binding<ActivityAdvanceSettingsBinding>(advance).root, "Close account")
            val confirm = open<FragmentActivity>(started())
            val close = binding<ActivityCloseAccountConfirmationBinding>(confirm).btnCloseAccount
            assertTrue(close.isEnabled)
            click(close)
            if (!google) {
                val sheet = sheet<BottomSheetUserVerificationBinding>()
                sheet.tieConfirmPassword.setText("Wrong1234")
                click(sheet.btnConfirm)
                // A wrong password only shows a toast and keeps the sheet open for another try.
                assertEquals("The password is not correct", toast())
                sheet.tieConfirmPassword.setText(PASSWORD)
                click(sheet.btnConfirm)
            } else {
                // The OTP sheet is found as the confirmation screen's resumed fragment.
                val otpSheet = await("the OTP sheet") { confirm.supportFragmentManager.fragments.firstOrNull { it.isResumed } }
                // The code is read from the last message the world's outbox holds for this user's
                // address.
                val otp = AppRun.world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("otp").asString
                val entry = DataBindingUtil.getBinding<BottomSheetUserOtpVerificationBinding>(otpSheet.requireView())!!
                // J77: the e-mailed code's two minutes count down before "Resend" is offered
                idle(1000)
                // One second into the two-minute count, the text reads 1: followed by the seconds
                // left.
                assertTrue(entry.errorText.text.toString(), entry.errorText.text.startsWith("Resend code in 1:"))
                assertEquals(View.GONE, entry.tvResendOtp.visibility)
                // Idling 120 s ends the count and shows Resend; the code is then entered.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(120))
                assertEquals(View.VISIBLE, entry.tvResendOtp.visibility)
                entry.otpView.setOTP(otp)
                idle()
            }
            // Either way the submitted screen opens and the status reads Closure in progress,
            // locally and at the server.
            assertTrue(started().component!!.className.endsWith("CloseAccountRequestSubmittedActivity"))
            assertEquals("Closure in progress", AppPreferences.currentAccountDetails?.account?.status)
            assertEquals("Closure in progress", storeUser().accountsDetails!!.first().account?.status)
        }
    }

    @Test
    fun j54RevokeAPendingClosure() {
        signedIn()
        // Closure is requested at the server first, so the Close account row opens the revoke
        // screen instead of the confirmation.
        state { repository.closeAccount() }
        val advance = launch(AdvanceSettingsActivity::class.java)
        tap(binding<ActivityAdvanceSettingsBinding>(advance).root, "Close account")
        val revoke = open<Activity>(started())
        assertTrue(revoke.javaClass.name.endsWith("CloseAccountRevokeRequestActivity"))
        click(binding<ActivityCloseAccountRevokeRequestBinding>(revoke).btnRevokeRequest)
        assertTrue(started().component!!.className.endsWith("CloseAccountRevokeSuccessActivity"))
        // Revoking sets the status back to Active locally and at the server.
        assertEquals("Active", AppPreferences.currentAccountDetails?.account?.status)
        assertEquals("Active", storeUser().accountsDetails!!.first().account?.status)
    }

    @Test
    fun j55LegalPagesOpenInTheWebView() {
        val legal = launch(LegalActivity::class.java)
        val b = binding<ActivityLegalBinding>(legal)
        tap(b.root, "Privacy Policy")
        // Each legal row opens the web view with its own FROM key and URL.
        started().let {
            assertTrue(it.component!!.className.endsWith("WebViewActivity"))
            assertEquals("PRIVACY_POLICY", it.getStringExtra("FROM"))
            assertEquals("https://www.wallet.example/privacy-policy/", it.getStringExtra("URL"))
        }
        tap(b.root, "Terms and Conditions")
        started().let {
            assertEquals("TERMS_CONDITION", it.getStringExtra("FROM"))
            assertEquals("https://www.wallet.example/terms-of-use/", it.getStringExtra("URL"))
        }
    }

    @Test
    fun j56TelegramRowOpensTheCommunityLink() {
        val settings = launch(SettingsActivity::class.java)
        tap(binding<ActivitySettingsBinding>(settings).root, "Community")
        val view = started()
        // The Community row opens its link with a view intent.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://t.me/examplesupport", view.dataString)
    }

    @Test
    fun j57SignOutEndsTheSession() {
        signedIn()
        // The main screen signs in to Firebase.
        launch(MainActivity::class.java)
        // The uid is awaited so the sign-out can be seen clearing it.
        await("the Firebase sign-in") { FirebaseAuth.getInstance().uid }
        // Set so the test can check that sign-out keeps the walkthrough marked done.
        AppPreferences.isWalkthroughCompleted = true
        val settings = launch(SettingsActivity::class.java)
        tap(binding<ActivitySettingsBinding>(settings).root, "Sign out")
        click(sheet<BottomSheetSignoutBinding>().btnSignOut)
        val restart = started()
        // Sign-out restarts at the splash screen with the token and account details cleared.
        assertTrue(restart.component!!.className.endsWith("SplashActivity"))
        assertEquals("", AppPreferences.accessToken)
        assertEquals(null, AppPreferences.currentAccountDetails)
        assertTrue(AppPreferences.isWalkthroughCompleted)
        assertEquals(null, FirebaseAuth.getInstance().uid)
    }

    @Test
    fun j70PlannedMaintenanceSheetClosesTheApp() {
        val host = launch(LegalActivity::class.java)
        // The sheet is shown over the legal screen as its host.
        BottomSheetPlannedMaintenance().show(host.supportFragmentManager, "maintenance")
        idle()
        val sheet = DataBindingUtil.getBinding<BottomSheetPlannedMaintenanceBinding>(host.supportFragmentManager.findFragmentByTag("maintenance")!!.requireView())!!
        assertEquals(host.getString(R.string.we_maintain_system), sheet.greetings.text.toString())
        // The sheet's button finishes its host activity.
        click(sheet.buttonTitle)
        assertTrue(host.isFinishing)
    }

    private companion object {
        /**
         * The password e-mail users sign in with; j49 and j53 enter it as the current password.
         */
        const val PASSWORD = "Secret123"
    }
}
