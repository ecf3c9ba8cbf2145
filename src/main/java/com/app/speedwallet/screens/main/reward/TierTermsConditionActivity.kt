/*
 * Shows the reward tier terms: a static description from resources first, then a title and an HTML
 * message fetched through RewardTierViewModel each time the screen becomes visible. A loading
 * LiveData swaps between a loading layout and the message view. Back navigation from the toolbar
 * or from the system ends in finish().
 */
package com.app.speedwallet.screens.main.reward

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityTierTermsConditionBinding
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class TierTermsConditionActivity : Hilt_TierTermsConditionActivity() {

    private val binding: ActivityTierTermsConditionBinding by lazy {
        ActivityTierTermsConditionBinding.inflate(layoutInflater)
    }

    private val viewModel: RewardTierViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() = with(binding) {
        toolbarTermsCondition.setupToolbar(this@TierTermsConditionActivity) {
            // Routes the toolbar back button through the dispatcher so it reaches the callback
            // registered below.
            onBackPressedDispatcher.onBackPressed()
        }
        // Placeholder text until a fetch result replaces it with the terms title.
        bodyText.setText(resources.getString(R.string.what_can_i_do_with_my_rewards_description))
        registerBackCallback()
        observeLoading()
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })
    }

    private fun observeLoading() {
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.layoutLoadingDefault.visible()
                binding.tvMessage.gone()
            } else {
                binding.layoutLoadingDefault.gone()
                binding.tvMessage.visible()
            }
        }
    }

    /**
     * Fetches on every change to visible, so returning to the screen reloads the terms.
     */
    override fun onScreenVisibilityChanged(isVisible: Boolean) {
        super.onScreenVisibilityChanged(isVisible)
        if (isVisible) {
            viewModel.fetchTierTerms { tierTerms ->
                binding.bodyText.text = tierTerms?.title
                binding.tvMessage.text = tierTerms?.description.safeString().fromHtml()
            }
        }
    }
}
