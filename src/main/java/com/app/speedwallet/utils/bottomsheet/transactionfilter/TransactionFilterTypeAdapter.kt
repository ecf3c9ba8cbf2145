/*
 * Lists the filter types as RecyclerView rows, each bound to one TransactionFilterTypeData through
 * data binding. Check state lives on the items themselves in isCheck, so clearChecks and
 * getCheckedItems work on the model rather than on the rows. The list is the one the filter sheet
 * builds, held by reference.
 */
package com.app.speedwallet.utils.bottomsheet.transactionfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.speedwallet.databinding.ItemTransactionFilterTypeBinding
import com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData

class TransactionFilterTypeAdapter(
    mList: ArrayList<TransactionFilterTypeData>
) : RecyclerView.Adapter<TransactionFilterTypeAdapter.ItemViewHolder>() {

    private var items: ArrayList<TransactionFilterTypeData>

    init {
        this.items = mList
    }

    /**
     * Unchecks every item, then notifies the whole range so the visible rows rebind and show the
     * cleared state. An empty list notifies a range of size 0.
     */
    fun clearChecks() {
        this.items.forEach {
            it.isCheck = false
        }
        notifyItemRangeChanged(0, items.size)
    }

   /**
    * Returns a new list of the checked items in list order, or an empty list if none is checked.
    */
   fun getCheckedItems(): ArrayList<TransactionFilterTypeData> {
        return ArrayList(items.filter { it.isCheck })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = ItemTransactionFilterTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemView = items[position]
        holder.bind(itemView)
    }

    inner class ItemViewHolder(val binding: ItemTransactionFilterTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TransactionFilterTypeData) {
            // Hands the item to the row layout's data variable, and the layout binds its views
            // from it.
            binding.data = data
        }
    }

}
