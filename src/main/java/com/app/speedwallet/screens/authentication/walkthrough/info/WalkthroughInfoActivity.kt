package com.app.speedwallet.screens.authentication.walkthrough.info

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityWalkthroughInfoBinding
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences

@AndroidEntryPoint
class WalkthroughInfoActivity : Hilt_WalkthroughInfoActivity() {

    private val binding by lazy { ActivityWalkthroughInfoBinding.inflate(layoutInflater) }
    private val adapter by lazy { WalkthroughInfoViewPagerAdapter(this) }

    private fun setupViews() {
        setupPages()
        setupPagerAndNext()
    }

    private fun setupPagerAndNext() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page shows "get started" instead of "next"; with three pages that is
                // position 2.
                if (position == adapter.itemCount - 1) {
                    binding.tvToolbarNext.setText(getString(R.string.get_started))
                } else {
                    binding.tvToolbarNext.text = getString(R.string.next)
                }
            }
        })

        binding.tvToolbarNext.setOnDebounceClickListener {
            val lastPosition = adapter.itemCount - 1
            val currentPosition = binding.viewPager.currentItem

            // Only the Next tap on the last page marks the walkthrough complete; earlier taps just
            // advance one page.
            if (currentPosition == lastPosition) {
                // The completed flag is saved before the launch so it is already set when the next
                // screen starts.
                AppPreferences.isWalkthroughCompleted = true
                this.launchFinishAllActivity(WalkthroughFinalActivity::class.java)
            } else {
                binding.viewPager.currentItem = currentPosition + 1
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs serve as page indicators only; nothing to configure
    }

    private fun createDetailsFragment(icon: Int, title: String, message: String) = WalkthroughDetailsFragment.newInstance(icon, title, message)

    private fun setupPages() {
        // 1st page
        adapter.addFragment(
            createDetailsFragment(
                R.drawable.ic_walkthrough_easy, getString(R.string.easy_to_use), getString(R.string.all_withdrawals_are_processed_by_the_provider)
            )
        )

        // 2nd page
        adapter.addFragment(
            createDetailsFragment(
                R.drawable.ic_walkthrough_secure, getString(R.string.secure), getString(R.string.payment_provider_can_hold_more_secure)
            )
        )

        // 3rd page
        adapter.addFragment(
            createDetailsFragment(
                R.drawable.ic_walkthrough_notify, getString(R.string.real_time_notified), getString(R.string.it_will_notify_when_your_account_get_event)
            )
        )

        binding.viewPager.apply {
            adapter = this@WalkthroughInfoActivity.adapter
            // Keeping every page offscreen (three here) means all fragments stay created while
            // swiping, which the adapter relies on because it hands out held instances.
            offscreenPageLimit = this@WalkthroughInfoActivity.adapter.itemCount
        }

        // tab-layout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            this.configureTab(tab, position)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup and insets run before super.onCreate; touching binding here inflates it
        // lazily from layoutInflater.
        setupWindow()
        applyWindowInsets(binding.llToolbarTitle, false, false)
        super.onCreate(savedInstanceState)
        // binding
        setContentView(binding.root)
        binding.setLifecycleOwner(this)
        binding.setActivity(this@WalkthroughInfoActivity)
        //init view's and events
        setupViews()
    }
}
