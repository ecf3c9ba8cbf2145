/*
 * Shows a bottom sheet where the user enters a one-time code to confirm closing the account, and
 * reports the outcome through a caller-supplied callback. Callers set the resend data and callback
 * before showing it. onViewCreated then starts a countdown from the stored time-to-live, wires the
 * code entry and buttons, builds the message and observes the view model. Resend and verify
 * results arrive as pairs whose second element is matched by type. The timer pauses and resumes
 * with the fragment, and pending requests are cancelled in onStop.
 */
package com.app.speedwallet.utils.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.speedwallet.R
import com.app.speedwallet.databinding.BottomSheetUserOtpVerificationBinding
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.getMinutesSecondsFromMilliSeconds
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.safeLong
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import com.app.speedwallet.extension.spanTypefaceTextColor
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.otpcloseaccount.MainResponseResendOTPCloseAccount
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel
import com.app.speedwallet.screens.base.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import app.util.CountdownTimer
import app.util.ViewFeedback
import otpview.OtpListener
import app.prefs.AppPreferences

/**
 * OTP Verification Bottom Sheet Dialog Fragment.
 *
 * Usage:
 * ```
 * BottomSheetUserOtpVerification
 *     .newInstance()
 *     .setResendData(resendData)
 *     .setResultCallback { isSuccess, errorResponse -> ... }
 * ```
 */
@AndroidEntryPoint
class BottomSheetUserOtpVerification(
    cancelable: Boolean = true,
    fullScreen: Boolean = false,
    expanded: Boolean = false,
    draggable: Boolean = false,
) : Hilt_BottomSheetUserOtpVerification(cancelable, fullScreen, expanded, draggable) {
    private val viewModel: OTPVerificationViewModel by viewModels()
    private lateinit var binding: BottomSheetUserOtpVerificationBinding

    /**
     * Countdown length in milliseconds, as passed to CountdownTimer. It stays 0 unless
     * setResendData runs before the view is created.
     */
    private var otpTtl: Long = 0L
    /**
     * Inverse of the response's emailSent flag. It selects which of the two verification messages
     * setupMessage shows.
     */
    private var emailNotSent: Boolean = false
    private var countdownTimer: CountdownTimer? = null
    /**
     * Receives true with no error on successful verification, or false with the ErrorResponse on
     * failure.
     */
    private var resultCallback: ((Boolean, ErrorResponse?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetUserOtpVerificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer is built here from whatever otpTtl holds at this moment, so later changes to
        // otpTtl do not rebuild it.
        startTimer()
        setupListeners()
        setupMessage()
        observeViewModel()
    }

    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    override fun onPause() {
        countdownTimer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        countdownTimer?.resume()
    }

    override fun onStop() {
        super.onStop()
        // Cancels in-flight view model requests whenever the sheet stops, so results that arrive
        // while it is stopped are dropped.
        viewModel.cancelRequests()
    }

    private fun setupListeners() {
        binding.btnCancel.setOnDebounceClickListener {
            activity?.let {
                getRootView(it)?.let { rootView -> ViewFeedback.hideKeyboard(rootView) }
            }
            dismiss()
        }

        binding.btnConfirm.setOnDebounceClickListener {
            activity?.let {
                getRootView(it)?.let { rootView -> ViewFeedback.hideKeyboard(rootView) }
            }

            val otp = binding.otpView.getOtp()
            // A null code sends nothing, so the tap only hides the keyboard.
            if (otp != null) {
                viewModel.verifyOtpForCloseAccount(otp)
            }
        }

        binding.otpView.setOtpListener(object : OtpListener {
            override fun onOtpChanged() {
                val text = safeString(binding.otpView.getOtp())
                val otpLength = resources.getInteger(R.integer.otp_length)
                // Confirm is enabled only at exactly the configured length. For example, with an
                // otp_length of 6, five digits keep it disabled.
                binding.btnConfirm.isEnabled = text.length == otpLength
            }

            override fun onOtpCompleted(otp: String) {
                // Enables the button before triggering it, so completing the code submits without
                // a tap.
                binding.btnConfirm.enableView()
                binding.btnConfirm.performClick()
            }
        })
    }

    private fun setupMessage() {
        val loginAccount = AppPreferences.getAllAccountsDetails()
        val email = safeString(loginAccount?.email)

        binding.tvOtpVerificationMessage.text =
            if (!emailNotSent) getString(R.string.bottom_resend_otp_message, email)
            else getString(R.string.bottom_resend_otp_message_email_issue, email)

        binding.tvOtpVerificationMessage.spanTypefaceTextColor(
            binding.tvOtpVerificationMessage.text.toString(),
            email,
            R.color.email_highlight_text,
            R.font.email_highlight_typeface,
        )

        // Runs on every setupMessage call, including when the timer finishes, so confirm is
        // disabled again after expiry even if digits were entered.
        binding.btnConfirm.disableView()

        binding.tvResendOtp.spanClickableTypefaceTextColor(
            R.string.resend_OTP,
            R.string.dont_receive_otp,
            R.color.resend_link_text,
            R.font.resend_link_typeface,
        ) {
            // Clears the entered digits before asking for a new code, so a stale code cannot be
            // confirmed against the resent one.
            binding.otpView.setOTP("")
            viewModel.resendOtpForCloseAccount()
        }
    }

    fun startTimer() {
        // Ticks once per second. Each tick formats the remaining milliseconds as a minutes and
        // seconds pair for the countdown text. On finish the countdown is hidden, the resend link
        // is shown and the message is rebuilt.
        countdownTimer = CountdownTimer(
            millisInFuture = otpTtl,
            countDownInterval = 1000L,
            onTick = { millisUntilFinished ->
                val minutesSeconds = millisUntilFinished.getMinutesSecondsFromMilliSeconds()
                binding.errorText.text =
                    getString(R.string.resend_time, minutesSeconds.first, minutesSeconds.second)
            },
            onFinish = {
                binding.groupOtpExpireTimer.gone()
                binding.tvResendOtp.visible()
                setupMessage()
            }
        )
        countdownTimer?.start()
    }

    fun cancelTimer() {
        countdownTimer?.cancel()
        // Clearing the reference turns later pause and resume calls into no-ops.
        countdownTimer = null
    }

    private fun observeViewModel() {
        getBaseActivity()?.let { it.bindViewModel(viewModel, it) }

        viewModel.resendCloseAccountState.observe(this) {
            // Only ErrorResponse and MainResponseResendOTPCloseAccount are handled. Any other
            // second value is ignored.
            when (val data = it.second) {
                is ErrorResponse -> getBaseActivity()?.handleErrors(data)
                is MainResponseResendOTPCloseAccount -> applyResendAccount(data)
            }
        }

        viewModel.verifyCloseAccountState.observe(this) {
            when (val data = it.second) {
                is APIState -> {
                    // Stops the countdown and reports success before dismissing, so the callback
                    // runs while the sheet is still attached.
                    countdownTimer?.cancel()
                    resultCallback?.invoke(true, null)
                    dismiss()
                }

                is ErrorResponse -> {
                    // A failed verification reports the error but leaves the sheet open, so the
                    // user can retry or request a new code.
                    resultCallback?.invoke(false, data)
                    getBaseActivity()?.handleErrors(data)
                }
            }
        }
    }

    private fun applyResendAccount(resendCloseAccount: MainResponseResendOTPCloseAccount) {
        val message = getString(R.string.close_account_resend_otp)
        viewModel.infoMessage.value = UiEvent.InfoMessage(message)
        // Stores the new time-to-live, shows the countdown group again and calls reset on the
        // existing timer rather than building a new one.
        otpTtl = safeLong(resendCloseAccount.otpTtl)
        binding.groupOtpExpireTimer.visible()
        binding.tvResendOtp.gone()
        countdownTimer?.reset()
    }

    /**
     * Returns this for chaining. It must be called before the view is created, because startTimer
     * reads otpTtl in onViewCreated.
     */
    fun setResendData(response: MainResponseResendOTPCloseAccount): BottomSheetUserOtpVerification {
        otpTtl = safeLong(response.otpTtl)
        emailNotSent = !response.emailSent
        return this
    }

    fun setResultCallback(callback: (Boolean, ErrorResponse?) -> Unit): BottomSheetUserOtpVerification {
        this.resultCallback = callback
        return this
    }

    companion object {
        fun newInstance(): BottomSheetUserOtpVerification {
            // Uses the constructor defaults: cancelable, not full screen, not expanded and not
            // draggable.
            return BottomSheetUserOtpVerification()
        }
    }
}
