/*
 * Drives the receive and rewards flows end to end from a signed-in user's main screen. Each test
 * clicks real views that it reaches by name through the screens' data bindings. It reaches the
 * backend in two ways: AppRun.world changes what the backend does (a payment arriving, a price, an
 * LNURL code), and api posts as the user. Screens started for a result get that result handed back
 * through Robolectric shadows. The helpers at the bottom are shared by every test: signedIn must
 * come first, because the other steps read the main screen and the stored token it leaves behind.
 */
package com.app.speedwallet.screens.main.receivepayments

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.prefs.AppPreferences
import com.app.speedwallet.R
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.rewards.RewardsFragment
import com.app.speedwallet.screens.main.reward.redeem.RedeemRewardFragment
import com.app.speedwallet.screens.main.wallet.WalletFragment
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRun

/** The receive jobs (J28, J29, J31–J33), run from the main screen of a signed-in user against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp") // a tall phone: the rewards pager gets room below the tier card
class ReceiveJobsTest {
    /** What an earlier test's user left in the preferences (they outlive the test's application). */
    @org.junit.Before
    fun freshPreferences() {
        // Reset first, because the rewards tests assert this flag is false before the user starts,
        // and j31/j32 expect no lightning address to be set yet.
        AppPreferences.isRewardStarted = false
        app.prefs.SecurePreferences.remove("CURRENT_ACTIVE_PAYMENT_ADDRESS")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR codes are drawn
    fun j28ReceiveShowsTheInvoiceAndAddressAndThePaidScreen() {
        val main = signedIn()
        AppRun.click(view(tab<WalletFragment>(main), "btnReceive"))
        val screen = AppRun.next() as ReceivePaymentsActivity
        // The lambda yields null until both QR strings are filled, so await keeps waiting until
        // both invoices have arrived.
        AppRun.await("the QR codes") { screen.onchainQrData.takeIf { it.isNotEmpty() && screen.lightningQrData.isNotEmpty() } }
        assertTrue(screen.lightningQrData.startsWith("ln"))
        // Decoding the drawn bitmaps back to text checks that the QR images hold exactly the
        // strings the screen stores.
        assertEquals(screen.lightningQrData, AppRun.qrText(screen.lightningBitmap!!))
        assertEquals(screen.onchainQrData, AppRun.qrText(screen.onchainBitmap!!))
        val shown = texts(screen)
        assertTrue(shown.toString(), screen.lightningQrData in shown && "0.5%" in shown)
        // Both the invoice and the on-chain address must be recorded as the user's own payment
        // ids; the paid screen checked below depends on a payment matching one of them.
        assertTrue(AppPreferences.myPaymentIdList.containsAll(listOf(screen.lightningQrData, screen.onchainAddressText)))
        AppRun.click(view(screen, "clCopyInvoiceAddress"))
        assertEquals(screen.lightningQrData, clipboard())

        // The backend is told the invoice was paid with 1500 SATS; the app must notice it and open
        // the paid screen carrying that amount.
        AppRun.world("pay", JsonObject().apply { addProperty("request", screen.lightningQrData); addProperty("amount", 1500) })
        val paid = AppRun.next()
        assertTrue(paid is PaymentReceivedActivity)
        assertEquals(1500.0, paid.intent.getDoubleExtra("AMOUNT_SATS", 0.0), 0.0)
        // One paid screen for one payment
        AppRun.idle(500)
        // After half a second more, a second PaymentReceivedActivity must not be queued, so one
        // payment notice cannot open two paid screens.
        assertNotEquals(PaymentReceivedActivity::class.java.name, shadowOf(AppRun.app).peekNextStartedActivity()?.component?.className)
        // The toolbar's Scan shows its title; a tap opens the scanner
        AppRun.tap(screen.window.decorView, "Scan")
        assertEquals(com.app.speedwallet.screens.main.qrscanner.QRScannerActivity::class.java.name, shadowOf(AppRun.app).nextStartedActivity.component?.className)
    }

    /** The receive screen recreated (the device turned) shows the invoice of an amount set then on the page it shows. */
    @Test
    fun j29TheReceiveScreenRecreatedShowsTheNewInvoice() {
        val main = signedIn()
        AppRun.click(view(tab<WalletFragment>(main), "btnReceive"))
        // The started intent is taken unlaunched so the test can build the activity itself with a
        // controller, and only a controller can recreate it.
        val started = AppRun.await("the receive screen") { shadowOf(AppRun.app).nextStartedActivity }
        val controller = org.robolectric.Robolectric.buildActivity(ReceivePaymentsActivity::class.java, started).setup()
        AppRun.await("the QR codes") { controller.get().onchainQrData.takeIf { it.isNotEmpty() } }
        // recreate() stands in for a configuration change; the lightning invoice is then awaited
        // again because the new instance loads its own.
        val screen = controller.recreate().get()
        val first = AppRun.await("the QR codes again") { screen.lightningQrData.takeIf { it.isNotEmpty() } }
        AppRun.click(view(screen, "btnAddAmountNote"))
        val amount = AppRun.next() as EnterAmountActivity
        view<EditText>(amount, "etAmount").setText("2500"); AppRun.idle()
        AppRun.click(view(amount, "btnSubmit"))
        // Robolectric does not pass one activity's result to another, so the amount screen's
        // result intent is delivered to the receive screen by hand.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(amount).resultIntent)
        // The wait ends only when the invoice differs from the one shown before the amount was
        // set, so the old invoice cannot pass the check.
        val invoice = AppRun.await("the new invoice") { screen.lightningQrData.takeIf { it.isNotEmpty() && it != first } }
        AppRun.idle()
        assertTrue(texts(screen).toString(), invoice in texts(screen))
    }

    @Test
    fun j29SetTheAmountAndNoteOfAReceiveRequest() {
        val main = signedIn()
        AppRun.click(view(tab<WalletFragment>(main), "btnReceive"))
        val screen = AppRun.next() as ReceivePaymentsActivity
        AppRun.await("the QR codes") { screen.onchainQrData.takeIf { it.isNotEmpty() } }
        AppRun.click(view(screen, "btnAddAmountNote"))
        val amount = AppRun.next() as EnterAmountActivity
        assertEquals("lightning", amount.intent.getStringExtra("PAYMENT_METHOD"))
        val field = view<EditText>(amount, "etAmount")
        val submit = view<TextView>(amount, "btnSubmit")
        // Zero and a 600,000,000 amount must both leave submit disabled; only a sensible amount
        // such as 2500 enables it.
        field.setText("0"); AppRun.idle()
        assertFalse(submit.isEnabled)
        field.setText("600000000"); AppRun.idle()
        assertFalse(submit.isEnabled)
        field.setText("2500"); AppRun.idle()
        view<EditText>(amount, "etNotes").setText("Coffee")
        AppRun.idle()
        assertTrue(submit.isEnabled)
        AppRun.click(submit)
        val result = shadowOf(amount)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, result.resultIntent)
        // Once an amount is set, the on-chain data becomes a bitcoin: URI, and the wait lasts
        // until that URI arrives.
        AppRun.await("the new payment") { screen.onchainQrData.takeIf { it.startsWith("bitcoin:") } }
        // 2500 SATS / 100,000,000 = 0.000025 BTC, which is the amount written in the URI.
        assertTrue(screen.onchainQrData.endsWith("?amount=0.000025"))
        assertTrue(texts(screen).toString(), "Coffee" in texts(screen))

        // In fiat: $12 at the market's price of 40,000 USD per bitcoin is 30,000 SATS, at the rate the app asks for (0.5% above; whole sats)
        try {
            // The market price is set before the amount screen opens, and the one-second idle
            // below gives the screen time to fetch it.
            AppRun.world("price", JsonObject().apply { addProperty("currency", "USD"); addProperty("price", 40_000) })
            AppRun.click(view(screen, "btnAddAmountNote"))
            val fiat = AppRun.next() as EnterAmountActivity
            AppRun.idle(1000)
            // The swap switches the entry from SATS to fiat, so "12" is read as 12 USD.
            AppRun.click(view(fiat, "ivSwap"))
            view<EditText>(fiat, "etAmount").setText("12"); AppRun.idle()
            AppRun.click(view(fiat, "btnSubmit"))
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(fiat).resultIntent)
            // 0.00030149 BTC is 30,149 SATS, a little above the 30,000 the bare market price
            // gives.
            AppRun.await("the fiat-priced payment") { screen.onchainQrData.takeIf { it.endsWith("?amount=0.00030149") } }
        } finally {
            // The finally block puts the price at 60,000 USD even if an assertion in the try block
            // fails, so whatever runs next does not see 40,000.
            AppRun.world("price", JsonObject().apply { addProperty("currency", "USD"); addProperty("price", 60_000) })
        }
    }

    @Test
    fun j31SetUpALightningAddressThroughTheThreeSheets() {
        val main = signedIn()
        val wallet = tab<WalletFragment>(main)
        AppRun.click(view(wallet, "tvSetupLnAddress"))
        val one = ShadowDialog.getLatestDialog()
        AppRun.click(one.findViewById(R.id.btnSetupLnAddress))
        val two = ShadowDialog.getLatestDialog()
        val save = two.findViewById<TextView>(R.id.btnSave)
        // A one-letter username must leave save disabled. The 1500 ms idles give the name check
        // time to finish before enabled is read.
        two.findViewById<EditText>(R.id.tieUsername).setText("x")
        AppRun.idle(1500)
        assertFalse(save.isEnabled)
        two.findViewById<EditText>(R.id.tieUsername).setText("ada.l")
        AppRun.idle(1500)
        assertTrue(save.isEnabled)
        AppRun.click(save)
        AppRun.idle(500)
        val three = ShadowDialog.getLatestDialog()
        // The third sheet, the stored address and the main screen must all show the same username
        // at the backend's domain.
        assertTrue(texts(three.window!!.decorView).toString(), "ada.l@lnwallet.example" in texts(three.window!!.decorView))
        assertEquals("ada.l@lnwallet.example", AppPreferences.currentActivePaymentAddress?.address)
        assertTrue("ada.l@lnwallet.example" in texts(main))
        AppRun.tap(three.window!!.decorView, "Copy")
        assertEquals("ada.l@lnwallet.example", clipboard())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code is drawn
    fun j32ShowAndShareMyLightningAddressQr() {
        val main = signedIn()
        val wallet = tab<WalletFragment>(main)
        AppRun.click(view(wallet, "tvSetupLnAddress"))
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSetupLnAddress))
        val two = ShadowDialog.getLatestDialog()
        two.findViewById<EditText>(R.id.tieUsername).setText("grace")
        AppRun.idle(1500)
        AppRun.click(two.findViewById(R.id.btnSave))
        // The confirmation sheet is closed so the wallet's address view can be tapped next.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose))
        AppRun.click(view(wallet, "tvLnAddress"))
        val screen = AppRun.next() as ReceiveLNAddressActivity
        AppRun.idle(1000)
        assertTrue(texts(screen).toString(), "grace@lnwallet.example" in texts(screen) && "0.5%" in texts(screen))
        assertEquals("grace@lnwallet.example", AppRun.qrText((view<ImageView>(screen, "ivQrCode").drawable as BitmapDrawable).bitmap))

        // A payment sent to the address itself must open the paid screen with the amount and close
        // the address screen.
        AppRun.world("pay", JsonObject().apply { addProperty("request", "grace@lnwallet.example"); addProperty("amount", 2100) })
        val paid = AppRun.next()
        assertTrue(paid is PaymentReceivedActivity)
        assertEquals(2100.0, paid.intent.getDoubleExtra("AMOUNT_SATS", 0.0), 0.0)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j33ReceiveThroughAnLnurlWithdrawCode() {
        signedIn()
        // The backend creates an LNURL-withdraw code allowing 10 to 5000 SATS, and the test reads
        // the code string from its reply.
        val code = AppRun.world("lnurl-withdraw", JsonObject().apply { addProperty("min", 10); addProperty("max", 5000); addProperty("description", "Faucet") })["lnurl"].asString
        val manual = AppRun.launch(SendManualInvoiceActivity::class.java)
        val vm = ViewModelProvider(manual)[SendManualInvoiceViewModel::class.java]
        vm.invoiceText.value = code
        // The decode call is made straight on the view model, after its text is set, without
        // tapping through the manual-invoice UI.
        vm.callWithdrawDecodeAPI(code)
        val screen = AppRun.next() as ReceiveWeldaRixActivity
        assertTrue(texts(screen).toString(), "Faucet" in texts(screen) && "10 SATS - 5,000 SATS" in texts(screen))
        // 9000 is above the 5000 maximum, so continue must not proceed, and the range is shown
        // again.
        view<EditText>(screen, "editText").setText("9000")
        AppRun.click(view(screen, "buttonContinue"))
        // Dropping the first three texts means the range counts only if it appears again further
        // down the screen, not just in the header.
        assertTrue("10 SATS - 5,000 SATS" in texts(screen).drop(3))
        view<EditText>(screen, "editText").setText("1200")
        // 1200 lies inside 10–5000, so the withdraw goes on and the paid screen must report 1200
        // SATS.
        AppRun.click(view(screen, "buttonContinue"))
        AppRun.idle(1500)
        val vmRx = ViewModelProvider(screen)[com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel::class.java]
        val paid = AppRun.next()
        assertTrue(paid is PaymentReceivedActivity)
        assertEquals(1200.0, paid.intent.getDoubleExtra("AMOUNT_SATS", 0.0), 0.0)
    }

    // ------------------------------------------------------------------ rewards (J58–J64)

    @Test
    fun j58j59StartRewardsThenSeeTierPointsAndBenefits() {
        val main = signedIn()
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(main, "bottomNavigation").selectedItemId = 3
        AppRun.idle(2000)
        val rewards = tab<RewardsFragment>(main)
        assertTrue(texts(main).toString(), "Redeem your points" in texts(main) && "4 points redeem for 1 SATS" in texts(main))
        assertFalse(AppPreferences.isRewardStarted)
        // tierGuide is itself a binding, so field returns it directly and then reads its button.
        AppRun.click(field<Any>(field(rewards, "tierGuide"), "btnLetsGetStarted") as View)
        AppRun.idle(2000)
        // Tapping the button must set the flag that the start-up @Before cleared.
        assertTrue(AppPreferences.isRewardStarted)
        val shown = texts(main)
        // The benefits say what a point earns and redeems for, and the tier's name and maximum reward (100,000 SATS sent: 100 points, 25 SATS)
        assertTrue(shown.toString(), listOf("Bronze benefits", "Spend 100,000 SATS more to reach Silver", "1x points for every 1,000 SATS sent", "0", "point",
            "4 points redeem for 1 SATS", "Bronze tier", "Next tier: Silver, from 100,000 SATS sent.").all { it in shown })
        // Bronze allows up to 100,000 SATS sent. At 1x per 1,000 SATS that is 100 points, and at 4
        // points a SAT, 100 / 4 = 25 SATS.
        assertTrue(shown.toString(), shown.any { it.startsWith("Up to 100 points, 25 SATS") })
    }

    @Test
    fun j60j64CompareAllTiersAndReadTheTerms() {
        val main = signedIn()
        // The flag is set before the tab opens, so the guide's "Get started" must not be shown.
        AppPreferences.isRewardStarted = true
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(main, "bottomNavigation").selectedItemId = 3
        AppRun.idle(2000)
        val rewards = tab<RewardsFragment>(main)
        assertFalse(texts(main).toString(), "Get started" in texts(main))
        AppRun.click(view(rewards, "imgPlan"))
        val all = AppRun.next()
        AppRun.idle(1000)
        // The plan screen must list every tier, and Diamond's cap must come to 5,000,000 points,
        // which is 1,250,000 SATS at 4 points a SAT.
        assertTrue(texts(all).toString(), listOf("Bronze", "Silver", "Gold", "Platinum", "Diamond", "5x points for every 1,000 SATS sent",
            "Diamond is the top tier.").all { it in texts(all) } && texts(all).any { it.startsWith("Up to 5,000,000 points, 1,250,000 SATS") })
        AppRun.click(view(rewards, "layoutTermsCondition"))
        val terms = AppRun.next()
        AppRun.idle(1000)
        assertTrue(texts(terms).toString(), "Tier terms and conditions" in texts(terms) && texts(terms).any { it.contains("Gold: from 1000000 SATS") })
    }

    @Test
    fun j61j63RedeemPointsForSatsAndSeeThePointsHistory() {
        val main = signedIn()
        // The user receives 5,000,000 SATS and sends 4,100,000 to an outside invoice: Gold tier, 3 points per 1000 SATS, 4 points a SAT.
        val payment = api("payments", JsonObject().apply {
            addProperty("amount", 5_000_000); addProperty("currency", "SATS"); addProperty("target_currency", "SATS"); addProperty("ttl", 86400)
            add("payment_methods", com.google.gson.JsonArray().apply { add("lightning") })
        })
        // The invoice is read from the payment's lightning options and then marked paid through
        // world, which gives the user 5,000,000 SATS to send from.
        val invoice = payment.getAsJsonObject("payment_method_options").getAsJsonObject("lightning")["payment_request"].asString
        AppRun.world("pay", JsonObject().apply { addProperty("request", invoice) })
        val sent = api("withdraws", JsonObject().apply {
            // In the invoice prefix, "n" marks nano-bitcoin, so 41000000n is 0.041 BTC, the
            // 4,100,000 SATS withdraw of the comment above.
            addProperty("withdraw_method", "lightning"); addProperty("withdraw_request", "lnbc41000000n1p" + "q".repeat(50))
        })
        AppPreferences.isRewardStarted = true
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(main, "bottomNavigation").selectedItemId = 3
        AppRun.idle(2000)
        // 4,100,000 SATS sent at Gold's 3 points per 1,000 SATS gives 4,100 × 3 = 12,300 points.
        assertTrue(texts(main).toString(), "12,300" in texts(main) && "Gold benefits" in texts(main))
        val rewards = tab<RewardsFragment>(main)
        // The pager is moved to its second page so the redeem page is created before tab looks it
        // up.
        view<androidx.viewpager2.widget.ViewPager2>(rewards, "pager").currentItem = 1
        AppRun.idle(1000)
        AppRun.click(view(tab<RedeemRewardFragment>(main), "btnRedeem"))
        val redeem = AppRun.next()
        assertEquals(12_300L, redeem.intent.getLongExtra("REDEEM_POINT", 0))
        val stated = view<TextView>(redeem, "hintText").text.toString()
        // 12,300 points / 4 points a SAT = 3,075 SATS. The string is kept to match the history row
        // below.
        assertEquals("3,075 SATS", stated)
        AppRun.click(view(redeem, "btnRedeem"))
        val paid = AppRun.next()
        assertTrue(paid is PaymentReceivedActivity)
        assertTrue(paid.intent.getBooleanExtra("IS_REDEEM_POINT", false))

        AppRun.click(view(rewards, "tvHistory"))
        val history = AppRun.next()
        AppRun.idle(1000)
        // The redemption row shows the points taken and the SATS they credited, as the redeem screen stated; the earning row opens the payment sent
        val rows = view<androidx.recyclerview.widget.RecyclerView>(history, "rvHistory")
        // The newest row comes first: the redemption. drop(1) skips each row's first text, and the
        // template yields "+3,075 SATS".
        assertEquals(listOf("Points redeemed", "-12,300", "+$stated"), texts(rows.getChildAt(0)).drop(1))
        assertEquals(listOf("Points added", "+12,300"), texts(rows.getChildAt(1)).drop(1).take(2))
        AppRun.click(androidx.databinding.DataBindingUtil.getBinding<com.app.speedwallet.databinding.ItemHistoryPointsBinding>(rows.getChildAt(1))!!.cclHistory)
        // Tapping the earning row must open details for the withdraw that earned the points,
        // carrying its id.
        assertEquals(sent["id"].asString, shadowOf(AppRun.app).nextStartedActivity.getStringExtra("ID"))
    }

    // ------------------------------------------------------------------ helpers

    /** Signs a new user in and returns the main screen, once Firebase has signed in. */
    private fun signedIn(): MainActivity {
        // The user is created first; the main screen it opens is taken, and the method then waits
        // for the Firebase flag, which later steps rely on.
        AppRun.signedInUser()
        val main = AppRun.next() as MainActivity
        AppRun.await("firebase sign-in") { AppPreferences.isFirebaseAuthSuccess.takeIf { it } }
        return main
    }

    /** A field of [owner]'s binding (activities and fragments keep it in a private, often lazy, field). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T {
        // A binding passed in is used as it is. Otherwise the class chain is searched for a field
        // named binding, or binding$delegate (the backing field of a by-lazy property), and a Lazy
        // is unwrapped to its value.
        val binding = if (owner is androidx.databinding.ViewDataBinding) owner
        else generateSequence<Class<*>>(owner.javaClass) { it.superclass }.firstNotNullOf { c ->
            c.declaredFields.find { it.name == "binding" || it.name == "binding\$delegate" }
        }.apply { isAccessible = true }.get(owner).let { if (it is Lazy<*>) it.value else it }!!
        // The view is read through getField, so name must be a public field of the binding class.
        // An unknown name throws instead of returning null.
        return binding.javaClass.getField(name).get(binding) as T
    }

    private fun <V : View> view(owner: Any, name: String): V = field(owner, name)

    /**
     * Takes the first fragment of type F attached to the main screen's manager, and throws if none
     * is attached yet.
     */
    private inline fun <reified F : Fragment> tab(main: MainActivity): F = main.supportFragmentManager.fragments.first { it is F } as F

    private fun texts(a: Activity) = AppRun.texts(a.window.decorView)
    private fun texts(v: View) = AppRun.texts(v)

    /** A call to the backend as the signed-in user (with the token the app stored). */
    private fun api(path: String, body: JsonObject): JsonObject {
        // Posts to base plus v1/path with the access token the app stored. An error status makes
        // inputStream throw, so failed calls end the test.
        val c = java.net.URL("${AppRun.base}v1/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer ${AppPreferences.accessToken}")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return c.inputStream.use { com.google.gson.JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /**
     * Returns null when the clipboard is empty, which makes the following assertEquals fail with a
     * clear message.
     */
    private fun clipboard() = AppRun.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
}
