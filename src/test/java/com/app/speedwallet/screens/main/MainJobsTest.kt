/*
 * Runs the main area's jobs through real activities and fragments under Robolectric, against the
 * stub backend that the AppRun helpers reach. Each test starts from mainScreen, which signs a user
 * in and returns the MainActivity that the sign-in started. Tests then stage money with request,
 * pay and receive, and other backend state with AppRun.world. Screens are inspected through
 * data-binding objects found by walking view trees, and navigation through the application's queue
 * of started intents. Tests clear that queue before an action, so the next intent read is the one
 * the action caused; prices changed for a test are restored in finally.
 */
package com.app.speedwallet.screens.main

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.payment2.QrDataHandler
import app.prefs.AppPreferences
import store.FiatCurrencyStore
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import com.app.speedwallet.databinding.*
import com.app.speedwallet.model.firestore.WithdrawsCollection
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel
import com.app.speedwallet.screens.main.reward.redeem.RedeemPointActivity
import com.app.speedwallet.screens.main.rewards.RewardsFragment
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity
import com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity
import com.app.speedwallet.screens.main.sendpayments.WithdrawCollectionExtra
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity
import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity
import com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity
import com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity
import com.app.speedwallet.screens.main.transaction.TransactionsFragment
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity
import com.app.speedwallet.screens.main.wallet.WalletFragment
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity
import com.app.speedwallet.screens.authentication.splash.SplashActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.SupportChatStandIn
import testing.AppRun
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/** The main area's jobs (J3, J22–J43, J62, J67, J73), run from the screens the app opens for them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h480dp")
class MainJobsTest {
    /**
     * Fixed recipients for the send tests; payInvoice's comment and j34's assertion give the
     * invoice's amount as 250 sats.
     */
    private val invoice = "lnbc2500n1pqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypq"
    private val address = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"

    // ------------------------------------------------------------------ the way in

    /** Each test's application starts with the device online (the backend itself starts once). */
    @Before
    fun online() = AppRun.online()

    /** A signed-in user with a wallet account, on the main screen the sign-in opens. */
    private fun mainScreen(beforeMain: () -> Unit = {}): MainActivity {
        // AppRun.signedInUser leads the app to start MainActivity; peeking waits for that intent
        // without removing it from the queue.
        AppRun.signedInUser()
        AppRun.await("main screen") { shadowOf(AppRun.app).peekNextStartedActivity() }
        // beforeMain runs before the activity is launched, so whatever it sets up on the backend
        // or the device already exists when the main screen first loads.
        beforeMain()
        // AppRun.next turns the queued intent into the running activity.
        return AppRun.next() as MainActivity
    }

    /** The signed-in user's own call to the backend, as the app makes it. */
    private fun api(method: String, path: String, body: JsonObject? = null): JsonObject {
        // Calls the backend directly with the user's token, outside the app's screens, to set up
        // what the user would do elsewhere.
        val c = URL("${AppRun.base}v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is read at call time, so it is the one the current sign-in stored.
        c.setRequestProperty("Authorization", "Bearer ${AppPreferences.accessToken}")
        // A body is written only when one is given; setting doOutput is what lets the call send
        // it.
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // getInputStream throws on an error status, so a refused call fails the test at once.
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** A payment request of the account for [sats] by [method]. */
    private fun request(sats: Int, method: String = "lightning") = api("POST", "payments", JsonObject().apply {
        // Amounts are in SATS, so request(1500) asks for 1,500 sats.
        addProperty("amount", sats); addProperty("currency", "SATS")
        add("payment_methods", JsonArray().apply { add(method) })
    })

    /** Someone outside pays [payment]: lightning is credited at once, on-chain waits for a confirmation. */
    private fun pay(payment: JsonObject): JsonObject {
        val options = payment.getAsJsonObject("payment_method_options")
        // A lightning request is paid by its invoice. When there is no lightning option,
        // getAsJsonObject gives null and the on-chain address is paid instead.
        val request = options.getAsJsonObject("lightning")?.get("payment_request") ?: options.getAsJsonObject("on_chain").get("address")
        return AppRun.world("pay", JsonObject().apply { addProperty("request", request.asString) })
    }

    /**
     * Returns what pay returns, which callers read for the payment's id and
     * payment_method_options.
     */
    private fun receive(sats: Int, method: String = "lightning") = pay(request(sats, method))

    /** The account pays [invoice] (250 sats) by lightning. */
    private fun payInvoice() = api("POST", "withdraws", JsonObject().apply {
        addProperty("withdraw_method", "lightning"); addProperty("withdraw_request", invoice)
    })

    /** The transactions tab, opened from the bottom bar once the wallet is shown. */
    private fun history(main: MainActivity): FragmentTransactionsBinding {
        // Waits for the wallet tab first, since the main screen shows that tab before the bottom
        // bar is used.
        wallet(main)
        val tabs = bound<ActivityMainBinding>(main).bottomNavigation
        // Menu item 1 is Transactions, as j22's title check shows.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        // Only a resumed fragment is taken, so its view exists for the binding lookup.
        val fragment = AppRun.await("transactions tab") { main.supportFragmentManager.fragments.filterIsInstance<TransactionsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        return bound(fragment.requireView())
    }

    /**
     * Peeks, so the intent stays queued for AppRun.next or a later check.
     */
    private fun startedIntent(): Intent = AppRun.await("a started activity") { shadowOf(AppRun.app).peekNextStartedActivity() }

    /**
     * The started screen is matched by its class name.
     */
    private fun assertStarted(cls: Class<*>): Intent = startedIntent().also { assertEquals(cls.name, it.component?.className) }

    private fun <T> find(v: View, f: (View) -> T?): T? {
        // Pre-order search: the view itself is tried before its children, and the first non-null
        // answer ends the walk.
        f(v)?.let { return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), f)?.let { return it }
        return null
    }

    private inline fun <reified B : ViewDataBinding> bound(root: View): B =
        find(root) { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B } ?: throw AssertionError("no ${B::class.java.simpleName}")

    private inline fun <reified B : ViewDataBinding> bound(a: Activity): B = bound(a.window.decorView)

    /**
     * Always reads the latest dialog, so it must be called right after the action that shows that
     * dialog.
     */
    private inline fun <reified B : ViewDataBinding> dialogBinding(): B = bound(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun dialogTexts() = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun texts(a: Activity) = AppRun.texts(a.window.decorView)

    private fun wallet(main: MainActivity) = AppRun.await("wallet tab") {
        main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().firstOrNull()?.takeIf { it.isResumed }
    }

    /** The wallet pulled down to refresh, once its first load is done. */
    private fun refreshedWallet(main: MainActivity): FragmentWalletBinding {
        val fragment = wallet(main)
        // Idles 1 s so the first load finishes before the refresh, then 1.5 s more for the
        // refresh's own results.
        AppRun.idle(1000)
        fragment.onRefresh()
        AppRun.idle(1500)
        return bound(fragment.requireView())
    }

    /** A camera frame holding a QR code with [raw]. */
    private fun barcode(raw: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
        when (m.name) {
            "getRawValue", "getDisplayValue" -> raw
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getValueType" -> Barcode.TYPE_TEXT
            else -> null
        }
    } as BarcodeSource)

    /** The scanner, as the wallet's Send button opens it, reading [raw]; returns the screen it leads to. */
    private fun scan(raw: String, scanner: QRScannerActivity = AppRun.launch(QRScannerActivity::class.java)): Activity {
        // Unless the camera is allowed, its permission request stays unanswered: the frame is handed in directly.
        shadowOf(AppRun.app).clearNextStartedActivities()
        // onBarcodeScanned is called as a detector result would be. The Barcode is built on a
        // dynamic BarcodeSource proxy that reports raw as both its raw and display value, with QR
        // format and text type; every other method answers null.
        scanner.onBarcodeScanned(barcode(raw))
        // The queue was cleared first, so the next activity is the one this scan opened.
        return AppRun.next()
    }

    // ------------------------------------------------------------------ main screen

    @Test
    fun j22MainScreenHostsTheTabsAndSignsInToFirebase() {
        val main = mainScreen()
        wallet(main)
        AppRun.await("Firebase sign-in") { AppPreferences.isFirebaseAuthSuccess.takeIf { it } }
        val tabs = bound<ActivityMainBinding>(main).bottomNavigation
        // The bar's three titles in order; the tests select Transactions as item 1 and Rewards as
        // item 2.
        assertEquals(listOf("Wallet", "Transactions", "Rewards"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        val history = AppRun.await("transactions tab") { main.supportFragmentManager.fragments.filterIsInstance<TransactionsFragment>().firstOrNull()?.view }
        // A new user has no history, so the empty view is shown.
        AppRun.await("the empty history") { bound<FragmentTransactionsBinding>(history).emptyView.takeIf { it.visibility == View.VISIBLE } }
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        AppRun.await("rewards tab") { main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().firstOrNull() }
    }

    @Test
    fun j23WalletShowsBalanceFiatLastTransactionPendingAndLnAddress() {
        val main = mainScreen()
        // The 1,500 sats by lightning are credited at once, while the 700 on-chain sats stay
        // unconfirmed and count as pending.
        receive(1500)
        receive(700, "onchain")
        // nanoTime % 100000 gives a suffix from 0 to 99999, so the username differs between runs.
        val lnAddress = api("POST", "payment-addresses", JsonObject().apply { addProperty("username", "ada${System.nanoTime() % 100000}") }).get("address").asString
        val b = refreshedWallet(main)
        // The balance is 1,500 rather than 2,200 because the on-chain 700 are not yet confirmed.
        assertEquals("1,500", b.tvBalanceAmount.text.toString())
        // Only part of the fiat value is checked: 1,500 sats at the USD price of 60,000 that j73
        // restores come to 0.90.
        assertTrue(b.tvSecondaryAmount.text.toString(), b.tvSecondaryAmount.text.contains("0.9"))
        assertEquals(View.VISIBLE, b.clLastTransaction.visibility)
        assertEquals("+1,500", b.tvTransactionAmount.text.toString())
        assertEquals(View.VISIBLE, b.tvPendingConfirmations.visibility)
        // One on-chain payment awaits confirmation, so the count starts with 1.
        assertTrue(b.tvPendingConfirmations.text.toString(), b.tvPendingConfirmations.text.startsWith("1"))
        assertEquals(lnAddress, b.tvLnAddress.text.toString())
        assertEquals(lnAddress, AppPreferences.currentActivePaymentAddress?.address)

        // The account name in the title row opens the rename screen (the paid screens of the payments may come first).
        AppRun.tap(b.tvUserName)
        AppRun.await("the rename screen") {
            // nextStartedActivity removes each intent it returns, so earlier intents such as paid
            // screens are skipped until the rename screen's intent comes up.
            generateSequence { shadowOf(AppRun.app).nextStartedActivity }.firstOrNull { it.component?.className == ChangeAccountNameActivity::class.java.name }
        }
        AppRun.tap(b.btnSend)
        assertStarted(QRScannerActivity::class.java)
    }

    @Test
    fun j24HistoryFiltersAndPages() {
        val main = mainScreen()
        // Sixteen payments of 100 to 115 sats, then one withdraw; with the withdraw's network-fee
        // row that makes 18 rows.
        repeat(16) { receive(100 + it) }
        payInvoice()
        val b = history(main)
        AppRun.await("first page") { b.transactionsList.adapter?.itemCount?.takeIf { it >= 15 } }
        AppRun.idle(500)
        // A page holds 15 rows; idling first shows that no further page loads on its own.
        assertEquals(15, b.transactionsList.adapter!!.itemCount)
        // Scrolling to the last row of the first page loads the second page: 15 + 3 = 18.
        b.transactionsList.scrollToPosition(14)
        AppRun.await("second page") { b.transactionsList.adapter?.itemCount?.takeIf { it == 18 } }

        AppRun.click(b.outgoingChip)
        // Outgoing keeps only the withdraw and its fee row, so 2 rows remain.
        AppRun.await("outgoing only") { b.transactionsList.adapter?.itemCount?.takeIf { it == 2 } }
        AppRun.idle(1000)
        val rows = AppRun.texts(b.transactionsList)
        assertTrue(rows.toString(), rows.containsAll(listOf("Withdraw", "-250")))

        // The filter icon and the sheet's close icon show their words; the sheet's type list draws its rows; Withdraw alone, applied, leaves the withdraw.
        AppRun.tap(b.root, "Filter")
        assertTrue(dialogTexts().contains("Close"))
        val types = dialogBinding<BottomSheetTransactionFilterBinding>().recyclerView
        val withdraw = AppRun.await("the type rows") {
            (0 until types.childCount).map { DataBindingUtil.getBinding<ItemTransactionFilterTypeBinding>(types.getChildAt(it))!! }.firstOrNull { it.nameText.text == "Withdraw" }
        }
        // Checking Withdraw in the type list and applying it with the sheet's first button leaves
        // 1 row: the withdraw without its fee row.
        AppRun.click(withdraw.checkBox)
        AppRun.click(dialogBinding<BottomSheetTransactionFilterBinding>().firstButton)
        AppRun.await("withdraws only") { b.transactionsList.adapter?.itemCount?.takeIf { it == 1 } }
    }

    @Test
    fun j25DetailsOfAPaymentAndOfAWithdraw() {
        val main = mainScreen()
        val paid = receive(1500)
        // The on-chain payment is confirmed on the backend before the history opens.
        val onchain = receive(700, "onchain").also { AppRun.world("confirm", JsonObject().apply { addProperty("id", it.get("id").asString) }) }
        val withdraw = payInvoice()
        val b = history(main)
        // Two payments and a withdraw make 4 rows once the withdraw's fee row is counted.
        AppRun.await("the rows") { b.transactionsList.adapter?.itemCount?.takeIf { it == 4 } }
        // Newest first: the withdraw's network fee, the withdraw, the on-chain payment, the lightning payment.
        fun details(row: Int, type: String, id: JsonObject): Activity {
            b.transactionsList.scrollToPosition(row)
            val holder = AppRun.await("row $row") { b.transactionsList.findViewHolderForAdapterPosition(row) }
            // The row's first clickable view, found pre-order, is clicked as a tap on the row
            // would click it.
            AppRun.click(find(holder.itemView) { v -> v.takeIf { v.hasOnClickListeners() } }!!)
            val intent = assertStarted(TransactionDetailsActivity::class.java)
            assertEquals(type, intent.getStringExtra("TYPE"))
            assertEquals(id.get("id").asString, intent.getStringExtra("ID"))
            // Idles 2 s so the details screen has loaded its data before its texts are read.
            return AppRun.next().also { AppRun.idle(2000) }
        }
        // Row 1 is the withdraw; its screen shows the 250 sats and is finished once read.
        assertTrue(texts(details(1, "Withdraw", withdraw).apply { finish() }).any { it.contains("250") })
        // A payment's rows show what was paid: the on-chain address, or the invoice, which a tap copies.
        val address = onchain.getAsJsonObject("payment_method_options").getAsJsonObject("on_chain").get("address").asString
        assertTrue(texts(details(2, "Payment", onchain).apply { finish() }).contains(address))
        val invoice = paid.getAsJsonObject("payment_method_options").getAsJsonObject("lightning").get("payment_request").asString
        val lightning = details(3, "Payment", paid)
        assertTrue(texts(lightning).any { it.contains("1,500") } && invoice in texts(lightning))
        AppRun.click(bound<ActivityTransactionDetailsBinding>(lightning).tvInvoiceDetail)
        // Tapping the invoice line puts the invoice on the clipboard.
        assertEquals(invoice, AppRun.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun j26PendingConfirmationsListsUnconfirmedPayments() {
        lateinit var later: JsonObject
        // This request is made before the main screen starts and paid only at the end, to check
        // that the open list updates by itself.
        val main = mainScreen { later = request(900, "onchain") }
        val pending = receive(700, "onchain")
        // A lightning payment is credited at once and never waits, so only the 700 on-chain sats
        // are listed.
        receive(300)
        val b = refreshedWallet(main)
        AppRun.tap(b.tvPendingConfirmations)
        val screen = AppRun.next() as PendingConfirmationsActivity
        AppRun.idle(1500)
        val list = bound<ActivityPendingConfirmationsBinding>(screen)
        val rv = list.rvPendingConfirmations
        // One row: the on-chain 700.
        assertEquals(1, rv.adapter!!.itemCount)
        // A received payment waiting for its confirmation is a deposit
        assertEquals(listOf("Deposit", "+700"), AppRun.texts(rv.getChildAt(0)).filter { it == "Deposit" || it.startsWith("+") })
        AppRun.click(rv.findViewHolderForAdapterPosition(0)!!.itemView.let { find(it) { v -> v.takeIf { v.hasOnClickListeners() } }!! })
        val intent = assertStarted(TransactionDetailsActivity::class.java)
        assertEquals(pending.get("id").asString, intent.getStringExtra("ID"))
        assertEquals("Payment", intent.getStringExtra("TYPE"))
        assertEquals("PENDING_TRANSACTION_LIST", intent.getStringExtra("FROM"))

        // A payment to an earlier request arrives: the open list shows it by itself.
        pay(later)
        // The list reaches 2 rows without being reopened.
        AppRun.await("the new payment listed") { rv.adapter!!.itemCount.takeIf { it == 2 } }
    }

    @Test
    fun j27SupportBadgeShowsUnreadRepliesAndOpensTheChat() {
        // The reply exists before the main screen starts, so the wallet's first load shows the
        // badge.
        val main = mainScreen { SupportChatStandIn.reply("How can we help?") }
        val b = bound<FragmentWalletBinding>(wallet(main).requireView())
        assertEquals(View.VISIBLE, b.tvSupportCount.visibility)
        AppRun.tap(b.flSupport)
        // Opening support marks the reply as read.
        assertEquals(0, SupportChatStandIn.unreadCount())
    }

    @Test
    fun j3PaymentDeepLinkOpensTheSendScreenWithItsAmount() {
        // Signs in and closes the main screen, so the deep link starts from the splash with a
        // session already stored.
        mainScreen().finish()
        shadowOf(AppRun.app).clearNextStartedActivities()
        // 0.001 BTC is 100,000 sats, the amount the send screen shows below.
        AppRun.launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("bitcoin:$address?amount=0.001")))
        // Idling 3.5 s lets the splash screen hand over to MainActivity.
        AppRun.idle(3500)
        val intent = assertStarted(MainActivity::class.java)
        assertEquals("bitcoin:$address?amount=0.001", intent.getStringExtra("PAYMENT_DATA"))
        // The first next is MainActivity, which was given PAYMENT_DATA; the second next is the
        // send screen it opened.
        AppRun.next()
        val send = bound<ActivitySendPaymentsBinding>(AppRun.next() as SendPaymentsActivity)
        assertEquals(address, send.recipientLabel.text.toString())
        // An amount fixed by the request cannot be edited.
        assertFalse(send.amountInput.isEnabled)
        // substringBefore('.') drops any decimal part the input shows.
        assertEquals("100000", send.amountInput.text.toString().substringBefore('.'))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen is drawn and its window shown: the animation plays to its end
    fun j30PaymentReceivedOpensFromTheLiveUpdateAndReturnsToTheWallet() {
        // A request made before this start of the app is paid while the wallet shows: one paid screen.
        lateinit var earlier: JsonObject
        // The request exists before the app starts; paying it later must still raise exactly one
        // paid screen.
        mainScreen { earlier = request(2100) }
        AppRun.await("Firebase sign-in") { AppPreferences.isFirebaseAuthSuccess.takeIf { it } }
        // Payment is made only after the Firebase sign-in and half a second of idle, so the wallet
        // is showing when it lands.
        AppRun.idle(500)
        pay(earlier)
        val intent = assertStarted(PaymentReceivedActivity::class.java)
        assertEquals(2100.0, intent.getDoubleExtra("AMOUNT_SATS", 0.0), 0.0)
        val screen = AppRun.next()
        AppRun.idle(500)
        // No second paid screen is queued for the same payment.
        assertNotEquals(PaymentReceivedActivity::class.java.name, shadowOf(AppRun.app).peekNextStartedActivity()?.component?.className)
        assertTrue(texts(screen).contains("2,100"))
        // Once its animation has played, the screen counts down and goes back to the wallet by itself.
        assertStarted(MainActivity::class.java)
    }

    // ------------------------------------------------------------------ send

    @Test
    fun j34ScannerOpensWithTheCameraAllowedAndAScannedInvoiceOpensTheSendScreen() {
        mainScreen()
        // The camera is allowed: the scanner shows its hint (the way to manual entry); this host has no camera to start.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = AppRun.launch(QRScannerActivity::class.java)
        AppRun.await("the camera's start") { ShadowLog.getLogs().find { it.msg.orEmpty().startsWith("Camera could not start") } }
        assertTrue(texts(scanner).containsAll(listOf(scanner.getString(com.app.speedwallet.R.string.lay_scan_hint), "Settings", "Zoom", "Switch")))
        assertFalse(scanner.isFinishing)
        // ML Kit's detector is registered: once the manifest's provider has started, as a device starts it, there is a scanner to hand
        val provider = AppRun.app.packageManager.getPackageInfo(AppRun.app.packageName, PackageManager.GET_PROVIDERS).providers.first { it.name.endsWith("MlKitInitProvider") }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        assertNotNull(BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()))
        // The frame is then handed in through scan, reusing the scanner that is already open.
        val send = scan("lightning:$invoice", scanner) as SendPaymentsActivity
        val b = bound<ActivitySendPaymentsBinding>(send)
        assertEquals(invoice, b.recipientLabel.text.toString())
        assertFalse(b.amountInput.isEnabled)
        // The invoice fixes 250 sats, so the amount is shown and locked.
        assertEquals("250", b.amountInput.text.toString().substringBefore('.'))
    }

    @Test
    fun j35ManualRequestFromTheClipboardSuggestionKeepsItsAmount() {
        mainScreen()
        val request = "bitcoin:$address?amount=0.0002"
        // A request for 0.0002 BTC, which is 20,000 sats, sits on the clipboard before the scanner
        // opens.
        AppRun.app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("x", request))
        val scanner = AppRun.launch(QRScannerActivity::class.java)
        // The bottom hint leads to manual entry.
        AppRun.click(bound<ActivityQrScannerBinding>(scanner).txtBottomHint)
        val manual = AppRun.next() as SendManualInvoiceActivity
        val viewModel = ViewModelProvider(manual)[SendManualInvoiceViewModel::class.java]
        // A partial address leaves exactly one row in the suggestion list.
        viewModel.invoiceText.value = "bc1q"
        val b = bound<ActivitySendManualInvoiceBinding>(manual)
        AppRun.idle()
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        // The full request, once sent, opens the send screen with the amount from the request.
        viewModel.invoiceText.value = request
        AppRun.click(b.sendButton)
        val send = bound<ActivitySendPaymentsBinding>(AppRun.next() as SendPaymentsActivity)
        assertEquals(address, send.recipientLabel.text.toString())
        assertFalse(send.amountInput.isEnabled)
        assertEquals("20000", send.amountInput.text.toString().substringBefore('.'))
    }

    @Test
    fun j36ClassifiesPaymentRequestsAndOffersACopiedOneOnTheMainScreen() {
        val screen = AppRun.launch(SendManualInvoiceActivity::class.java)
        val handler = QrDataHandler()
        val got = mutableListOf<String>()
        // run records each callback as text: a verified result gives method and data, an
        // unverified one gives none, and a declined one gives its flag.
        fun run(text: String, method: String = "Scan") = handler.processQrData(screen, text, method,
            onVerifiedDataClick = { m, d -> got += "$m $d" }, onNotVerifiedDataClick = { got += "none" }, onDeclinedDataClick = { got += "declined $it" })
        run("bitcoin:$address?amount=0.001")
        run("lightning:$invoice")
        run("satoshi@example.com")
        run("hello")
        // A bitcoin URI is classified as on-chain, a lightning URI as lightning, an e-mail-like
        // address as a lightning address, and plain text as none.
        assertEquals(listOf("ONCHAIN $address", "LIGHTNING $invoice", "LN_ADDRESS satoshi@example.com", "none"), got)

        got.clear()
        // Data from the clipboard first shows a sheet; Discard reports declined with true.
        run(invoice, "Clipboard")
        AppRun.click(dialogBinding<BottomSheetCopiedInvoiceAddressBinding>().btnDiscard)
        assertEquals(listOf("declined true"), got)
        screen.finish()

        // An invoice copied elsewhere: the main screen, coming to the foreground, offers it; Proceed opens the send screen.
        val clipboard = AppRun.app.getSystemService(ClipboardManager::class.java)
        // The clipboard is filled before the main screen starts, so the invoice is offered as soon
        // as the screen first comes to the foreground.
        mainScreen { clipboard.setPrimaryClip(ClipData.newPlainText("x", invoice)) }
        // Searches every shown dialog, not only the latest, for the sheet that holds the invoice.
        val sheet = AppRun.await("the clipboard sheet") { ShadowDialog.getShownDialogs().find { it.isShowing && invoice in AppRun.texts(it.window!!.decorView) } }
        assertTrue(AppRun.texts(sheet.window!!.decorView).contains("Close"))
        AppRun.click(bound<BottomSheetCopiedInvoiceAddressBinding>(sheet.window!!.decorView).btnProceed)
        val send = AppRun.next() as SendPaymentsActivity
        assertEquals(invoice, bound<ActivitySendPaymentsBinding>(send).recipientLabel.text.toString())
        // Proceeding empties the clipboard, so the invoice is not offered again.
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())
    }

    @Test
    fun j37UnifiedRequestAsksForTheNetwork() {
        val screen = AppRun.launch(SendManualInvoiceActivity::class.java)
        val got = mutableListOf<String>()
        // One BIP21 URI that holds both an on-chain address and a lightning invoice.
        val unified = "bitcoin:$address?amount=0.0001&lightning=$invoice"
        val handler = QrDataHandler()
        handler.processQrData(screen, unified, "Scan", onVerifiedDataClick = { m, d -> got += "$m $d" })
        // Nothing is reported until a network is chosen on the payment-mode sheet.
        assertTrue(got.isEmpty())
        AppRun.tap(dialogBinding<BottomSheetPaymentModeBinding>().root, "Lightning")
        // The second pass picks Bitcoin, so the two choices yield lightning first and on-chain
        // second.
        handler.processQrData(screen, unified, "Scan", onVerifiedDataClick = { m, d -> got += "$m $d" })
        AppRun.tap(dialogBinding<BottomSheetPaymentModeBinding>().root, "Bitcoin")
        assertEquals(listOf("LIGHTNING $invoice", "ONCHAIN $address"), got)
    }

    /** The send screen for an on-chain request of 20 000 sats, from a funded wallet. */
    private fun onchainSend(): SendPaymentsActivity {
        mainScreen()
        AppRun.await("Firebase sign-in") { AppPreferences.isFirebaseAuthSuccess.takeIf { it } }
        // Funds the wallet with 50,000 sats by lightning, which are credited at once.
        receive(50_000)
        shadowOf(AppRun.app).clearNextStartedActivities()
        // The URI has no amount, so the input stays editable for the 20,000 typed next.
        val send = scan("bitcoin:$address") as SendPaymentsActivity
        bound<ActivitySendPaymentsBinding>(send).amountInput.setText("20000")
        // Idles so the fee for the typed amount can load.
        AppRun.idle(1000)
        return send
    }

    /**
     * Filters withdraws with an empty body and takes the first entry as the one just sent, which
     * assumes newest first, the order the history uses.
     */
    private fun lastWithdrawId() = api("POST", "withdraws/filter", JsonObject()).getAsJsonArray("data")[0].asJsonObject.get("id").asString

    @Test
    fun j38SendOnChainShowsFeesAndEndsOnTheReceipt() {
        val send = onchainSend()
        val b = bound<ActivitySendPaymentsBinding>(send)
        AppRun.idle(1000)
        // The fee is the label's first word with its commas removed; for example, "1,234 SATS"
        // gives 1234.
        val fee = b.feeLabel.text.toString().substringBefore(' ').replace(",", "").toInt()
        assertTrue(b.feeLabel.text.toString(), fee > 0)
        // The total is amount plus fee in the same format; with a fee of 1,234 it reads 21,234
        // SATS.
        assertEquals("%,d SATS".format(20_000 + fee), b.totalLabel.text.toString())
        assertTrue(b.balanceText.text.toString(), b.balanceText.text.contains("50,000"))
        AppRun.tap(b.sendButton)
        AppRun.idle(500)
        // Confirming the withdraw on the backend is what moves the app on to the receipt.
        AppRun.world("confirm", JsonObject().apply { addProperty("id", lastWithdrawId()) })
        val intent = assertStarted(SendPaymentSuccessActivity::class.java)
        val paid = intent.getParcelableExtra<WithdrawsCollection>("WITHDRAW_COLLECTION")!!
        assertEquals("paid", paid.status)
        // The receipt carries the paid status and the 20,000 sats sent.
        assertEquals(20_000.0, paid.targetAmountPaid, 0.0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen is drawn and its window shown: the animation plays to its end
    fun j39ReceiptShowsTheAmountAndReturnsToTheWallet() {
        val collection = WithdrawsCollection(status = "paid", targetAmount = 20_000.0, targetAmountPaid = 20_000.0,
            withdrawMethod = "onchain", withdrawRequest = address, statementDescriptor = "Rent")
        // WithdrawCollectionExtra(collection) is applied to a fresh Bundle, which becomes the
        // intent's extras.
        val intent = Intent(AppRun.app, SendPaymentSuccessActivity::class.java).putExtras(android.os.Bundle().also { WithdrawCollectionExtra(collection)(it) })
        val screen = AppRun.launch(SendPaymentSuccessActivity::class.java, intent)
        assertTrue(texts(screen).containsAll(listOf("20,000", "Rent")))
        // Once the animation has played, the receipt is pictured; Share sends that picture.
        val pictures = java.io.File(AppRun.app.cacheDir, "images")
        AppRun.await("the receipt's picture") { pictures.listFiles()?.firstOrNull() }
        AppRun.tap(screen.window.decorView, "Share")
        // Takes started intents in order until it reaches the share intent; the earlier ones are
        // discarded.
        val share = generateSequence { shadowOf(AppRun.app).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals("image/*", share.type)
        val picture = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The last segment of the stream uri names the picture file in the images cache directory.
        val png = java.io.File(pictures, picture.lastPathSegment!!).readBytes()
        val pictured = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size)
        // The file decodes as a bitmap of non-zero size.
        assertTrue(pictured.width > 0 && pictured.height > 0)
        screen.onBackPressedDispatcher.onBackPressed()
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun j40FailedWithdrawShowsTheReasonAndReports() {
        val send = onchainSend()
        AppRun.idle(1000)
        AppRun.click(bound<ActivitySendPaymentsBinding>(send).sendButton)
        AppRun.idle(500)
        // The backend fails the withdraw with a no-route reason, and the failed screen opens in
        // response.
        AppRun.world("fail-withdraw", JsonObject().apply { addProperty("id", lastWithdrawId()); addProperty("reason", "FAILURE_REASON_NO_ROUTE") })
        val failed = AppRun.next() as SendPaymentFailedActivity
        val b = bound<ActivitySendPaymentFailedBinding>(failed)
        // The reason is shown as the error_no_route string.
        assertEquals(failed.getString(com.app.speedwallet.R.string.error_no_route), b.amountText.text.toString())
        AppRun.click(b.btnReportToSpeed)
        // The support message includes the recipient address.
        assertTrue(SupportChatStandIn.messages.last().text.contains(address))
    }

    @Test
    fun j41UnrecognisedCodeIsReportedAndOwnAddressIsRefused() {
        val main = mainScreen()
        val error = scan("hello there") as QRErrorActivity
        AppRun.idle(1000)
        // The backend recorded the unreadable code as a failed request.
        val failed = AppRun.world("failed-requests").getAsJsonArray("data")
        assertEquals("hello there", failed.last().asJsonObject.get("data").asString)
        val b = bound<ActivityQrErrorBinding>(error)
        assertEquals(View.VISIBLE, b.btnReportToSpeed.visibility)
        AppRun.click(b.btnReportToSpeed)
        assertTrue(SupportChatStandIn.messages.last().text.contains("hello there"))

        val own = api("POST", "payment-addresses", JsonObject().apply { addProperty("username", "own${System.nanoTime() % 100000}") }).get("address").asString
        // Refreshing makes the wallet load the new address, so the scanner can recognise it as the
        // user's own.
        refreshedWallet(main)
        val self = scan(own) as QRErrorActivity
        val s = bound<ActivityQrErrorBinding>(self)
        assertEquals(View.VISIBLE, s.btnOkay.visibility)
        assertEquals(View.GONE, s.btnReportToSpeed.visibility)
        // The error screen was opened with IS_SELF_PAYMENT true; it shows Okay and hides the
        // report button.
        assertTrue(self.intent.getBooleanExtra("IS_SELF_PAYMENT", false))
    }

    @Test
    fun j42DelayedPaymentShowsTheSheet() {
        mainScreen()
        receive(5_000)
        AppRun.idle(1000)
        shadowOf(AppRun.app).clearNextStartedActivities()
        // Makes the backend's next withdraws call fail with PAYMENT_DELAYED and this message,
        // which ends up on the delayed sheet.
        AppRun.world("fail-next", JsonObject().apply {
            addProperty("path", "withdraws"); addProperty("type", "PAYMENT_DELAYED"); addProperty("message", "Your payment is delayed")
        })
        val send = scan("lightning:$invoice") as SendPaymentsActivity
        AppRun.idle(1000)
        AppRun.click(bound<ActivitySendPaymentsBinding>(send).sendButton)
        AppRun.idle(500)
        assertTrue(dialogTexts().contains("Your payment is delayed"))
        // Clicking the sheet's first clickable view closes it and finishes the send screen.
        AppRun.click(dialogBinding<BottomSheetPaymentDelayedBinding>().root.let { r -> find(r) { v -> v.takeIf { it.hasOnClickListeners() } }!! })
        assertTrue(send.isFinishing)
    }

    @Test
    fun j43FeeLineExplainsTheFees() {
        val send = onchainSend()
        AppRun.idle(1000)
        val b = bound<ActivitySendPaymentsBinding>(send)
        // Tapping the fee line opens a sheet with the on-chain fee title and its explanation.
        AppRun.tap(b.feeLabel)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val explained = listOf(com.app.speedwallet.R.string.onchainNetworkFeeTitle, com.app.speedwallet.R.string.onchainNetworkFeeInfo).map { send.getString(it) }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(explained))
        AppRun.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun j62RedemptionFailedShowsAndCopiesTheMessage() {
        // The redeem screen offers the 1,000 points the rewards tab last showed; the backend has none left.
        mainScreen()
        // The points, tier divider and rate arrive as intent extras; the backend holds no points,
        // so the redemption fails.
        val redeem = AppRun.launch(RedeemPointActivity::class.java, Intent(AppRun.app, RedeemPointActivity::class.java)
            .putExtra("REDEEM_POINT", 1000L).putExtra("TIER_POINT_DIVIDER", 4).putExtra("EXCHANGE_RATE_DATA", 60_000.0))
        shadowOf(AppRun.app).clearNextStartedActivities()
        AppRun.click(bound<ActivityRedeemPointBinding>(redeem).btnRedeem)
        val screen = AppRun.next() as RedeemFailedActivity
        val b = bound<ActivityRedeemFailedBinding>(screen)
        // The failure screen shows the backend's message, and the copy icon puts the same text on
        // the clipboard.
        assertEquals("You have 0 points to redeem", b.titleText.text.toString())
        AppRun.tap(b.ivCopyError)
        assertEquals("You have 0 points to redeem", AppRun.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        screen.onBackPressedDispatcher.onBackPressed()
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun j67SignOutElsewhereReachesTheMainScreen() {
        val main = mainScreen()
        AppRun.await("Firebase sign-in") { AppPreferences.isFirebaseAuthSuccess.takeIf { it } }
        AppRun.idle(1500)
        shadowOf(AppRun.app).clearNextStartedActivities()
        // The password is changed through the backend, outside the app, while the main screen is
        // open.
        api("POST", "change-password", JsonObject().apply { addProperty("old_password", "Secret123"); addProperty("new_password", "Secret456") })
        val intent = startedIntent()
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        // Account details are cleared as the app restarts from the splash.
        assertNull(AppPreferences.currentAccountDetails)
    }

    @Test
    fun j73EndedSessionLogsOutWithAToast() {
        val main = mainScreen()
        wallet(main)
        AppRun.idle(1000)
        // Ends the app's own session on the backend while the wallet is open.
        api("POST", "logout", JsonObject().apply { addProperty("session", AppPreferences.session) })
        shadowOf(AppRun.app).clearNextStartedActivities()
        // The refresh's calls now run against the ended session, which leads to the splash and the
        // toast.
        wallet(main).onRefresh()
        assertEquals(SplashActivity::class.java.name, startedIntent().component?.className)
        assertEquals("Your session has ended. Please sign in again.", ShadowToast.getTextOfLatestToast())
        assertNull(AppPreferences.currentAccountDetails)
        // Each failed call of the refresh restarts the app; the splash then opens the walkthrough.
        assertEquals(WalkthroughIntroActivity::class.java, generateSequence { AppRun.next() }.first { it !is SplashActivity }.javaClass)
    }

    /**
     * Sets the backend's price for one currency; the tests use 0.0 to leave that currency without
     * a rate.
     */
    private fun price(currency: String, price: Double) =
        AppRun.world("price", JsonObject().apply { addProperty("currency", currency); addProperty("price", price) })

    /**
     * A currency without a rate falls back to USD; when USD has none either, the app closes. (The wallet may ask twice,
     * the second request cancelling the first, so the fallback's message is checked in BaseCollectorsTest.)
     */
    @Test
    fun j73MissingRatesFallBackToUsdAndThenCloseTheApp() {
        try {
            val main = mainScreen()
            wallet(main)
            AppRun.idle(1500)
            // Makes EUR the fiat currency, taken from the cached currency list.
            FiatCurrencyStore.save(AppRun.await("cached currencies") { AppPreferences.getCurrency("EUR") })
            price("EUR", 0.0)
            // With both EUR and USD at 0.0, the fallback to USD finds no rate either.
            price("USD", 0.0)
            wallet(main).onRefresh()
            // The app's closing shows as MainActivity finishing.
            AppRun.await("the app closed") { main.isFinishing.takeIf { it } }
            assertEquals("USD", FiatCurrencyStore.getCurrency())
            assertTrue(ShadowToast.showedToast("The app has to restart."))
        } finally {
            // Restores the prices that other tests on the same backend expect.
            price("EUR", 55_000.0)
            price("USD", 60_000.0)
        }
    }
}
