/*
 * Shows a confirmation screen where both the toolbar navigation icon and the okay button call the
 * back-press dispatcher, so leaving it goes through the activity's normal back handling. onCreate
 * sets the lazily inflated binding as content, then sets up the toolbar, and that step also sets
 * up the button.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess

import android.os.Bundle
import com.app.speedwallet.databinding.ActivityCloseAccountRevokeSuccessBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.di.DrawableIds

@AndroidEntryPoint
class CloseAccountRevokeSuccessActivity : Hilt_CloseAccountRevokeSuccessActivity() {
    private val binding by lazy { ActivityCloseAccountRevokeSuccessBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Setting the lifecycle owner lets binding expressions in the layout observe LiveData, and
        // the activity variable lets the layout refer to this activity.
        binding.lifecycleOwner = this
        binding.activity = this

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbarCloseAccountRevokeSuccess.setupToolbar(
            activity = this,
            iconRes = DrawableIds.toolbarNavigationIcon,
            navigationClickListener = {
                onBackPressedDispatcher.onBackPressed()
            }
        )

        // The button listener is attached from here and not from onCreate, so removing this call
        // leaves the okay button without a handler.
        setupOkayButton()
    }

    private fun setupOkayButton(){
        binding.btnOkay.setOnDebounceClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
