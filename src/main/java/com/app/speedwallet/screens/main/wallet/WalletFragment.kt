/*
 * Runs the wallet home screen: an animated balance, a fiat secondary amount, the latest qualifying
 * balance transaction, a pending-confirmations count, the Lightning address row and the account
 * tier badge. The host MainActivity is cached in onAttach and the binding root is returned from
 * onCreateView. onViewCreated then calls initUi, which builds the three setup sheets and registers
 * observers on the fragment's WalletViewModel and the activity-shared MainViewModel. Loads start
 * from refreshOnVisible and refreshData. Each result LiveData emits a pair whose second value is
 * either an ErrorResponse or a success object. The fragment state and the active payment address
 * in AppPreferences are updated from those results.
 */
package com.app.speedwallet.screens.main.wallet

import store.AnalyticsManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.payment2.ClipboardUtil
import com.app.speedwallet.databinding.FragmentWalletBinding
import com.app.speedwallet.extension.*
import com.app.speedwallet.model.request.speed.transaction.MainRequestBalanceTransactionFilter
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData
import com.app.speedwallet.model.response.speed.balancetransactions.MainResponseBalanceTransactionsFilter
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.model.response.speed.paymentaddresses.MainResponseValidatePaymentAddresses
import com.app.speedwallet.model.response.speed.paymentaddresses.PaymentAddress
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.model.response.speed.balances.MainResponseBalances
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.MainViewModel
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity
import com.app.speedwallet.screens.main.settings.SettingsActivity
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lnaddress.SetupLnAddressThreeSheet
import app.ui.lnaddress.SetupLnAddressOneSheet
import app.ui.lnaddress.SetupLnAddressTwoSheet
import app.util.AnimationHelper
import app.util.HapticFeedback
import app.util.ViewFeedback
import app.prefs.AppPreferences
import app.di.AppAttrs
import app.di.DrawableIds
import resources.PluralIds
import app.di.ResourceIds
import session.SessionManager

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set in onAttach and used by every click handler, sheet call and drawable lookup, so it must
     * not be read before the fragment is attached.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * First step of the Lightning address setup; its confirm callback opens usernameDialog.
     */
    private var confirmationHelper: SetupLnAddressOneSheet? = null

    /**
     * Username entry sheet; it receives availability and creation errors from the validate and
     * create observers and is dismissed once an address is created.
     */
    private var usernameDialog: SetupLnAddressTwoSheet? = null

    /**
     * Shows the newly created address after a successful create.
     */
    private var addressDialog: SetupLnAddressThreeSheet? = null

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * call returns the same root view.
     */
    private val binding by lazy { FragmentWalletBinding.inflate(layoutInflater) }

    private val walletViewModel by viewModels<WalletViewModel>()

    /**
     * Scoped to the host activity, so tier data is shared with other screens of MainActivity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Mirrors the address shown in tvLnAddress; reset to an empty string whenever listing,
     * creating or validating addresses fails.
     */
    private var lnAddress: String? = String()

    /**
     * Refreshed in onResume; animateBalance checks it to pick sats formatting or a BTC conversion.
     */
    private var currencyCode = "SATS"

    /**
     * Holds paid payments plus whatever the payments result appends; it is replaced, appended to
     * and cleared in onStop, so its size depends on the order in which results arrive.
     */
    private var pendingConfirmations = arrayListOf<Any?>()

    /**
     * Called from onDestroy; it dismisses any open setup sheet and detaches the refresh listener
     * so the long-lived binding no longer calls back into this fragment.
     */
    private fun releaseHelpers() {
        confirmationHelper?.dismiss(mainActivity)
        usernameDialog?.dismiss(mainActivity)
        addressDialog?.dismiss(mainActivity)
        binding.srlMain.setOnRefreshListener(null)
    }

    /**
     * Runs on each view creation, so fresh sheets replace earlier ones. initBalanceSelection runs
     * before the observers are registered, so the restored balance is in place when they start.
     */
    private fun initUi() {
        confirmationHelper = SetupLnAddressOneSheet()
        usernameDialog = SetupLnAddressTwoSheet()
        addressDialog = SetupLnAddressThreeSheet()

        binding.toolbarMain.setupToolbar(mainActivity, false)

        initBalanceSelection()
        setupListeners()
        observeWalletData()
        observeEvents(walletViewModel, viewLifecycleOwner)
        observeBalanceData()
    }

    /**
     * All clicks are debounced; most handlers hide the keyboard before navigating.
     */
    private fun setupListeners() {
        binding.srlMain.setupLoaderColor()
        binding.srlMain.setOnRefreshListener(this)

        binding.llToolbarTitle.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.launchActivity(ChangeAccountNameActivity::class.java)
        }

        binding.tvToolbarTierName.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.selectWalletTab()
        }

        binding.flSupport.setOnDebounceClickListener {
            SessionManager.openSupport()
        }

        binding.ivSettings.setOnDebounceClickListener {
            mainActivity.launchFinishActivity(SettingsActivity::class.java)
        }

        binding.btnSend.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.launchActivity(QRScannerActivity::class.java)
        }

        binding.btnReceive.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.launchActivity(ReceivePaymentsActivity::class.java)
        }

        binding.btnReceiveNow.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.launchActivity(ReceivePaymentsActivity::class.java)
        }

        binding.tvPendingConfirmations.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.launchActivity(PendingConfirmationsActivity::class.java)
        }

        binding.clLastTransaction.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(mainActivity.getRootView())
            mainActivity.selectTransactionsTab()
        }

        // Opens the receive screen only when a non-empty stored address exists, passing it as a
        // parcelable under "PAYMENT_ADDRESS".
        binding.tvLnAddress.setOnDebounceClickListener {
            val paymentAddress = AppPreferences.currentActivePaymentAddress
            if (paymentAddress?.address.isNullOrEmpty().not()) {
                val currentPaymentAddress = AppPreferences.currentActivePaymentAddress
                mainActivity.launchActivity(ReceiveLNAddressActivity::class.java) {
                    putParcelable("PAYMENT_ADDRESS", currentPaymentAddress)
                }
            }
        }

        // The same row serves two purposes: with a stored address it copies it with haptic
        // feedback and no toast; without one it starts the three-sheet setup flow.
        binding.tvSetupLnAddress.setOnDebounceClickListener {
            val paymentAddress = AppPreferences.currentActivePaymentAddress
            if (!paymentAddress?.address.isNullOrEmpty()) {
                ViewFeedback.hideKeyboard(mainActivity.getRootView())
                HapticFeedback.perform()
                ClipboardUtil.copyText(
                    text = AppPreferences.currentActivePaymentAddress?.address.safeString(),
                    showToast = false,
                )
            } else {
                showCreateLnAddressPrompt()
            }
        }
    }

    /**
     * Each observer branches on the type of the pair's second value; any other type is ignored.
     */
    private fun observeWalletData() {
        walletViewModel.balanceData.observe(viewLifecycleOwner) {
            // Any balance result, success or error, ends the pull-to-refresh spinner.
            binding.srlMain.isRefreshing = false
            when (it.second) {
                is ErrorResponse -> {
                    // The balance is reset before the error is reported, so a stale amount does
                    // not stay on screen.
                    walletViewModel.resetBalance()
                    handleErrors(it.second as ErrorResponse)
                }

                is MainResponseBalances -> walletViewModel.updateBalance(it.second as MainResponseBalances)
            }
        }

        walletViewModel.exchangeRateResult.observe(viewLifecycleOwner) {
            binding.srlMain.isRefreshing = false
            when (it.second) {
                is ErrorResponse -> onExchangeRateError(it.second as ErrorResponse)
                is MainResponseExchangeRate -> updateSecondaryAmount(it.second as MainResponseExchangeRate)
            }
        }

        walletViewModel.balanceTransactionsResult.observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> {
                    // The row is made invisible rather than gone, so the layout keeps its space.
                    binding.clLastTransaction.invisible()
                    handleErrors(it.second as ErrorResponse)
                }

                is MainResponseBalanceTransactionsFilter -> updateTransactionList(it.second as MainResponseBalanceTransactionsFilter)
            }
        }

        // A paid payments success replaces the pending list, while a payments success appends to
        // it; both go through the shared pendingConfirmations field.
        walletViewModel.paidPaymentsResult.observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> showPendingConfirmationsError(it.second as ErrorResponse)
                is MainResponsePayments -> replacePendingConfirmations()
            }
        }

        walletViewModel.paymentsResult.observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> showPendingConfirmationsError(it.second as ErrorResponse)
                is MainResponsePayments -> addPendingConfirmations()
            }
        }

        // Only failures are handled here; the address row is otherwise driven by the
        // getActivePaymentAddresses observer in observeBalanceData.
        walletViewModel.getListPaymentAddressesResult().observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> {
                    lnAddress = String()
                    AppPreferences.removeKey("CURRENT_ACTIVE_PAYMENT_ADDRESS")
                    handleErrors(it.second as ErrorResponse)
                }
            }
        }

        // On failure the first server error message is shown inside the username sheet. On success
        // the address is displayed and stored, the username sheet closes and the address sheet
        // opens.
        walletViewModel.getCreateAddressResult().observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> {
                    val errorResponse = it.second as ErrorResponse
                    lnAddress = String()
                    AppPreferences.removeKey("CURRENT_ACTIVE_PAYMENT_ADDRESS")
                    usernameDialog?.showError(errorResponse.errors?.firstOrNull()?.message.safeString())
                    handleErrors(errorResponse)
                }

                is PaymentAddress -> {
                    val paymentAddress = it.second as PaymentAddress
                    showPaymentAddress(paymentAddress)
                    usernameDialog?.dismiss(mainActivity)
                    showLnAddressMessage(paymentAddress.address)
                }
            }
        }

        // Availability checks report back into the open username sheet: it is marked available, or
        // it shows the username_taken string.
        walletViewModel.getValidateAddressesResult().observe(viewLifecycleOwner) {
            when (it.second) {
                is ErrorResponse -> {
                    val errorResponse = it.second as ErrorResponse
                    lnAddress = String()
                    AppPreferences.removeKey("CURRENT_ACTIVE_PAYMENT_ADDRESS")
                    usernameDialog?.showError(errorResponse.errors?.firstOrNull()?.message.safeString())
                    handleErrors(errorResponse)
                }

                is MainResponseValidatePaymentAddresses -> {
                    if ((it.second as MainResponseValidatePaymentAddresses).isAvailable) {
                        usernameDialog?.setAvailable()
                    } else {
                        usernameDialog?.showError(getString(
                            ResourceIds.username_taken))
                    }
                }
            }
        }

        // Each reward content emission triggers fresh requests for all tiers and for the account
        // tier.
        mainViewModel.rewardContentLiveData.observe(viewLifecycleOwner) {
            mainViewModel.getAllTiers()
            mainViewModel.getAccountTier()
        }

        // The badge is shown only when all of these hold: the emission is non-null, accountTier is
        // set, content items exist, and an item's referenceId matches the tier id. Otherwise the
        // badge keeps its current state.
        mainViewModel.accountTierLiveData.observe(viewLifecycleOwner) {

            if (it == null) return@observe

            val accountTier = mainViewModel.accountTier ?: return@observe
            val contentItems = mainViewModel.rewardContentItems

            if (contentItems.isEmpty()) return@observe

            val contentItem = contentItems.firstOrNull {
                it?.referenceId == accountTier.tier.tierId
            } ?: return@observe

            binding.tvToolbarTierName.visible()
            binding.tvToolbarTierName.text = contentItem.title?.fromHtml()

            setTierBackground(contentItem)
        }
    }

    /**
     * Loading, skeleton and balance animation observers; several of them clear the refresh spinner
     * when their load finishes.
     */
    private fun observeBalanceData() {
        walletViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                if (binding.srlMain.isRefreshing.not()) {
                    // The full-screen loader is skipped during pull-to-refresh, so two indicators
                    // never show at once.
                    lifecycleHelper?.show(mainActivity)
                }
            } else {
                binding.srlMain.isRefreshing = false
                lifecycleHelper?.hide(mainActivity)
            }
        }

        walletViewModel.loadingBalance.observe(viewLifecycleOwner) {
            // While the balance loads, the amount is hidden and the skeleton shown; both use
            // invisibility so the layout does not shift.
            binding.tvBalanceAmount.isInvisible = it
            binding.tvBalanceAmountSkeleton.isInvisible = it.not()
            if (it.not()) {
                binding.srlMain.isRefreshing = false
            }
        }

        walletViewModel.loadingExchangeRate.observe(viewLifecycleOwner) {
            binding.tvSecondaryAmountSkeleton.isInvisible = it.not()
            if (it.not()) {
                binding.srlMain.isRefreshing = false
            }
        }

        walletViewModel.getBalanceAmount().observe(viewLifecycleOwner) {
            binding.tvCurrencyCode.text = it.showCurrentCryptoCurrencyCode()

            // Animates from the last updated balance to the new value instead of jumping to it.
            animateBalance(walletViewModel.getLastUpdatedBalance(), it)
        }

        walletViewModel.getActivePaymentAddresses().observe(viewLifecycleOwner) {
            // An empty list shows the setup row and clears the stored address; otherwise the first
            // address is shown and stored.
            if (it.isEmpty()) {
                binding.llSetupLnAddress.visible()
                lnAddress = String()
                AppPreferences.removeKey("CURRENT_ACTIVE_PAYMENT_ADDRESS")
            } else {
                showPaymentAddress(it.firstOrNull())
            }
        }
    }

    private fun updateSecondaryAmount(it: MainResponseExchangeRate) {
        // The fiat line stays hidden when targetLowestRate is null or zero.
        binding.tvSecondaryAmount.isInvisible = it.targetLowestRate.isNullOrZero()
        walletViewModel.updateFiatAmount(it)
    }


    /**
     * Reloads everything once connectivity returns.
     */
    override fun onInternetStateChanged(isConnected: Boolean) {
        super.onInternetStateChanged(isConnected)
        if (isConnected) {
            refreshOnVisible()
        }
    }

    /**
     * Restores the saved balance and marks both amount views as selected before any data arrives.
     */
    private fun initBalanceSelection() {
        walletViewModel.restoreBalance()
        binding.tvBalanceAmount.selected()
        binding.tvSecondaryAmount.selected()
        updateSupportCount()
    }

    /**
     * Public entry, also used by pull-to-refresh and reconnect: it reloads balance data, then
     * either shows the stored address or lists addresses from the server.
     */
    fun refreshOnVisible() {
        loadData()

        val paymentAddress = AppPreferences.currentActivePaymentAddress
        val isPaymentModeMainnet = AppPreferences.isPaymentModeMainnet

        // The flag is read before the assignment inside also runs, so it reflects the network type
        // as it was before this call. For example, in mainnet mode with networkType mainnet the
        // flag is true and networkType becomes "testnet".
        val networkTypeMainnetOrTestnet = if (isPaymentModeMainnet) {
            AppPreferences.networkType.isMainnet.also {
                AppPreferences.networkType = "testnet"
            }
        } else {
            AppPreferences.networkType.isTestnet.also {
                AppPreferences.networkType = "mainnet"
            }
        }

        // The stored address is shown without a request only when one exists and the flag is
        // false.
        if (paymentAddress != null && networkTypeMainnetOrTestnet.not()) {
            binding.llSetupLnAddress.visible()
            lnAddress = paymentAddress.address
            binding.tvLnAddress.text = lnAddress
            binding.tvSetupLnAddress.text = getString(ResourceIds.plus_ln_address)
        } else {
            walletViewModel.listPaymentAddresses(10)
        }
    }

    /**
     * Clears the balance, then requests the transaction filter with a default request and the paid
     * payments list.
     */
    private fun loadData() {
        walletViewModel.clearBalance()
        walletViewModel.callBalanceTransactionFilterAPI(MainRequestBalanceTransactionFilter(), true)
        walletViewModel.callPaidPaymentsAPI(10, null, true)
    }

    /**
     * Each frame is skipped once the activity is destroyed. The animated value is read back
     * through its string form as a Double, then formatted as sats when currencyCode is "SATS" or
     * converted to BTC otherwise.
     */
    private fun animateBalance(startBalance: Double, endBalance: Double) {
        AnimationHelper.startFloatAnimation(startBalance.toFloat(), endBalance.toFloat(),
            onAnimationUpdate = {
                if (!mainActivity.isDestroyed) {
                    val balance = it.animatedValue.toString().toDouble()
                    if (currencyCode == "SATS") {
                        binding.tvBalanceAmount.text = balance.showFormattedSATSAmount()
                    } else {
                        binding.tvBalanceAmount.text = balance.convertSATSToBTC()
                            .showFormattedCryptoAmount()
                    }
                }
            })
    }

    /**
     * Besides returning the formatted net amount in the current crypto currency, it writes that
     * currency's code into tvNetAmount.
     */
    private fun formatNetAmount(transactionsData: BalanceTransactionsData): String {
        binding.tvNetAmount.text = transactionsData.net.showCurrentCryptoCurrencyCode()
        return transactionsData.net.convertSATSToCryptoCurrencyAmount()
            .showFormattedCryptoCurrencyAmount()
    }

    /**
     * Styles the row by transactionType: credit uses the credit colours with the arrow at 0°,
     * debit uses the debit colours with the arrow at 180°. Zero amounts are shown without a plus
     * or minus sign, and other types leave the views unchanged.
     */
    private fun showLastTransaction(
        transactionsData: BalanceTransactionsData,
        transactionAmount: String
    ) {
        when (transactionsData.transactionType) {
            "credit" -> {
                binding.tvTransactionAmount.textColor(AppAttrs.colorCreditText)
                binding.ivTransactionType.background =
                    mainActivity.getContextCompatDrawable(DrawableIds.bgCredit)
                binding.ivTransactionType.setTintColor(AppAttrs.colorCreditTint)
                binding.ivTransactionType.rotation = 0F

                if (transactionAmount.isZero()) {
                    binding.tvTransactionAmount.text = transactionAmount
                } else {
                    binding.tvTransactionAmount.text =
                        getString(ResourceIds.amount_plus, transactionAmount)
                }
            }

            "debit" -> {
                binding.tvTransactionAmount.textColor(AppAttrs.colorDebitText)
                binding.ivTransactionType.background =
                    mainActivity.getContextCompatDrawable(DrawableIds.bgDebit)
                binding.ivTransactionType.setTintColor(AppAttrs.colorDebitTint)
                binding.ivTransactionType.rotation = 180F

                if (transactionAmount.isZero()) {
                    binding.tvTransactionAmount.text = transactionAmount
                } else {
                    binding.tvTransactionAmount.text =
                        getString(ResourceIds.amount_minus, transactionAmount)
                }
            }
        }
    }

    private fun hideTierName() {
        binding.tvToolbarTierName.gone()
    }

    /**
     * The support badge shows only when the session count is non-null and non-zero.
     */
    private fun updateSupportCount() {
        val supportCount = SessionManager.getSupportCount()
        binding.tvSupportCount.isVisible = supportCount.isNullOrZero().not()
    }

    /**
     * Tier orders 2 to 5 get their own background; any other value, including 1, falls back to
     * tierBg1.
     */
    private fun setTierBackground(contentItem: MainResponseRewardContentItem) {
        binding.tvToolbarTierName.background = mainActivity.getContextCompatDrawable(
            when (contentItem.tierOrder) {
                2 -> DrawableIds.tierBg2
                3 -> DrawableIds.tierBg3
                4 -> DrawableIds.tierBg4
                5 -> DrawableIds.tierBg5
                else -> DrawableIds.tierBg1
            }
        )
    }

    /**
     * Shows the first transaction whose type is on the allowed list. If the first entry has some
     * other type and the second is "Transfer In", the second is shown. Styling then follows that
     * entry's transactionType field.
     */
    private fun updateTransactionList(it: MainResponseBalanceTransactionsFilter) {
        val transactionsData = it.balanceTransactionsData
        val isTransactionsEmpty = transactionsData.isNullOrEmpty()
        val latestTransactionsData = arrayListOf<BalanceTransactionsData?>()
        // A non-empty response shows the balance box; an empty or null one shows the
        // no-transactions view.
        binding.clBalanceBox.isVisible = isTransactionsEmpty.not()
        binding.clNoTransactions.isVisible = isTransactionsEmpty

        if (!isTransactionsEmpty) {
            // Only these balance transaction types can be shown as the last transaction
            transactionsData?.forEach {
                when (it?.type) {
                    "Withdraw",
                    "Payment",
                    "Withdraw Reversal",
                    "Reward Redemption",
                    "Transfer In",
                    -> {
                        latestTransactionsData.add(it)
                    }
                }
            }
        }
        // Stays invisible, keeping its space, when nothing in the response matched the allowed
        // types.
        binding.clLastTransaction.isInvisible = latestTransactionsData.isEmpty()

        if (latestTransactionsData.isNotEmpty()) {
            latestTransactionsData.firstOrNull()?.let {
                showLastTransaction(it, formatNetAmount(it))
            }
        }
    }

    /**
     * Clears the fiat amount and hides its line, so no stale conversion remains after a failed
     * rate fetch.
     */
    private fun onExchangeRateError(it: ErrorResponse) {
        binding.srlMain.isRefreshing = false
        walletViewModel.resetFiatAmount()
        binding.tvSecondaryAmount.invisible()
        handleErrors(it)
    }

    /**
     * Starts a fresh pending list from the paid payments, then requests unpaid withdraws. The
     * visible count is only updated later, in addPendingConfirmations.
     */
    private fun replacePendingConfirmations() {
        val payments = walletViewModel.paidPayments.value.safeList()
        pendingConfirmations.clear()
        pendingConfirmations = ArrayList<Any?>(payments)
        walletViewModel.callUnpaidWithdrawsAPI(10, true)
    }

    /**
     * Sets the spinner first, so the loading observer skips the full-screen loader for this
     * refresh.
     */
    override fun onRefresh() {
        binding.srlMain.isRefreshing = true
        refreshOnVisible()
    }

    /**
     * Public entry; it requests paid payments and then runs loadData, which requests them again.
     */
    fun refreshData() {
        walletViewModel.callPaidPaymentsAPI(10, null, true)
        loadData()
    }

    /**
     * Appends the payments result and updates the label. The number shown is capped at "10+",
     * while the plural form still uses the real size: with 12 items the quantity is 12 and the
     * text uses "10+".
     */
    private fun addPendingConfirmations() {
        val payments = walletViewModel.payments.value.safeList()
        pendingConfirmations.addAll(payments)
        binding.tvPendingConfirmations.isVisible = pendingConfirmations.size.isNullOrZero().not()
        if (pendingConfirmations.size <= 10) {
            binding.tvPendingConfirmations.text = resources.getQuantityString(
                PluralIds.pendingConfirmations,
                pendingConfirmations.size,
                pendingConfirmations.size.toString(),
            )
        } else {
            binding.tvPendingConfirmations.text = resources.getQuantityString(
                PluralIds.pendingConfirmations,
                pendingConfirmations.size,
                "10+",
            )
        }
    }

    /**
     * On failure the label keeps its visibility from whatever the list already holds, then the
     * error is reported.
     */
    private fun showPendingConfirmationsError(it: ErrorResponse) {
        binding.tvPendingConfirmations.isVisible = pendingConfirmations.size.isNullOrZero().not()
        handleErrors(it)
    }

    /**
     * The confirm callback opens the username sheet, so the setup runs as sheet one, then two,
     * then three.
     */
    private fun showCreateLnAddressPrompt() {
        confirmationHelper?.show(mainActivity) {
            showUsernameDialog()
        }
    }

    private fun showLnAddressMessage(address: String?) {
        addressDialog?.show(mainActivity, address.safeString())
    }

    /**
     * Creating sends only the username. The availability check also sends the sheet's lnDomain, or
     * an empty string when it is null.
     */
    private fun showUsernameDialog() {
        usernameDialog?.show(
            activity = mainActivity,
            onCreatePressed = { username, domain ->
                walletViewModel.createPaymentAddress(username)
            },
            onCheckAvailablePressed = { username ->
                walletViewModel.validatePaymentAddresses(username, usernameDialog?.lnDomain.safeString())
            },
        )
    }

    /**
     * A null address shows an empty string. The given value is also stored as the active payment
     * address that other handlers read.
     */
    private fun showPaymentAddress(paymentAddress: PaymentAddress?) {
        binding.llSetupLnAddress.visible()
        lnAddress = paymentAddress?.address.safeString()
        binding.tvLnAddress.text = lnAddress
        binding.tvSetupLnAddress.text = getString(ResourceIds.plus_ln_address)
        AppPreferences.currentActivePaymentAddress = paymentAddress
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = binding.root
        // Gives data binding expressions the view lifecycle, and the fragment and view model as
        // variables.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        binding.viewModel = walletViewModel
        return view
    }

    /**
     * Sheets and the refresh listener are released only when the fragment is destroyed, not when
     * its view is.
     */
    override fun onDestroy() {
        releaseHelpers()
        super.onDestroy()
    }

    /**
     * Refreshes the account name and currency code on every resume; the next balance animation
     * uses the new currency code.
     */
    override fun onResume() {
        super.onResume()
        val accountDetails = AppPreferences.currentAccountDetails
        val accountName = accountDetails?.account?.name
        binding.tvUserName.text = accountName.safeString()
        currencyCode = AnalyticsManager.getCurrencyCode().safeCryptoCurrencyCode()
        binding.tvCurrencyCode.text = currencyCode
    }

    /**
     * Drops accumulated pending confirmations, clears pending view model requests and resets the
     * shared account tier LiveData while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        pendingConfirmations.clear()
        walletViewModel.clearPendingRequests()
        mainViewModel.resetAccountTierLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UI setup waits until here because the observers need viewLifecycleOwner.
        initUi()
    }
}
