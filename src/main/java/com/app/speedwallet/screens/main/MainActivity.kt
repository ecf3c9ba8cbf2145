package com.app.speedwallet.screens.main

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.firebase.FirebaseAuthManager
import app.firestore.PaymentListeners
import app.firestore.UserListeners
import app.payment2.QrDataHandler
import app.prefs.AppPreferences
import app.util.ListHelper
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityMainBinding
import com.app.speedwallet.databinding.BottomSheetAccountVerifiedBinding
import com.app.speedwallet.extension.getExtraBoolean
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.firestore.PaymentsCollection
import com.app.speedwallet.model.firestore.UserCollection
import com.app.speedwallet.model.response.speed.firebasetokenaccount.MainResponseFirebaseTokenAccount
import com.app.speedwallet.screens.main.qrscanner.decodeRequest
import com.app.speedwallet.screens.main.qrscanner.openDecodedRequest
import com.app.speedwallet.screens.main.qrscanner.openQrError
import com.app.speedwallet.screens.main.rewards.RewardsFragment
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import com.app.speedwallet.screens.main.transaction.TransactionsFragment
import com.app.speedwallet.screens.main.wallet.WalletFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app shell after sign-in: wallet, transactions and rewards on bottom tabs. It uploads the
 * device token, signs in to Firebase with the account's custom token and then listens to the
 * user document (global sign-out) and to the account's payments.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), PaymentListeners.PaymentListener, UserListeners.UserListener {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<MainViewModel>()

    private val firebaseAuthManager = FirebaseAuthManager()

    private val qrDataHandler = QrDataHandler()

    /** The deep-link or clipboard data being decoded and its source, kept for the error screen. */
    private var paymentData = ""
    private var paymentSource = "DeepLink"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        setupBottomNavigation(savedInstanceState == null)
        observeViewModel()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)

        viewModel.getDeviceToken()
        viewModel.getFirebaseTokenAccount()
        viewModel.callCountryAndCurrencyAPI()

        // Extras are handled once; a recreated activity keeps its state instead.
        if (savedInstanceState == null) readIntentExtras()
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on stop: only the last added listener gets the data,
        // so a screen opened on top takes the payments while it is visible.
        if (AppPreferences.isFirebaseAuthSuccess) registerPaymentListener()
        // A payment request copied to the clipboard is offered on the way back; Proceed decodes it
        // and Discard clears it, so it is not offered again.
        qrDataHandler.readClipboard()?.let { clip ->
            qrDataHandler.processQrData(
                this, clip, "Clipboard",
                onVerifiedDataClick = { method, data ->
                    paymentData = data
                    paymentSource = "Clipboard"
                    viewModel.callWithdrawDecodeAPI(decodeRequest(method, data, qrDataHandler.amount))
                    qrDataHandler.reset()
                },
                onDeclinedDataClick = { if (it) qrDataHandler.reset() }
            )
        }
    }

    private fun registerPaymentListener() {
        PaymentListeners.removeListener(this)
        PaymentListeners.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        PaymentListeners.removeListener(this)
    }

    override fun onDestroy() {
        UserListeners.removeListener(this)
        viewModel.cancelRequests()
        super.onDestroy()
    }

    private fun readIntentExtras() {
        if (intent.getExtraBoolean("IS_ACCOUNT_VERIFIED")) showAccountVerifiedSheet()

        // A payment deep link (bitcoin:, lightning:, an address or LNURL) continues into the send
        // flow like a scanned code.
        paymentData = intent.getExtraString("PAYMENT_DATA")
        if (paymentData.isNotEmpty()) {
            qrDataHandler.processQrData(
                this, paymentData, "DeepLink",
                onVerifiedDataClick = { method, data -> viewModel.callWithdrawDecodeAPI(decodeRequest(method, data, qrDataHandler.amount)) },
                onNotVerifiedDataClick = { openQrError("DeepLink", paymentData) }
            )
        }
    }

    /** The "account verified" sheet after an e-mail link signed the user in. */
    private fun showAccountVerifiedSheet() {
        val sheet = BottomSheetDialog(this, R.style.bottomSheetTheme)
        val sheetBinding = BottomSheetAccountVerifiedBinding.inflate(layoutInflater, null, false)
        sheetBinding.button.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private fun setupBottomNavigation(isFirstCreate: Boolean) {
        binding.bottomNavigation.menu.apply {
            add(Menu.NONE, TAB_WALLET, 0, "Wallet")
            add(Menu.NONE, TAB_TRANSACTIONS, 1, "Transactions")
            add(Menu.NONE, TAB_REWARDS, 2, "Rewards")
        }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showFragment(
                when (item.itemId) {
                    TAB_TRANSACTIONS -> TransactionsFragment()
                    TAB_REWARDS -> RewardsFragment()
                    else -> WalletFragment()
                }
            )
            true
        }
        // Selecting the current tab again keeps its fragment.
        binding.bottomNavigation.setOnItemReselectedListener { }
        if (isFirstCreate) showFragment(WalletFragment())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }

    /** Called by the wallet's tier badge: shows the rewards tab. */
    fun selectWalletTab() {
        binding.bottomNavigation.selectedItemId = TAB_REWARDS
    }

    /** Called by the wallet's last-transaction card: shows the transaction history. */
    fun selectTransactionsTab() {
        binding.bottomNavigation.selectedItemId = TAB_TRANSACTIONS
    }

    /** Called by the rewards tab when its content fails: goes back to the wallet tab. */
    fun selectSettingsTab() {
        binding.bottomNavigation.selectedItemId = TAB_WALLET
    }

    private fun observeViewModel() {
        viewModel.firebaseTokenAccountLiveData.observe(this) { (_, data) ->
            val token = (data as? MainResponseFirebaseTokenAccount)?.firebaseToken ?: return@observe
            firebaseAuthManager.initAuth()
            firebaseAuthManager.signInWithToken(this, token) {
                AppPreferences.isFirebaseAuthSuccess = true
                startListeners()
            }
        }

        viewModel.withdrawDecodeResult.observe(this) {
            openDecodedRequest(it, paymentSource, paymentData)
        }
    }

    private fun startListeners() {
        UserListeners.addListener(this)
        UserListeners.listenUser(AppPreferences.getAllAccountsDetails()?.id.safeString())
        registerPaymentListener()
        PaymentListeners.listenPayments(AppPreferences.currentAccountDetails?.account?.id.safeString())
    }

    /** A user document signed out globally after this sign-in ends the session here too. */
    override fun onUserData(data: String) {
        if (data.isEmpty()) return
        val user = ListHelper.fromJson2(data, UserCollection::class.java) as UserCollection
        if (user.globalSignOutTimestamp > AppPreferences.loginAt) {
            forceLogout()
        }
    }

    /** A received payment with a confirmation opens the payment-received screen. */
    override fun onPaymentData(data: String) {
        if (data.isEmpty()) return
        val payment = ListHelper.fromJson2(data, PaymentsCollection::class.java) as PaymentsCollection
        if (payment.confirmations >= 1) {
            launchActivity(PaymentReceivedActivity::class.java) {
                putDouble("AMOUNT_SATS", payment.targetAmountPaid)
            }
        }
    }

    companion object {
        private const val TAB_WALLET = 1
        private const val TAB_TRANSACTIONS = 2
        private const val TAB_REWARDS = 3
    }
}
