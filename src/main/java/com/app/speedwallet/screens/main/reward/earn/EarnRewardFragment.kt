/*
 * Shows the earn-reward screen: onCreateView returns the root of a lazily inflated binding after
 * calling setUpUi, and the class builds on the Hilt-generated base Hilt_EarnRewardFragment.
 */
package com.app.speedwallet.screens.main.reward.earn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.speedwallet.databinding.FragmentEarnRewardBinding

class EarnRewardFragment : Hilt_EarnRewardFragment() {
    /**
     * Lazy, so one binding and one root view serve every onCreateView call on this instance.
     */
    val binding by lazy {
        FragmentEarnRewardBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        setUpUi()
        return view
    }

    private fun setUpUi() {

    }

    companion object
}
