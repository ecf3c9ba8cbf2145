/*
 * Lets the user choose transaction types and a start and end date in a bottom sheet, then hands
 * the choice back through a callback. A caller chains setInitialFilters and setFilterCallback on
 * the instance before it is shown, since onViewCreated reads those fields to pre-check types and
 * fill the date labels. thirdLabel holds the start date (fromDate) and firstLabel the end date
 * (toDate); each opens a date picker through Clock. The apply button passes the adapter's checked
 * items and both dates to the callback and dismisses the sheet. The clear button only resets the
 * sheet's own state.
 */
package com.app.speedwallet.utils.bottomsheet.transactionfilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.speedwallet.databinding.BottomSheetTransactionFilterBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData
import com.app.speedwallet.screens.base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import resources.R
import app.util.Clock
import app.util.ViewFeedback

@AndroidEntryPoint
class BottomSheetTransactionFilter(
    expandOnShow: Boolean = true,
    fullHeightOnShow: Boolean = true,
    shouldShowInActivity: Boolean = false,
    hideWarningLabel: Boolean = true
) : Hilt_BottomSheetTransactionFilter(
    expandOnShow,
    fullHeightOnShow,
    shouldShowInActivity,
    hideWarningLabel
), View.OnClickListener {

    private lateinit var binding: BottomSheetTransactionFilterBinding
    /**
     * Created in setupTypeList; it owns the check state that apply reads back.
     */
    private var adapter: TransactionFilterTypeAdapter? = null
    /**
     * Receives the checked types and the from and to millis. If it was never set, apply only
     * dismisses the sheet.
     */
    private var filterCallback: ((ArrayList<TransactionFilterTypeData>, Long, Long) -> Unit)? = null
    /**
     * Holds the caller's list by reference and is only read to pre-check items when the list is
     * built.
     */
    private var selectedTypes: ArrayList<TransactionFilterTypeData> = arrayListOf()
    /**
     * Epoch millis of the chosen start date; 0 means none chosen.
     */
    private var fromDate: Long = 0
    private var toDate: Long = 0

    /**
     * One Calendar is reused to turn the initial millis into a Date for formatting.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetTransactionFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Resets the checks and dates in the sheet only; nothing reaches the caller until apply is
     * pressed.
     */
    private fun clearFilters(){
        adapter?.clearChecks()
        fromDate = 0
        toDate = 0
        binding.thirdLabel.text = ""
        binding.firstLabel.text = ""
    }

    /**
     * Each entry pairs a localized label with the fixed type string the filter carries. A new list
     * is built on each call, so the checked state is copied from selectedTypes by equality through
     * contains.
     */
    private fun buildFilterTypes(context: Context): ArrayList<TransactionFilterTypeData> {
        val items = arrayListOf<TransactionFilterTypeData>()
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.withdrawal),
                type = "Withdraw"
            )
        )
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.payment),
                type = "Payment"
            )
        )
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.network_fees),
                type = "Network Fees"
            )
        )
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.reward_redemption),
                type = "Reward Redemption"
            )
        )
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.withdrawal_reversal),
                type = "Withdraw Reversal"
            )
        )
        items.add(
            TransactionFilterTypeData(
                name = context.getString(R.string.network_fees_reversal),
                type = "Network Fees Reversal"
            )
        )

        // Mark the items contained in selectedTypes as checked in the new list
        items.forEach { item ->
            item.isCheck = selectedTypes.contains(item)
        }
        return items
    }


    /**
     * Returns this so it can be chained with setInitialFilters.
     */
    fun setFilterCallback(filterCallback: (ArrayList<TransactionFilterTypeData>, Long, Long) -> Unit): BottomSheetTransactionFilter {
        this.filterCallback = filterCallback
        return this
    }

    fun setInitialFilters(
        typeFilter: ArrayList<TransactionFilterTypeData>,
        fromDate: Long,
        toDate: Long
    ): BottomSheetTransactionFilter {
        // Must run before onViewCreated, because the list checks and the date labels are set up
        // from these fields there.
        this.selectedTypes = typeFilter
        this.fromDate = fromDate
        this.toDate = toDate
        return this
    }

    private fun setupTypeList() {
        val context = requireContext()
        val items = buildFilterTypes(context)

        adapter = TransactionFilterTypeAdapter(items)
        binding.recyclerView.adapter = adapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setClickListener(this)
        setupTypeList()
        // A date of 0 leaves its label empty.
        if (!fromDate.isNullOrZero()){
            calendar.timeInMillis = fromDate
            val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
            binding.thirdLabel.text = formattedDate
        }
        if (!toDate.isNullOrZero()){
            calendar.timeInMillis = toDate
            val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
            binding.firstLabel.text = formattedDate
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.icon -> {
                activity?.apply {
                    getRootView(this)?.let {
                        ViewFeedback.hideKeyboard(it)
                    }
                }
                dismiss()
            }

            binding.secondButton -> {
                clearFilters()
            }

            binding.firstButton -> {
                filterCallback?.let {
                    val checkItems = adapter?.getCheckedItems() ?: arrayListOf()
                    it.invoke(
                        checkItems,
                        fromDate,
                        toDate
                    )
                }
                dismiss()
            }

            // Start date picker. If the new start falls after a set end date, the end date is
            // moved to the same instant. For example, with the end on 10/03 and a new start of
            // 15/03, both become 15/03.
            binding.thirdLabel -> {
                getBaseActivity()?.let { activity ->
                    Clock.showDatePicker(
                        activity,
                        title = getString(R.string.select_start_date),
                        callback = { selection ->
                            fromDate = selection.time
                            binding.thirdLabel.text = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            ).format(selection)
                            if (!toDate.isNullOrZero() && fromDate > toDate) {
                                toDate = fromDate
                                binding.firstLabel.text = SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                ).format(selection)
                            }
                        })
                }

            }

            // End date picker. fromDate is passed as the picker's minDateMillis, which is why a
            // start date is required before the picker opens.
            binding.firstLabel -> {
                //The start date has to be picked first
                if (fromDate.isNullOrZero()) {
                    showToast(getString(R.string.please_select_start_date))
                    return
                }
                getBaseActivity()?.let { activity ->
                    Clock.showDatePicker(
                        activity,
                        title = getString(R.string.select_end_date),
                        minDateMillis = fromDate,
                        callback = { selection ->
                            toDate = selection.time
                            binding.firstLabel.text = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            ).format(selection)
                        })
                }
            }
        }
    }

    companion object {
        /**
         * Builds the sheet with the default constructor flags.
         */
        fun newInstance(): BottomSheetTransactionFilter {
            return BottomSheetTransactionFilter()
        }
    }
}
