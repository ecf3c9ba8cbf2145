/*
 * Shows a swipe-refreshable list of pending payments that the view model fetches in pages of ten,
 * and opens the transaction details screen for a tapped row. Each reload clears the local list and
 * asks for the first page. The payments observer then replaces the list and asks the view model to
 * page, and the sortedPayments observer appends the results, orders them newest first and hands a
 * copy to the adapter. Reloads come from a swipe, from non-empty payment listener data and from
 * payment broadcasts whose ID is not in the current session list.
 */
package com.app.speedwallet.screens.main.wallet.pendingconfirmations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.speedwallet.databinding.ActivityPendingConfirmationsBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.setupLoaderColor
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.firestore.PaymentListeners
import app.prefs.AppPreferences

@AndroidEntryPoint
class PendingConfirmationsActivity : Hilt_PendingConfirmationsActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    PaymentListeners.PaymentListener {

    private val binding by lazy {
        ActivityPendingConfirmationsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PendingConfirmationsViewModel>()

    /**
     * Nullable so releaseListeners can drop it; every use goes through a safe call.
     */
    var adapter: PendingConfirmationsAdapter? = null
    /**
     * Working list shared by the observers: reloadPendingPayments clears it, and the payments
     * observer swaps it for a new instance.
     */
    var pendingPayments = ArrayList<MainResponseCreatePayment>()

    /**
     * Sent as the page size on every fetch and every paging update.
     */
    private val pageSize = 10L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        initToolbar()
    }

    override fun onDestroy() {
        releaseListeners()
        super.onDestroy()
    }

    private fun initToolbar() {
        with(binding) {
            toolbarPendingConfirmations.setupToolbar(this@PendingConfirmationsActivity) {
                onBackPressedDispatcher.onBackPressed()
            }

            srlPendingConfirmations.setupLoaderColor()
            srlPendingConfirmations.setOnRefreshListener(this@PendingConfirmationsActivity)
        }

        setupAdapter()
        // Runs after setupAdapter, which on an empty list had shown the empty view, so the list
        // area stays visible until a load finishes or fails.
        setEmptyState(true)

        observeErrors()
        observeEvents(viewModel, this)
        observeState()

        // The payment listener is registered only after a successful Firebase sign-in and, inside
        // registerPaymentListener, only when account details exist.
        if (AppPreferences.instance.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }

        // The observers registered above receive LiveData values only once the activity is
        // started, so here the list is still the fresh empty one and a first load is requested.
        if (pendingPayments.isEmpty()) {
            reloadPendingPayments()
        }
    }

    /**
     * The defaults ask for the first page with no cursor and reset the view model's paging.
     */
    fun fetchPayments(lastPaymentId: String? = null, reset: Boolean = true) {
        viewModel.fetchPayments(pageSize, lastPaymentId, reset)
    }

    override fun onPaymentData(paymentCollectionData: String) {
        // An empty string carries no payment data and does not trigger a reload.
        if (paymentCollectionData != "") {
            reloadPendingPayments()
        }
    }

    override fun getPaymentReceiver(): BroadcastReceiver = paymentReceiver
    private var paymentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts with any other action, or with no intent, are ignored.
            when (intent?.action) {
                "com.app.speedwalletPAYMENT_RECEIVED" -> {
                    val id = intent.getExtraString("ID")
                    // Payments made during this session don't trigger a reload
                    if (AppPreferences.instance.currentSessionPaymentIdList.contains(id)) {
                        return
                    }

                    reloadPendingPayments()
                }
            }
        }
    }

    private fun observeErrors() {
        // Both error streams handle the error and then hide the list behind the empty view; a
        // second value that is not an ErrorResponse changes nothing.
        viewModel.errors.observe(this) { resource ->
            if (resource.second is ErrorResponse) {
                handleErrors(resource.second as ErrorResponse, false)
                setEmptyState(false)
            }
        }

        viewModel.pageErrors.observe(this) { resource ->
            if (resource.second is ErrorResponse) {
                handleErrors(resource.second as ErrorResponse, false)
                setEmptyState(false)
            }
        }
    }

    private fun observeState() {
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                // While a swipe refresh runs, its own spinner is already on screen, so the loading
                // indicator is skipped to avoid showing two.
                if (!binding.srlPendingConfirmations.isRefreshing) {
                    getLoadingIndicator()?.show(this)
                }
            } else {
                // The end of any load also stops the swipe spinner.
                binding.srlPendingConfirmations.isRefreshing = false
                getLoadingIndicator()?.hide(this)
            }
        }

        viewModel.skeleton.observe(this) { isLoading ->
            binding.layoutSkeleton.isVisible = isLoading
            binding.llPendingConfirmationContent.isVisible = !isLoading
            if (!isLoading) {
                binding.srlPendingConfirmations.isRefreshing = false
            }
        }

        viewModel.payments.observe(this) { list ->
            pendingPayments = ArrayList(list.filterIsInstance<MainResponseCreatePayment>())
            // The filtered list goes back to the view model for paging, and its sorted result
            // arrives through sortedPayments.
            viewModel.updatePaging(pageSize, true)
        }

        viewModel.sortedPayments.observe(this) { sorted ->
            pendingPayments.addAll(sorted)
            // Newest first
            if (pendingPayments.size > 1) {
                pendingPayments.sortByDescending { it.created }
            }
            // Copies: the list adapter ignores a list equal to the one it holds, and a held list
            // that is filled in place always equals the next.
            adapter?.submitList(pendingPayments.toList())
            setEmptyState(pendingPayments.isNotEmpty())
        }
    }

    private fun registerPaymentListener() {
        if (AppPreferences.instance.currentAccountDetails != null) {
            PaymentListeners.addListener(this)
        }
    }

    private fun reloadPendingPayments() {
        pendingPayments.clear()
        fetchPayments()
    }

    private fun setupAdapter() {
        adapter = PendingConfirmationsAdapter(
            pendingConfirmationsClick = { _, item ->
                val transactionType =
                    if (item.withdrawMethod.isNullOrBlank()) "Withdraw" else "Payment"

                launchActivity(TransactionDetailsActivity::class.java) {
                    putString("TYPE", transactionType)
                    putString("ID", item.id)
                    putString("FROM", "PENDING_TRANSACTION_LIST")
                }
            }
        )

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvPendingConfirmations.apply {
            layoutManager = linearLayoutManager
            itemAnimator = null
            adapter = this@PendingConfirmationsActivity.adapter
            setHasFixedSize(true)
        }

        if (pendingPayments.size > 1) {
            pendingPayments.sortByDescending { it.created }
        }

        adapter?.submitList(pendingPayments.toList())
        setEmptyState(pendingPayments.isNotEmpty())
    }

    private fun releaseListeners() {
        // Runs before super.onDestroy so that neither the adapter nor the refresh callback is kept
        // past the activity's end.
        adapter = null
        binding.srlPendingConfirmations.setOnRefreshListener(null)
    }

    /**
     * A hasData of true shows the list and hides the empty view, and false does the reverse.
     */
    private fun setEmptyState(hasData: Boolean) {
        binding.cevPendingConfirmations.isVisible = !hasData
        binding.rvPendingConfirmations.isVisible = hasData
    }

    override fun onRefresh() {
        // Set here so the loading observer sees a refresh in progress and does not also show its
        // indicator.
        binding.srlPendingConfirmations.isRefreshing = true
        reloadPendingPayments()
    }

    override fun onRestart() {
        super.onRestart()
        if (AppPreferences.instance.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }
    }

    override fun onStop() {
        super.onStop()
        // The listener is added in onCreate and removed on every stop; onRestart adds it again
        // when the screen returns.
        PaymentListeners.removeListener(this)
        viewModel.refresh()
    }
}
