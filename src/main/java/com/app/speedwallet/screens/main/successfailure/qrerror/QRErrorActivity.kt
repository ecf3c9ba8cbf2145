/*
 * Shows a QR payment error screen whose title, message and buttons come from intent extras read in
 * onCreate. Setup runs in a fixed order: the toolbar close icon is wired first, then the extras
 * are read, then the back callback and button clicks are attached. When the
 * REGISTER_WITHDRAW_FAILED_DATA flag is set, the clipboard data and method are passed to the view
 * model's callWithdrawsFailedAPI. The close icon, the Okay button and system back all go through
 * the back dispatcher, so each ends in launchFinishAllActivity with MainActivity.
 */
package com.app.speedwallet.screens.main.successfailure.qrerror

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.app.speedwallet.databinding.ActivityQrErrorBinding
import com.app.speedwallet.extension.getExtraBoolean
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import session.SessionManager

@AndroidEntryPoint
class QRErrorActivity : Hilt_QRErrorActivity() {
    private val binding by lazy {
        ActivityQrErrorBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<QRErrorViewModel>()

    private var errorMessage: String = ""
    private var clipboardData: String = ""
    /**
     * Set from IS_SELF_PAYMENT; when true only the Okay button shows, otherwise only the report
     * button.
     */
    private var selfPayment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        setupToolbar()
    }

    override fun onStop() {
        super.onStop()
        // View-model state is reset each time the screen stops, through resetAll from
        // BaseViewModel.
        viewModel.onHostStopped()
    }

    private fun setupToolbar() {
        binding.toolbarQrError.setupToolbar(this, iconRes = R.drawable.ic_close) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Called from here so the extras are read only after the close icon already routes to the
        // back dispatcher.
        readIntentExtras()
        setupButtons()
    }

    private fun readIntentExtras() {
        val subtitle = intent.getExtraString("QR_ERROR_TITLE")
        errorMessage = intent.getExtraString("QR_ERROR_MESSAGE")
        clipboardData = intent.getExtraString("QR_CLIPBOARD_DATA")
        val shouldSubmit = intent.getExtraBoolean("REGISTER_WITHDRAW_FAILED_DATA")
        val method = intent.getExtraString("QR_DATA_METHOD")
        selfPayment = intent.getExtraBoolean("IS_SELF_PAYMENT")

        binding.tvQrErrorTitle.isVisible = subtitle.isNotEmpty()
        binding.tvQrErrorTitle.text = subtitle

        // An empty message hides the view, but the empty text is kept in errorMessage for the
        // report button's fallback.
        binding.tvQrErrorMessage.isGone = errorMessage.isEmpty()
        binding.tvQrErrorMessage.text = errorMessage

        binding.btnOkay.isVisible = selfPayment
        binding.btnReportToSpeed.isGone = selfPayment

        // The submission runs once per onCreate, using the clipboard data and method exactly as
        // they were read from the intent.
        if (shouldSubmit) viewModel.callWithdrawsFailedAPI(clipboardData, method)
    }

    private fun setupButtons() {
        // Registered with this activity as lifecycle owner, so this callback replaces the default
        // finish for system back, the close icon and the Okay button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishAllActivity(MainActivity::class.java)
            }
        })

        binding.btnReportToSpeed.setOnDebounceClickListener {
            // The fallback is written back into the field, so later clicks reuse it instead of
            // resolving the string again.
            errorMessage = errorMessage.ifEmpty { getString(R.string.something_went_wrong) }
            SessionManager.reportIssue(getString(R.string.Something_went_wrong_with_My_Wallet, clipboardData, errorMessage))
        }

        binding.btnOkay.setOnDebounceClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
