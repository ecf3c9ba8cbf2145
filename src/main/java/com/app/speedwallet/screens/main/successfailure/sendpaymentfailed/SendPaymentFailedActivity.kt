/*
 * Shows why an outgoing payment failed, taking its title, reason code and payment details from the
 * launching intent, and lets the user report the failure. onCreate binds the layout and calls
 * initToolbar, which fills the views and then wires the report button. The resolved failureMessage
 * is shared by the screen and the report text. Every back action, including the toolbar close
 * icon, leads to MainActivity through launchFinishAllActivity.
 */
package com.app.speedwallet.screens.main.successfailure.sendpaymentfailed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivitySendPaymentFailedBinding
import com.app.speedwallet.extension.getExtraBoolean
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import session.SessionManager

@AndroidEntryPoint
class SendPaymentFailedActivity : Hilt_SendPaymentFailedActivity() {

    private val binding by lazy { ActivitySendPaymentFailedBinding.inflate(layoutInflater) }
    /**
     * These fields are filled by populateFromIntent and read later when the report button is
     * tapped, so the report carries the same values the screen shows.
     */
    private var cryptoAmount = ""
    private var paymentMethod = ""
    private var invoiceAddress = ""
    private var failureMessage = ""

    private fun initToolbar() {
        binding.toolbarSendPaymentFailed.setupToolbar(
            activity = this,
            iconRes = R.drawable.close_icon
        ) {
            // Going through the dispatcher lets the callback registered in setupReportButton
            // handle the close icon the same way as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        populateFromIntent()
        setupReportButton()
    }

    private fun populateFromIntent() {
        intent.apply {
            val isSendPaymentApiFailed = getExtraBoolean("IS_SEND_PAYMENT_API_FAILED")
            val title = getExtraString("SEND_PAYMENT_FAILED_TITLE")
            failureMessage = getExtraString("SEND_PAYMENT_FAILED_MESSAGE")
            cryptoAmount = getExtraString("CRYPTO_AMOUNT")
            paymentMethod = getExtraString("PAYMENT_METHOD")
            invoiceAddress = getExtraString("INVOICE_ADDRESS")
            // Known reason codes become localized text; any other value passes through unchanged.
            failureMessage = failureMessage.mapFailureReason()
            binding.dateText.text = title
            // This check runs after the mapping, so an API-level failure always replaces the
            // mapped reason with the generic network error, and that text is also what gets
            // reported.
            if (isSendPaymentApiFailed) {
                failureMessage = getString(R.string.error_network)
            }
            binding.amountText.text = failureMessage
        }
    }

    private fun setupReportButton() {
        // This enabled callback replaces the default back behaviour, so back opens MainActivity
        // instead of simply finishing this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishAllActivity(MainActivity::class.java)
            }
        })
        binding.btnReportToSpeed.setOnDebounceClickListener {
            // The report fills the string template with amount, payment method, invoice address
            // and message, in that order, using the message as shown on screen after mapping and
            // the network override.
            val context = getString(
                R.string.send_payment_failed_report,
                cryptoAmount,
                paymentMethod,
                invoiceAddress,
                failureMessage
            )
            SessionManager.reportIssue(context)
        }
    }

    /**
     * Only an exact, case-sensitive match on one of the five FAILURE_REASON codes selects a string
     * resource; every other string is returned as is.
     */
    fun String.mapFailureReason(): String {
        return when (this) {
            "FAILURE_REASON_INSUFFICIENT_BALANCE" -> getString(R.string.error_insufficient_balance)
            "FAILURE_REASON_INCORRECT_PAYMENT_DETAILS" -> getString(R.string.error_incorrect_payment_details)
            "FAILURE_REASON_ERROR" -> getString(R.string.error_internal_error)
            "FAILURE_REASON_TIMEOUT" -> getString(R.string.error_timeout)
            "FAILURE_REASON_NO_ROUTE" -> getString(R.string.error_no_route)
            else -> this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        initToolbar()
    }
}
