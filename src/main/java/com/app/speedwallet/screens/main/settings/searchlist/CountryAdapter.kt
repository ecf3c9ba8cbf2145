/*
 * Shows a list of CountryData in a RecyclerView, and from decides whether each row's code view
 * shows the ISO2 code or the formatted calling code. ListAdapter with DiffCallback works out row
 * changes from id and equality. A debounced row click passes the current position and item to
 * countryClick.
 */
package com.app.speedwallet.screens.main.settings.searchlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ItemCountryBinding
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.model.response.speed.country.CountryData

class CountryAdapter(
    private val from: String,
    private val countryClick: (position: Int, data: CountryData) -> Unit
) : ListAdapter<CountryData, CountryAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so bind can format
     * strings with it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(ItemCountryBinding.inflate(parent.context.inflater(), parent, false))
            .apply {
                binding.llCountry.setOnDebounceClickListener {
                    // Read at click time, not at creation, so the position matches the list after
                    // diff updates; NO_POSITION means the holder is no longer bound to an item.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnDebounceClickListener
                    val data = getItem(position)
                    countryClick(position, data)
                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountryData) {
            binding.country = item
            // Any other from value leaves codeView as it is.
            when (from) {
                "COUNTRY" -> binding.codeView.text = item.iso2
                "DIAL_CODE" -> binding.codeView.text =
                    context.getString(R.string.country_code, item.callingCode)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CountryData>() {
        override fun areItemsTheSame(oldItem: CountryData, newItem: CountryData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CountryData, newItem: CountryData): Boolean =
            oldItem == newItem
    }
}
