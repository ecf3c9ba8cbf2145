/*
 * Shows a confirmation after a successful withdrawal, reading a WithdrawsCollection from the
 * intent to display the paid amount, its currency code and statement descriptor. When the success
 * animation completes, the activity draws the receipt view into a cached image, reveals a progress
 * bar and runs a five-second countdown. When the countdown ends, the back callback sends the user
 * to MainActivity. Holding a finger on the receipt pauses the countdown, and so does moving the
 * activity to the background. The menu shares the cached image, adding an explorer link for
 * on-chain withdrawals, and the image is deleted when the activity is destroyed.
 */
package com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivitySendPaymentSuccessBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.isOnchain
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.shareImage
import com.app.speedwallet.extension.showCurrentCryptoCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.firestore.WithdrawsCollection
import com.app.speedwallet.screens.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import app.util.CountdownTimer
import device.DeviceChecker
import app.util.MenuIconTinter
import app.util.FileHelper
import app.util.DeviceHelper
import util.InsetsHelper
import listener.TouchHoldListener
import toast.ToastUtils

@AndroidEntryPoint
open class SendPaymentSuccessActivity : Hilt_SendPaymentSuccessActivity() {

    /**
     * This is null until showWithdrawDetails reads the intent, and is cleared again in
     * releaseResources; the share menu reads it for the withdraw method and explorer link.
     */
    private var withdrawsCollection: WithdrawsCollection? = null
    /**
     * The timer is created only when the animation finishes, so until then the pause, resume and
     * cancel calls elsewhere go through safe calls and do nothing.
     */
    private var countdownTimer: CountdownTimer? = null
    private val binding by lazy { ActivitySendPaymentSuccessBinding.inflate(layoutInflater) }
    private val tracker by lazy { MenuIconTinter() }
    /**
     * captureScreenshot sets this to the cached image path once it has drawn the receipt;
     * releaseResources deletes that file.
     */
    private var screenshotPath: String? = ""

    private fun initToolbar() {
        binding.toolbarSendPaymentSuccess.setupToolbar(
            activity = this,
            color = R.color.toolbar_icon_tint,
            iconRes = R.drawable.close_icon
        ) {
            onBackPressedDispatcher.onBackPressed()
        }

        InsetsHelper.setupWindow(this)
        AnalyticsTracker.logScreenView()
        showWithdrawDetails()
        setupListeners()
    }

    @Suppress("DEPRECATION")
    private fun showWithdrawDetails() {
        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // untyped call plus a safe cast, which yields null for a missing or mismatched extra.
        withdrawsCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Use the non-deprecated version for Android 13+
            intent.getParcelableExtra(
                "WITHDRAW_COLLECTION",
                WithdrawsCollection::class.java
            )
        } else {
            // Use the deprecated version for older Android versions
            intent.getParcelableExtra<Parcelable>("WITHDRAW_COLLECTION") as? WithdrawsCollection
        }

        // When the extra is absent, nothing is bound to the text views.
        withdrawsCollection?.let { withdrawsCollection ->


            withdrawsCollection.targetAmountPaid.convertSATSToCryptoCurrencyAmount().apply {
                binding.subtitleText.text = showCurrentCryptoCurrencyCode()
                binding.titleText.text = showFormattedCryptoCurrencyAmount()
                binding.statusText.text = withdrawsCollection.statementDescriptor.safeString()
            }
        }
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                countdownTimer?.cancel()
                launchFinishAllActivity(MainActivity::class.java)
            }
        })


        // animatedValue is treated as a 0-to-1 fraction, so progress reaches 100 on the final
        // frame. The null check stops later frames, or a replay of the animation, from capturing
        // and starting the countdown a second time.
        binding.animationView.addAnimatorUpdateListener { valueAnimator ->
            val progress = (valueAnimator.animatedValue as Float) * 100
            if (progress.toInt() >= 100 && countdownTimer == null) {
                captureScreenshot()
                binding.cpbSendPaymentSuccess.visible()
                startCountdown()
            }
        }

        // Pressing and holding the receipt pauses the auto-close countdown, and releasing resumes
        // it; before the countdown exists both calls do nothing.
        binding.ccSendPaymentSuccess.setOnTouchListener(object : TouchHoldListener() {
            override fun onTouchDown() {
                super.onTouchDown()
                countdownTimer?.pause()
            }

            override fun onTouchUp() {
                super.onTouchUp()
                countdownTimer?.resume()
            }
        })
    }

    private fun startCountdown() {
        // The timer ticks every 100 ms over 5000 ms, and each tick maps the time left to the bar's
        // percentage. For example, 2500 ms left gives 2500*100/5000 = 50, so the bar drains from
        // full to empty. On finish the bar is set to 0 and the back dispatch runs the callback
        // above, which cancels the timer and opens MainActivity.
        countdownTimer =
            CountdownTimer(
                millisInFuture = 5000L,
                countDownInterval = 100L,
                onTick = { millisUntilFinished ->
                    val progress = (millisUntilFinished * 100 / 5000).toFloat()
                    binding.cpbSendPaymentSuccess.setProgress(progress, animation = 100L)
                },
                onFinish = {
                    binding.cpbSendPaymentSuccess.setProgress(0f, 100L)
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        countdownTimer?.start()
    }

    private fun releaseResources() {
        // The cached image is removed here, and the path is nulled so that no later share refers
        // to the deleted file.
        FileHelper.deleteFile(screenshotPath)
        screenshotPath = null
        withdrawsCollection = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun captureScreenshot() {
        val viewTreeObserver = (binding.ccSendPaymentSuccess).viewTreeObserver
        // Requesting a layout pass ensures that the global layout listener below gets a callback
        // even when the view is already laid out.
        binding.ccSendPaymentSuccess.requestLayout()
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Capture waits for a non-zero measured size, since a zero dimension cannot back a
                // bitmap. The listener then removes itself, so each call captures only once.
                if (binding.ccSendPaymentSuccess.measuredWidth > 0 && binding.ccSendPaymentSuccess.measuredHeight > 0) {
                    binding.ccSendPaymentSuccess.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val bitmap = Bitmap.createBitmap(
                        binding.ccSendPaymentSuccess.measuredWidth,
                        binding.ccSendPaymentSuccess.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    // This draws the view's current content into the bitmap, and that image is
                    // what shareImage later sends.
                    binding.ccSendPaymentSuccess.draw(canvas)
                    screenshotPath = FileHelper.saveBitmapToCache(bitmap)
                    if (DeviceChecker.isTablet()) {
                        ToastUtils.show(screenshotPath.safeString())
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        applyWindowInsets(binding.root, false, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        initToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.send_payment_menu, menu)
        tracker.tintMenuIcon(this, menu, R.id.shareMenuItem, R.color.toolbar_icon_tint)
        return true
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.shareMenuItem -> {
                // Taps in quick succession are ignored, and returning false reports the item as
                // not handled.
                if (DeviceHelper.isRapidClick()) return false
                var explorerLink: String = ""
                // Only on-chain withdrawals add an explorer link; otherwise explorerLink keeps its
                // initial value.
                withdrawsCollection?.withdrawMethod.isOnchain().apply {
                    if (this) {
                        explorerLink = withdrawsCollection?.onChainTxExplorerLink.safeString()
                    }
                }
                shareImage(screenshotPath, explorerLink)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Pausing here and resuming in onResume keeps the countdown from finishing, and from
     * navigating away, while the screen is not in the foreground.
     */
    override fun onPause() {
        countdownTimer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        countdownTimer?.resume()
    }

}
