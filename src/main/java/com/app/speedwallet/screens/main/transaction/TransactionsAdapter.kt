/*
 * Shows balance transactions in a RecyclerView, with a loading row wherever the list holds a null
 * entry. onCreateViewHolder stores the parent context and attaches the click handler, which sends
 * the holder's current position and item to transactionClick. ItemViewHolder.bind formats the
 * date, currency and amount. bindTransactionType then turns the raw type into a label and a credit
 * or debit direction, and applyAmountStyle draws that direction. DiffCallback matches rows by id
 * and redraws a row when its data differs.
 */
package com.app.speedwallet.screens.main.transaction

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.speedwallet.databinding.ItemLoadingBinding
import com.app.speedwallet.databinding.ItemTransactionsBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.getContextCompatDrawable
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.isZero
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setTintColor
import com.app.speedwallet.extension.showCurrentCryptoCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData
import app.di.AppAttrs
import app.di.DrawableIds
import app.di.ResourceIds
import app.util.Clock

class TransactionsAdapter(private val transactionClick: (Int, BalanceTransactionsData) -> Unit) :
    ListAdapter<BalanceTransactionsData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Assigned in onCreateViewHolder and read while binding; RecyclerView binds only holders it
     * has already created, so the context is set before bind runs.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows have no data to show, so only item holders are bound.
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    // A null item stands for the loading row at the end of the list
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            LOADER
        } else {
            ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        context = parent.context
        val inflater = context.inflater()

        return if (viewType == ITEM) {
            val binding = ItemTransactionsBinding.inflate(inflater, parent, false)
            val itemHolder = ItemViewHolder(binding)
            // The listener is attached once per created holder, not on each bind, so it looks up
            // the position and item at click time instead of capturing them.
            binding.cclTransaction.setOnDebounceClickListener {
                val position = itemHolder.bindingAdapterPosition
                // NO_POSITION means the holder is detached or its position is pending after a list
                // change, and the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnDebounceClickListener
                val item = getItem(position)

                transactionClick(position, item)
            }
            itemHolder
        } else {
            val binding = ItemLoadingBinding.inflate(inflater, parent, false)
            LoaderViewHolder(binding)
        }
    }

    inner class ItemViewHolder(private val binding: ItemTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(balanceTransactionsData: BalanceTransactionsData) {
            balanceTransactionsData.run {

                // The created field is shown as day/month/year with 12-hour time and an AM/PM
                // marker.
                val dateTransaction = Clock.formatDate(
                    "dd/MM/yyyy, hh:mm a", this.created
                )
                binding.tvTransactionDate.text = dateTransaction

                val currencyCode = this.net.showCurrentCryptoCurrencyCode()
                binding.tvTransactionCurrency.text = currencyCode

                // net is converted from sats to the crypto-currency amount and then formatted;
                // this plain string later gets wrapped in the credit or debit format.
                val convertsatstobtc =
                    this.net.convertSATSToCryptoCurrencyAmount().showFormattedCryptoCurrencyAmount()

                bindTransactionType(binding, this.type, convertsatstobtc)
            }
        }

        /**
         * Both branches set the color, background, tint, rotation and text, so a recycled holder
         * keeps nothing from its previous row. Debit uses the same icon turned 180 degrees. A zero
         * amount is shown as it is, without the signed format string. bindTransactionType passes
         * only "credit" or "debit" here.
         */
        private fun applyAmountStyle(
            binding: ItemTransactionsBinding, type: String, amount: String
        ) {
            val ctx = context
            when (type) {
                "credit" -> {
                    binding.tvTransactionAmount.textColor(AppAttrs.creditColor)
                    binding.ivTransactionType.background = getContextCompatDrawable(
                        ctx, DrawableIds.creditBackground
                    )
                    binding.ivTransactionType.setTintColor(AppAttrs.creditColor)
                    binding.ivTransactionType.rotation = 0f
                    binding.tvTransactionAmount.text =
                        if (amount.isZero()) amount else ctx.getString(
                            ResourceIds.creditAmountFormat, amount
                        )
                }

                "debit" -> {
                    binding.tvTransactionAmount.textColor(AppAttrs.debitColor)
                    binding.ivTransactionType.background = getContextCompatDrawable(
                        ctx, DrawableIds.debitBackground
                    )
                    binding.ivTransactionType.setTintColor(AppAttrs.debitColor)
                    binding.ivTransactionType.rotation = 180f
                    binding.tvTransactionAmount.text =
                        if (amount.isZero()) amount else ctx.getString(
                            ResourceIds.debitAmountFormat, amount
                        )
                }
            }
        }

        /**
         * Maps the server type string to a direction. Types in the first branch keep the raw
         * string as their label, named types get a localized label, and any unlisted type falls
         * back to debit with the raw text. For example, "Withdraw" gets the withdraw label, debit
         * color and the rotated icon, while "Swap In" keeps its own text and is styled as credit.
         */
        private fun bindTransactionType(
            binding: ItemTransactionsBinding, type: String, amount: String
        ) {
            // The raw type is the default label, and the branches below overwrite it.
            binding.tvTransactionType.text = type
            val ctx = context
            val amountType = when (type) {
                "Transfer In", "Swap In", "Affiliate Fee In", "Application Fee In" -> "credit"
                "Withdraw" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.withdrawLabel)
                    "debit"
                }

                "Payment" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.paymentLabel)
                    "credit"
                }

                "Reward Redemption" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.rewardRedemptionLabel)
                    "credit"
                }

                "Network Fees Reversal" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.networkFeesReversalLabel)
                    "credit"
                }

                "Network Fees" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.networkFeesLabel)
                    "debit"
                }

                "Withdraw Reversal" -> {
                    binding.tvTransactionType.text =
                        ctx.getString(ResourceIds.withdrawReversalLabel)
                    "credit"
                }

                else -> "debit"
            }

            applyAmountStyle(binding, amountType, amount)
        }
    }

    inner class LoaderViewHolder(private val binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when their ids match, and a matched row is redrawn only when
     * BalanceTransactionsData equality reports a difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<BalanceTransactionsData>() {
        override fun areItemsTheSame(
            oldItem: BalanceTransactionsData, newItem: BalanceTransactionsData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BalanceTransactionsData, newItem: BalanceTransactionsData
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * getItemViewType returns these values. onCreateViewHolder checks only for ITEM, so any
         * other value gets a loader holder.
         */
        private const val ITEM = 0
        private const val LOADER = 1
    }

}
