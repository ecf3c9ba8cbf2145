/*
 * Shows a list of CurrencyData in a RecyclerView through ListAdapter. Data binding sets each row's
 * currency, and a debounced click on the row reports its current position and item to
 * currencyClick.
 */
package com.app.speedwallet.screens.main.settings.searchlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.speedwallet.databinding.ItemCurrencyBinding
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.model.response.speed.currency.CurrencyData

class CurrencyAdapter(
    private val currencyClick: (position: Int, data: CurrencyData) -> Unit
) : ListAdapter<CurrencyData, CurrencyAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCurrencyBinding.inflate(parent.context.inflater(), parent, false))
            .apply {
                // The listener is attached once per holder and looks up the item at click time, so
                // recycled holders report the item they currently show.
                binding.llCurrency.setOnDebounceClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnDebounceClickListener
                    val data = getItem(position)
                    currencyClick(position, data)
                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CurrencyData) {
            binding.currency = item
        }
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when equals reports a change, so
     * resubmitting equal items triggers no rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<CurrencyData>() {
        override fun areItemsTheSame(oldItem: CurrencyData, newItem: CurrencyData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CurrencyData, newItem: CurrencyData): Boolean =
            oldItem == newItem
    }
}
