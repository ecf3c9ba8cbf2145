/*
 * Lists strings in a RecyclerView, showing each in a row and highlighting the current search text
 * within it. The list and the search text are held in the adapter and replaced through setItems
 * and setSearchText, and rows read both when they are bound. A tap on a row reports that row's
 * current position and string to the listener passed in.
 */
package com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.AppAttrs
import app.di.AppColors
import com.app.speedwallet.databinding.ItemManualInvoiceBinding
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.spanTypefaceTextColor

class ManualInvoiceAdapter(private var searchText: String, private var mList: ArrayList<String>, private val listener: (position: Int, item: String) -> Unit) : RecyclerView.Adapter<ManualInvoiceAdapter.ViewHolder>() {

    private fun getItem(position: Int): String {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data = getItem(position = position))
    }

    /** Provides the view context for current adapter.*/
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemManualInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            // Set the text and highlight the search text in it
            binding.tvName.text = data
            binding.tvName.spanTypefaceTextColor(message = data, spannedText = searchText, fontId = AppAttrs.highlightTypeface, color = AppColors.highlightTextColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemManualInvoiceBinding.inflate(parent.context.inflater(), parent, false)

        /** Create a ViewHolder for the current view. */
        val viewHolder = ViewHolder(binding)

        binding.llManualInvoice.setOnDebounceClickListener {
            val holderBindingAdapterPosition = viewHolder.bindingAdapterPosition
            // The position is read at click time, so a tap on a row that has no adapter position,
            // such as one being removed, is ignored instead of reporting a stale index.
            if (holderBindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.invoke(holderBindingAdapterPosition, getItem(holderBindingAdapterPosition))
            }
        }
        return viewHolder
    }

    fun setItems(list: ArrayList<String>) {
        this.mList = list
        // The whole list is swapped, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    fun setSearchText(searchText: String) {
        // Only stores the text, so rows already on screen show it from their next bind.
        this.searchText = searchText
    }
}
