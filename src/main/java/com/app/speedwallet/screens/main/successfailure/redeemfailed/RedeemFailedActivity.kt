/*
 * Shows a redeem failure message taken from the REDEEM_FAILED_MESSAGE extra and lets the user copy
 * it. The copy icon hides the keyboard first and then copies the message with the toast turned
 * off. The close icon and system back both pass through the back dispatcher to a callback that
 * calls launchFinishAllActivity with MainActivity.
 */
package com.app.speedwallet.screens.main.successfailure.redeemfailed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.payment2.ClipboardUtil
import com.app.speedwallet.databinding.ActivityRedeemFailedBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.ViewFeedback
import resources.R

@AndroidEntryPoint
class RedeemFailedActivity : Hilt_RedeemFailedActivity() {
    private val binding by lazy {
        ActivityRedeemFailedBinding.inflate(layoutInflater)
    }
    /**
     * Holds the text from the intent extra so the copy icon copies exactly what the title shows.
     */
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbarRedeemFailed.setupToolbar(this, iconRes = R.drawable.ic_close) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Runs before setupButtons, so message is already filled before the copy listener can use
        // it.
        showMessage()
        setupButtons()
    }

    private fun showMessage() {
        message = intent.getExtraString("REDEEM_FAILED_MESSAGE")
        binding.titleText.text = message
    }

    private fun setupButtons() {
        // This callback catches both system back and the toolbar close icon, because the icon
        // calls onBackPressed on the same dispatcher.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishAllActivity(MainActivity::class.java)
            }
        })

        binding.ivCopyError.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            ClipboardUtil.copyText(text = message, showToast = false)
        }
    }

}
