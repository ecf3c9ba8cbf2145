/*
 * Shows a received payment: the sats amount from the intent, converted and split into a currency
 * code and a formatted amount, plus an optional redeem-point note. When the success animation
 * reaches its end, a circular progress bar appears and a five-second countdown drains it, then
 * triggers back navigation. Every back press is routed to MainActivity through
 * launchFinishAllActivity. Holding a finger on the screen pauses the countdown and releasing
 * resumes it, and the activity's pause, resume and destroy callbacks do the same.
 */
package com.app.speedwallet.screens.main.successfailure.paymentreceived

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.app.speedwallet.databinding.ActivityPaymentReceivedBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.getExtraBoolean
import com.app.speedwallet.extension.getExtraDouble
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showCurrentCryptoCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.visible
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import listener.TouchHoldListener
import res.R
import app.util.CountdownTimer
import util.InsetsHelper

@AndroidEntryPoint
class PaymentReceivedActivity : Hilt_PaymentReceivedActivity() {
    private var countdownTimer: CountdownTimer? = null
    /**
     * Inflated lazily, so the first access in onCreate creates the one instance later passed to
     * setContentView.
     */
    private val binding by lazy { ActivityPaymentReceivedBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        applyWindowInsets(binding.root, false, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets LiveData in the layout update and exposes this activity to layout binding
        // expressions.
        binding.lifecycleOwner = this
        binding.activity = this
        setupViews()
    }

    private fun setupViews() {
        binding.toolbarPaymentReceived.setupToolbar(
            this,
            iconRes = R.drawable.ic_back_arrow,
            color = R.color.toolbar_title
        ) { onBackPressedDispatcher.onBackPressed() }

        InsetsHelper.enable(this)
        InsetsHelper.apply(this)

        displayAmounts()
        setupListeners()
    }

    private fun displayAmounts() {
        val amountInSats = intent.getExtraDouble("AMOUNT_SATS")
        val isRedeemPoint = intent.getExtraBoolean("IS_REDEEM_POINT")
        val btcAmount = convertSATSToCryptoCurrencyAmount(amountInSats)
        binding.secondTextView.text = btcAmount.showCurrentCryptoCurrencyCode()
        binding.firstTextView.text = btcAmount.showFormattedCryptoCurrencyAmount()

        // Without the flag, thirdTextView keeps the text set in the layout.
        if (isRedeemPoint) binding.thirdTextView.text = getString(R.string.payment_received_redeem_point_session)
    }

    private fun setupListeners() {
        // Enabled from the start, so the default finish is replaced and even the countdown's final
        // back press opens MainActivity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishAllActivity(MainActivity::class.java)
            }
        })
        binding.animationView.addAnimatorUpdateListener {
            // The animated fraction is scaled and truncated, so 0.995 gives 99 and only the final
            // 1.0 reaches 100.
            val progress = it.animatedValue as Float
            // The listener fires on every frame from 100 onward, so the countdown is only
            // started when no timer exists yet.
            if ((progress * 100).toInt() >= 100 && countdownTimer == null) {
                binding.cpbReceivePaymentSuccess.visible()
                startCountdown()
            }
        }

        // Add touch listener to pause/resume countdown
        binding.rootLayout.setOnTouchListener(object : TouchHoldListener() {
            override fun onTouchDown() {
                super.onTouchDown()
                // Pausing on touch down and resuming on touch up keeps the screen open while it is
                // held.
                countdownTimer?.pause()
            }

            override fun onTouchUp() {
                super.onTouchUp()
                countdownTimer?.resume()
            }
        })
    }

    private fun startCountdown() {
        val totalDurationMillis = 5000L // 5 seconds total countdown
        // At 100 ms per step the 5000 ms countdown gives about 50 ticks.
        val countdownStep = 100L // Update every 100ms

        countdownTimer = CountdownTimer(
            millisInFuture = totalDurationMillis,
            countDownInterval = countdownStep,
            onTick = { timeLeftMillis ->
                val progress = ((timeLeftMillis * 100 / totalDurationMillis).toFloat())
                binding.cpbReceivePaymentSuccess.setProgress(progress, 100)
            },
            onFinish = {
                binding.cpbReceivePaymentSuccess.setProgress(0f, 100)
                onBackPressedDispatcher.onBackPressed()
            }
        ).apply {
            start()
        }
    }

    private fun cancelCountdown() {
        countdownTimer?.cancel()
        // Cleared so the field no longer refers to a cancelled timer.
        countdownTimer = null
    }

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down.
        cancelCountdown()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume so the countdown only runs while the activity is in the foreground;
        // before the animation ends the timer is null and nothing happens.
        countdownTimer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        countdownTimer?.resume()
    }
}
