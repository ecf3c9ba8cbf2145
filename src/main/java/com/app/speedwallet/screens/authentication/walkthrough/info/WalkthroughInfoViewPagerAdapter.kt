/*
 * Serves a fixed list of fragments to ViewPager2. Pages must be added before the adapter is
 * attached, the item count is the list size, and createFragment returns the stored instance
 * instead of building a new one.
 */
package com.app.speedwallet.screens.authentication.walkthrough.info

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalkthroughInfoViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
