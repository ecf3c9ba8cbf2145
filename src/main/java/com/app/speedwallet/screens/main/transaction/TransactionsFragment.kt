/*
 * Loads balance transactions into a list, page by page, and opens a detail screen for a tapped
 * row. Every request goes through TransactionsViewModel using the filter held in the
 * activity-scoped MainViewModel. Chips and the filter sheet change that shared filter and then
 * reload from the first page. Reaching the bottom of the list asks for the next page, using the
 * last row's id as the cursor. Two observers redraw the list and reset the loaders when results
 * arrive.
 */
package com.app.speedwallet.screens.main.transaction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.speedwallet.databinding.FragmentTransactionsBinding
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.setupLoaderColor
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.request.speed.transaction.DateFilter
import com.app.speedwallet.model.request.speed.transaction.TypeFilter
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.MainViewModel
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity
import com.app.speedwallet.utils.bottomsheet.transactionfilter.BottomSheetTransactionFilter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The transaction history: 15 balance transactions a page, filtered by the chips (all, outgoing,
 * incoming) or by the filter sheet's types and dates, which MainViewModel keeps across tabs.
 */
@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach by casting the host, so hosting this fragment in any other activity throws
     * ClassCastException. Used as the context for the toolbar, the layout manager and opening
     * details.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Inflated on first access, which is onCreateView, and kept for the fragment's lifetime rather
     * than per view.
     */
    private val binding by lazy { FragmentTransactionsBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment; it owns the loaded rows, the paging state and the request results.
     */
    private val viewModel by viewModels<TransactionsViewModel>()

    /**
     * Scoped to the activity, so the filter written here is the one other screens of MainActivity
     * read.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Null until setupList runs; the observers use it only after that.
     */
    private var adapter: TransactionsAdapter? = null

    /**
     * onScrolled fires on every scroll step at the bottom, so this flag stops a second page
     * request while one is running. Every result clears it, whether success or error.
     */
    private var isLoadingMore = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is valid here because super.onAttach has just bound the host.
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order below matters: the adapter and filters exist before the observers first
        // deliver, and the first page is requested last.
        binding.toolbar.setupToolbar(mainActivity, false)
        setupList()
        setupFilters()
        observeTransactions()
        observeEvents(viewModel, viewLifecycleOwner)
        loadTransactions()
    }

    /**
     * A swipe reloads the first page with the current filter; the result observer stops the
     * spinner.
     */
    override fun onRefresh() {
        loadTransactions()
    }

    private fun setupList() {
        binding.refreshLayout.setupLoaderColor()
        binding.refreshLayout.setOnRefreshListener(this)

        adapter = TransactionsAdapter { _, item -> openDetails(item) }
        binding.transactionsList.layoutManager = LinearLayoutManager(mainActivity)
        binding.transactionsList.adapter = adapter
        binding.transactionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is fully shown. loadMore
                // decides whether a page is actually fetched.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    private fun setupFilters() {
        // Each chip sends its own type group, or null for all types, through applyChip.
        binding.allChip.setOnClickListener { applyChip(null) }
        binding.outgoingChip.setOnClickListener { applyChip(OUTGOING_TYPES) }
        binding.incomingChip.setOnClickListener { applyChip(INCOMING_TYPES) }

        binding.filterIcon.setOnClickListener {
            // With no date filter, both dates go to the sheet as 0.
            val created = mainViewModel.balanceFilter.created
            BottomSheetTransactionFilter.newInstance()
                .setInitialFilters(mainViewModel.selectedItems, created?.startDate ?: 0L, created?.endDate ?: 0L)
                .setFilterCallback { types, fromDate, toDate ->
                    mainViewModel.selectedItems = types
                    // Setting isChecked does not fire the chip's click listener, so applyChip does
                    // not run and the sheet's types are not cleared.
                    binding.allChip.isChecked = true
                    // An empty type list gives a null filterType, meaning all types. A fromDate of
                    // 0 drops the date filter, and a toDate of 0 leaves the range open-ended:
                    // fromDate 5 with toDate 0 gives DateFilter(5, null).
                    mainViewModel.balanceFilter = mainViewModel.balanceFilter.copy(
                        filterType = types.takeIf { it.isNotEmpty() }?.let { TypeFilter(ArrayList(it.map { type -> type.type })) },
                        created = if (fromDate == 0L) null else DateFilter(fromDate, toDate.takeIf { it != 0L })
                    )
                    loadTransactions()
                }
                .show(childFragmentManager, BottomSheetTransactionFilter::class.java.simpleName)
        }
    }

    /** A chip replaces the sheet's types with its own group (none for "all"). */
    private fun applyChip(types: List<String>?) {
        // Clears the sheet's selection but keeps balanceFilter.created, so a chosen date range
        // still applies. For example, the outgoing chip sends TypeFilter(["Withdraw", "Network
        // Fees"]) within that range.
        mainViewModel.selectedItems = arrayListOf()
        mainViewModel.balanceFilter = mainViewModel.balanceFilter.copy(filterType = types?.let { TypeFilter(ArrayList(it)) })
        loadTransactions()
    }

    private fun loadTransactions() {
        // Shows the spinner for chip and sheet reloads too, not only for swipes.
        binding.refreshLayout.isRefreshing = true
        // Clearing endingBefore starts from the first page even if the shared filter still holds a
        // cursor. It passes true where loadMore passes false.
        viewModel.callBalanceTransactionFilterAPI(mainViewModel.balanceFilter.copy(endingBefore = null), true)
    }

    /** The next page starts after the last loaded row; a null row shows the loader meanwhile. */
    private fun loadMore() {
        // Returns on an absent or empty list. It also returns when the last row is the null loader
        // row, since its id reads as null, so a pending page cannot be requested twice.
        val lastId = viewModel.balanceTransactions.value?.lastOrNull()?.id ?: return
        // hasMoreBalanceTransactions comes from the view model's paging state.
        if (isLoadingMore || !viewModel.hasMoreBalanceTransactions) return
        isLoadingMore = true
        // Appends the loader row before the request so it shows at the bottom while the page
        // loads.
        viewModel.addBalanceTransaction(null)
        // The last loaded id becomes the endingBefore cursor for the next page.
        viewModel.callBalanceTransactionFilterAPI(mainViewModel.balanceFilter.copy(endingBefore = lastId), false)
    }

    private fun observeTransactions() {
        viewModel.balanceTransactions.observe(viewLifecycleOwner) { list ->
            adapter?.submitList(list.toList())
            // While the full-screen loader is visible, an empty list does not yet show the empty
            // view.
            binding.emptyView.isVisible = list.isEmpty() && !binding.loadingContainer.isVisible
            binding.transactionsList.isVisible = list.isNotEmpty()
        }

        // The first element of the result pair is ignored; only the result decides what follows.
        viewModel.balanceTransactionsResult.observe(viewLifecycleOwner) { (_, result) ->
            binding.refreshLayout.isRefreshing = false
            binding.loadingContainer.isVisible = false
            isLoadingMore = false
            if (result is ErrorResponse) {
                // A failed next page drops its loader row.
                viewModel.balanceTransactions.value = viewModel.balanceTransactions.value?.filterNotNull()
                handleErrors(result)
            }
            // Recomputed after the loader is hidden, because the list observer may have run while
            // the loader was still showing.
            binding.emptyView.isVisible = viewModel.balanceTransactions.value.isNullOrEmpty()
        }
    }

    private fun openDetails(item: BalanceTransactionsData) {
        // Maps the row's type to the detail screen's type. "Payment" stays "Payment", and any type
        // beginning with "Withdraw" or "Network Fees" becomes "Withdraw", so "Network Fees
        // Reversal" opens as "Withdraw". All other types pass through unchanged.
        val type = when {
            item.type == "Payment" -> "Payment"
            item.type.startsWith("Withdraw") || item.type.startsWith("Network Fees") -> "Withdraw"
            else -> item.type
        }
        launchActivity(mainActivity, TransactionDetailsActivity::class.java) {
            putString("TYPE", type)
            // The detail screen receives the row's source, not its id.
            putString("ID", item.source)
            putString("FROM", "TRANSACTION_LIST")
        }
    }

    override fun onDestroyView() {
        // The binding outlives the view, so this drops the layout's reference to this fragment as
        // listener.
        binding.refreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * The same strings go into TypeFilter for the chips; the outgoing ones are also the
         * prefixes openDetails maps to "Withdraw".
         */
        private val OUTGOING_TYPES = listOf("Withdraw", "Network Fees")
        private val INCOMING_TYPES = listOf(
            "Payment", "Transfer In", "Reward Redemption", "Withdraw Reversal", "Network Fees Reversal"
        )
    }
}
