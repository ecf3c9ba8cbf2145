/*
 * Gives ViewPager2 its fragments from a list filled by addFragment, so page order and count follow
 * the order of insertion.
 */
package com.app.speedwallet.utils.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: AppCompatActivity) :
    FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun getFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns the stored instance instead of creating a new one; like getFragment, it indexes the
     * list directly, so a position outside it throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
