/*
 * Shows the user's reward point history as a paged, pull-to-refresh list backed by
 * RewardTierViewModel. fetchHistory asks the view model for a page; the view model's loading and
 * rewardTransactions LiveData then drive the skeleton, the list, the empty view and the adapter.
 * Scrolling to the end calls addHistoryItem(null) and sets isLoadingMore, so the next list
 * emission requests the following page from the id of the entry before the last. Payment listener
 * events and a regained connection also reload the list. The payment listener is registered on
 * create and restart and removed on stop, where the pending history request is also cancelled.
 */
package com.app.speedwallet.screens.main.reward.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.speedwallet.databinding.ActivityHistoryPointsBinding
import com.app.speedwallet.extension.addLinearLayoutDivider
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setupLoaderColor
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.historypoints.HistoryPointsData
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.main.reward.RewardTierViewModel
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.firestore.PaymentListeners
import app.prefs.AppPreferences

/**
 * Hilt-injected screen that also receives swipe-refresh callbacks and payment data events.
 */
@AndroidEntryPoint
internal class HistoryPointsActivity : Hilt_HistoryPointsActivity(), SwipeRefreshLayout.OnRefreshListener,
    PaymentListeners.PaymentListener {

    private val binding by lazy { ActivityHistoryPointsBinding.inflate(layoutInflater) }

    private val viewModel: RewardTierViewModel by viewModels()

    private var adapter: HistoryAdapter? = null

    /**
     * Set once any list arrives and cleared by refreshHistory; while true, a regained connection
     * does not refetch.
     */
    private var hasLoadedList = false
    /**
     * Set when a load-more request starts, and cleared on the next non-empty list emission so that
     * emission fetches only one next page.
     */
    private var isLoadingMore = false
    /**
     * Armed only by a user drag, so scrolls made by code cannot start a page load.
     */
    private var canLoadMore = false

    /**
     * Sent as the page size and also used as the limit for treating a list as a first page.
     */
    private val pageSize = 15L
    private var scrolledDistance = 0
    private var firstVisibleItemPosition = 0
    /**
     * Start at -1 until the first downward scroll fills them in.
     */
    private var totalItemCount = -1
    private var visibleItemCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    override fun onRestart() {
        super.onRestart()
        if (AppPreferences.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }
    }

    /**
     * Stops payment updates and the running history request while the screen is hidden; onRestart
     * re-registers the listener.
     */
    override fun onStop() {
        super.onStop()
        PaymentListeners.removeListener(this)

        viewModel.cancelHistory()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    /**
     * Called by a swipe; the spinner is turned off again by the loading observer.
     */
    override fun onRefresh() {
        binding.srlHistory.isRefreshing = true
        refreshHistory()
    }

    /**
     * Fetches the first page only when the connection is back and nothing has loaded yet, so
     * existing data is not reloaded.
     */
    override fun onInternetStateChanged(isConnected: Boolean) {
        super.onInternetStateChanged(isConnected)
        if (!isConnected || hasLoadedList) {
            return
        }

        fetchHistory(null, true)
    }

    /**
     * An empty payload is ignored; any other payload reloads from the first page.
     */
    override fun onPaymentData(paymentCollectionData: String) {
        if (paymentCollectionData.isNotEmpty()) {
            refreshHistory()
        }
    }

    /**
     * No page is requested here; the first request comes from onInternetStateChanged.
     */
    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupRecyclerView()
        showContent(true)
        observeErrors()
        bindViewModel(viewModel, this)

        observeHistory()
        if (AppPreferences.isFirebaseAuthSuccess) {
            registerPaymentListener()
        }
    }

    private fun clearData() {
        adapter = null
        binding.srlHistory.setOnRefreshListener(null)
    }

    private fun setupToolbar() {
        binding.toolbarHistory.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRefresh() {
        binding.srlHistory.setupLoaderColor()
        binding.srlHistory.setOnRefreshListener(this)
    }

    /**
     * Turns each error into an info message event and switches to the empty view.
     */
    private fun observeErrors() {
        viewModel.errorMessage.observe(this) {
            viewModel.infoMessage.value = UiEvent.ErrorMessage(it)
            showContent(false)
        }
    }

    private fun observeHistory() {
        // True hides the list and empty view behind the skeleton; false stops the refresh spinner
        // and shows the list again.
        viewModel.loading.observe(this) {
            if (it) {
                binding.layoutSkeleton.visible()
                binding.cevHistory.gone()
                binding.rvHistory.gone()
            } else {
                binding.srlHistory.isRefreshing = false
                binding.layoutSkeleton.gone()
                binding.rvHistory.visible()
            }
        }

        viewModel.rewardTransactions.observe(this) {
            hasLoadedList = true

            // Gives submitList a new list object each time instead of the LiveData's own list.
            val historyList = ArrayList<HistoryPointsData?>().apply {
                addAll(it)
            }
            adapter?.submitList(historyList)

            // Up to 15 entries counts as a first page, so after a 50 ms delay the list scrolls
            // back to the top; 12 entries scroll, 30 do not.
            if (it.isNotEmpty() && it.size <= pageSize) {
                handler.postDelayed({ binding.rvHistory.smoothScrollToPosition(0) }, 50)
            }

            // Here the last entry is the one added by addHistoryItem(null), so the next page is
            // keyed on the entry before it; with 16 entries the id of list[14] is sent.
            if (it.isNotEmpty() && isLoadingMore) {
                isLoadingMore = false
                handler.postDelayed(
                    {
                        val list = safeList(viewModel.rewardTransactions.value)
                        if (list.isEmpty()) return@postDelayed
                        val data = list[list.size - 2]
                        fetchHistory(
                            historyListId = safeString(data?.id),
                            isShowLoader = false
                        )
                    },
                    50
                )
            }
            showContent(it.isNotEmpty())
        }
    }

    /**
     * A null id requests the first page; otherwise the id is passed to the view model as buySell.
     */
    fun fetchHistory(historyListId: String?, isShowLoader: Boolean) {
        viewModel.fetchRewardHistory(
            page = pageSize,
            buySell = historyListId,
            showLoader = isShowLoader
        )
    }

    /**
     * Without current account details no listener is added.
     */
    private fun registerPaymentListener() {
        if (AppPreferences.currentAccountDetails == null) return
        PaymentListeners.addListener(this)
    }

    /**
     * Clearing hasLoadedList first lets a later reconnect reload if this request does not
     * complete.
     */
    private fun refreshHistory() {
        hasLoadedList = false
        fetchHistory(null, true)
    }

    private fun showContent(show: Boolean) {
        binding.rvHistory.isVisible = show
        binding.cevHistory.isVisible = show.not()
    }

    /**
     * Only entries whose type is "credit" in any letter case open details, always with type
     * "Withdraw" and the entry's referenceId.
     */
    private fun setupRecyclerView() {
        adapter = HistoryAdapter { _, _, history ->
            if (history.transactionType.lowercase() == "credit") {
                launchActivity(TransactionDetailsActivity::class.java) {
                    putString(EXTRA_TYPE, "Withdraw")
                    putString(EXTRA_ID, history.referenceId)
                    putString(EXTRA_FROM, EXTRA_FROM_TRANSACTION_LIST)
                }
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding.rvHistory.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addLinearLayoutDivider(this@HistoryPointsActivity, layoutManager)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // State 1 is SCROLL_STATE_DRAGGING, the user touching and moving the list.
                        if (newState == 1) {
                            canLoadMore = true
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Deferred with post so the counts are read after the RecyclerView has
                        // finished its current pass.
                        post {
                            scrolledDistance += dy

                            if (dy > 0) {
                                visibleItemCount = recyclerView.childCount
                                totalItemCount = layoutManager.itemCount
                                firstVisibleItemPosition =
                                    layoutManager.findFirstVisibleItemPosition()

                                // The end is reached when the visible rows reach the item count,
                                // e.g. 5 visible from position 10 with 15 items gives 15 >= 15.
                                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                    val list = viewModel.rewardTransactions.value
                                    val lastItem = if (!list.isNullOrEmpty()) {
                                        list[list.size - 1]
                                    } else {
                                        null
                                    }
                                    // Disarming canLoadMore allows one page request per drag, and
                                    // only while the view model reports more data.
                                    if (canLoadMore &&
                                        viewModel.hasMore &&
                                        lastItem != null
                                    ) {
                                        canLoadMore = false
                                        isLoadingMore = true
                                        viewModel.addHistoryItem(null)
                                    }
                                }
                            }
                        }
                    }
                }
            )
            adapter = this@HistoryPointsActivity.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * Intent extra keys and values handed to TransactionDetailsActivity.
     */
    companion object {
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_ID = "ID"
        private const val EXTRA_FROM = "FROM"
        private const val EXTRA_FROM_TRANSACTION_LIST = "TRANSACTION_LIST"
    }
}
