/*
 * Displays reward benefits, one row each with two HTML-rendered texts and an optional image loaded
 * with a placeholder. The list comes from the constructor and can be swapped wholesale through
 * setItems, which redraws every row.
 */
package com.app.speedwallet.screens.main.reward.guide

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.DrawableIds
import com.app.speedwallet.databinding.ItemRewardGuideBinding
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.load
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.Benefit

class RewardGuideAdapter(mList: ArrayList<Benefit>) : RecyclerView.Adapter<RewardGuideAdapter.ItemViewHolder>() {

    /**
     * Reassigned rather than mutated by setItems, so later replacements never touch the list
     * passed to the constructor.
     */
    private var items = mList
    lateinit var context: Context
    fun getItem(position: Int) = items[position]

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Captured from the parent whenever a holder is created, so it is only initialized after
        // the first creation.
        context = parent.context
        val binding = ItemRewardGuideBinding.inflate(context.inflater(), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * A null list clears the adapter. The whole list is redrawn, whatever the old and new sizes.
     */
    fun setItems(list: List<Benefit>?) {
        items = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class ItemViewHolder(private val binding : ItemRewardGuideBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(data: Benefit) {
            binding.apply {
                subtitleText.text = data.title?.fromHtml()
                titleText.text = data.subtitle?.fromHtml()
                // A null image skips loading entirely and leaves the view as it was.
                data.image?.let { img.load(it, DrawableIds.placeholder) }
            }
        }
    }
}
