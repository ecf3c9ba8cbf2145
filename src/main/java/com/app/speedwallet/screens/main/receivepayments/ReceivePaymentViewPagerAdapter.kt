package com.app.speedwallet.screens.main.receivepayments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragments are kept as the given instances and handed back by createFragment, not built per
 * position.
 */
class ReceivePaymentViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    // Fragments shown by the pager, in the order they were added
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Adds a fragment to the adapter.
     */
    fun addFragment(fragment: Fragment) {
        // Must be called before the adapter is attached, since getItemCount reads this list.
        fragments.add(fragment)
    }

    /**
     * Returns a fragment at the specified position.
     */
    fun getFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns the fragment added for the given position.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Returns the total number of fragments.
     */
    override fun getItemCount(): Int = fragments.size
}
