/*
 * Lists reward-points history entries in a diffing list adapter. Each row shows the entry's
 * creation time, a credit or debit label, a coloured points figure and, for debits, a crypto
 * amount converted from sats. A row whose item is null gets a loading view instead. Context is
 * captured in onCreateViewHolder and read during binding, so binding depends on a holder having
 * been created first. A click on a row passes the clicked view's id, the current position and the
 * item to the constructor's callback.
 */
package com.app.speedwallet.screens.main.reward.history

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppAttrs
import resources.StringIds
import com.app.speedwallet.databinding.ItemHistoryPointsBinding
import com.app.speedwallet.databinding.ItemLoadingBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.getPointsNumberFormat
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.historypoints.HistoryPointsData
import app.util.Clock

class HistoryAdapter(private val onItemClickListener: (Int, Int, HistoryPointsData) -> Unit,
                     ) : ListAdapter<HistoryPointsData, RecyclerView.ViewHolder>(DiffCallback()) {

    private lateinit var context: Context

    /**
     * Rows are matched by id and rebound only when equality fails, so an entry whose fields change
     * under the same id keeps its place and updates in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<HistoryPointsData>() {
        override fun areItemsTheSame(oldItem: HistoryPointsData, newItem: HistoryPointsData) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HistoryPointsData, newItem: HistoryPointsData) =
            oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int {
        val listItem = getItem(position)
        // Type 0 is a data row and type 1 is the loading row; onCreateViewHolder branches on these
        // same two numbers.
        return if (listItem != null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = context.inflater()
        return if (viewType == 0) {
            val binding = ItemHistoryPointsBinding.inflate(inflater, parent, false)
            val holder = ItemViewHolder(binding)
            binding.cclHistory.setOnDebounceClickListener {
                // Read at click time, not at creation, because the holder is reused for other
                // positions; NO_POSITION means the row is being removed or is not yet laid out, so
                // the click is dropped.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnDebounceClickListener
                onItemClickListener(it.id, position, getItem(position))
            }
            return holder
        } else {
            val binding = ItemLoadingBinding.inflate(inflater, parent, false)
            LoaderViewHolder(binding)
        }
    }

    inner class LoaderViewHolder(private val binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(private val binding: ItemHistoryPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(data: HistoryPointsData) {
                // In the usual date-pattern letters this is day/month/year followed by a 12-hour
                // time with an AM/PM marker.
                val timestamp = Clock.formatDate(DATE_FORMAT, data.created)
                binding.titleView.text = timestamp
                bindTransactionType(binding, data.transactionType,data)
            }

        fun bindTransactionType(binding: ItemHistoryPointsBinding, transactionType: String,
                                data: HistoryPointsData) {
            // The raw type string remains as the label only for types other than credit and debit,
            // which replace it with localized text.
            binding.dateView.text = transactionType
            when (transactionType.lowercase()) {
                "credit" -> {
                    binding.dateView.text = context.getString(StringIds.add)
                    bindPointsAmount(binding, "credit",data)
                }
                "debit" -> {
                    binding.dateView.text = context.getString(StringIds.remove)
                    bindPointsAmount(binding, "debit",data)
                }
                else -> {
                    // Unknown types are styled as debits, including the converted amount line.
                    bindPointsAmount(binding, "debit",data)
                }
            }
        }

        fun bindPointsAmount(binding: ItemHistoryPointsBinding, transactionType: String,
                             data: HistoryPointsData)
        {
            val points=data.points
            when (transactionType.lowercase()) {
                "credit" -> {
                    binding.tvTransactionPoints.textColor(AppAttrs.creditColor)
                    // Zero shows as a bare 0 without a sign; any other value, such as 150, goes
                    // through the plus string after getPointsNumberFormat.
                    if(points==0L)
                    {
                        binding.tvTransactionPoints.text = points.toString()
                    }
                    else {
                        binding.tvTransactionPoints.text = context.getString(StringIds.plus, points.getPointsNumberFormat())
                    }
                    // Cleared because holders are recycled and a debit bind may have filled this
                    // view earlier.
                    binding.amountView.text = ""

                }
                "debit" -> {
                    binding.tvTransactionPoints.textColor(AppAttrs.debitColor)
                    if(points==0L)
                    {
                        binding.tvTransactionPoints.text = points.toString()
                    }
                    else {
                        binding.tvTransactionPoints.text = context.getString(StringIds.minus, points.getPointsNumberFormat())
                    }
                    // targetAmount is treated as sats and converted, then formatted with the
                    // currency code; this amount uses the plus string while the points above use
                    // the minus string.
                    val amount = data.targetAmount.toDouble().convertSATSToCryptoCurrencyAmount()
                    val formattedAmount = amount.showFormattedCryptoCurrencyAmountWithCode()
                    binding.amountView.text = context.getString(StringIds.plus, formattedAmount)
                }
            }
        }
        }

    companion object{
        private const val DATE_FORMAT = "dd/MM/yyyy, hh:mm a"
    }
}
