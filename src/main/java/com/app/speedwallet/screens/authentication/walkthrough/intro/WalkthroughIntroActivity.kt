package com.app.speedwallet.screens.authentication.walkthrough.intro

import android.os.Bundle
import com.app.speedwallet.databinding.ActivityWalkthroughIntroBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.ViewFeedback

@AndroidEntryPoint
open class WalkthroughIntroActivity : Hilt_WalkthroughIntroActivity() {
    // region - views
    private val binding: ActivityWalkthroughIntroBinding by lazy {
        ActivityWalkthroughIntroBinding.inflate(layoutInflater)
    }
    // endregion

    // region - lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and system bar styling run before super.onCreate, so the window is
        // configured before the layout is attached.
        enableEdgeToEdge()
        setupSystemBars(binding.mainLayout, isLightStatusBar = false, isLightNavigationBar = false)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        setupViews()
    }
    // endregion

    // region - setup
    private fun setupViews() {
        bindGetStartedButton()
    }

    /**
     * The debounced listener drops rapid repeat taps, so one tap launches the info screen once and
     * clears the existing activity stack.
     */
    private fun bindGetStartedButton() {
        binding.btnGetStarted.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchFinishAllActivity(WalkthroughInfoActivity::class.java)
        }
    }
    // endregion
}
