/*
 * Shows the reset-password error screen, where both the toolbar back icon and the reset-again
 * button run the back-press dispatcher to leave it.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror

import android.os.Bundle
import com.app.speedwallet.databinding.ActivityResetPasswordErrorBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class ResetPasswordErrorActivity : Hilt_ResetPasswordErrorActivity() {

    val binding: ActivityResetPasswordErrorBinding by lazy {
        ActivityResetPasswordErrorBinding.inflate(layoutInflater)
    }

    private fun setupToolbar() {
        binding.toolbarResetPasswordError.setupToolbar(
            activity = this,
            iconRes = R.drawable.ic_back,
        ) { onBackPressedDispatcher.onBackPressed() }

        // The button is wired from the toolbar setup, so onCreate needs to call only setupToolbar.
        setupResetAgainButton()
    }

    private fun setupResetAgainButton() {
        binding.btnResetAgain.setOnDebounceClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here inflates the lazy layout, which must happen before the binding
        // variables below are set.
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        setupToolbar()
    }

}
