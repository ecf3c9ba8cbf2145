/*
 * Confirms an account-closure request before it is sent. Tapping the close button picks a
 * verification path from the stored account's signup method. Social sign-ins request an OTP
 * through OTPVerificationViewModel and confirm it in a bottom sheet. Everyone else enters a
 * password in a dialog that CloseAccountConfirmationViewModel verifies. Results arrive through
 * LiveData as values whose second element is either a response model or an ErrorResponse, and a
 * closure status of "Closure in progress" hands off to CloseAccountRequestSubmittedActivity.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation

import android.os.Bundle
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityCloseAccountConfirmationBinding
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.otpcloseaccount.MainResponseResendOTPCloseAccount
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.model.response.speed.verifyuserpassword.MainResponseVerifyUserPassword
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity
import com.app.speedwallet.utils.bottomsheet.BottomSheetUserOtpVerification
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmPasswordDialog
import app.prefs.AppPreferences
import toast.ToastUtils

@AndroidEntryPoint
class CloseAccountConfirmationActivity : Hilt_CloseAccountConfirmationActivity() {

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate after super.onCreate.
     */
    private val binding by lazy { ActivityCloseAccountConfirmationBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CloseAccountConfirmationViewModel>()
    private val otpViewModel by viewModels<OTPVerificationViewModel>()
    private var passwordDialog: ConfirmPasswordDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    private fun setupViews() {
        // One dialog instance is kept for the activity's life and reused on every tap.
        passwordDialog = ConfirmPasswordDialog()

        binding.toolbarCloseAccountConfirmation.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        setupCloseButton()
        observeResults()
        bindViewModel(viewModel, this)
        observeLoading()
    }

    private fun setupCloseButton() {
        binding.btnCloseAccount.setOnDebounceClickListener {
            val profile = AppPreferences.getAllAccountsDetails()
            // If no account details are stored, signupMethod is null and the user falls through to
            // the password path.
            val signupMethod = profile?.signupMethod
            // Social sign-in users confirm with an OTP, everyone else with their password
            if (signupMethod == "google" || signupMethod == "apple") {
                // The OTP response is handled by the resendCloseAccountState observer, not here.
                otpViewModel.resendOtpForCloseAccount()
            } else {
                passwordDialog?.show(this@CloseAccountConfirmationActivity) { password ->
                    viewModel.verifyPassword(password.toString())
                }
            }
        }
    }

    private fun observeResults() {
        // A success (APIState or the password response) dismisses the password dialog; an ErrorResponse leaves it open, so
        // the user can type the password again.
        viewModel.verifyPasswordResult.observe(this@CloseAccountConfirmationActivity) { response ->
            when (val data = response.second) {
                is APIState, is MainResponseVerifyUserPassword -> passwordDialog?.dismiss(this@CloseAccountConfirmationActivity)
                is ErrorResponse -> {
                    // The local handler acts on the first error's type, and the base handler then
                    // runs on the same response.
                    handleErrorResponse(data)
                    handleErrors(data)
                }
            }
        }

        // Any other account status is ignored, so the user stays on this screen.
        viewModel.closeAccountResult.observe(this@CloseAccountConfirmationActivity) { response ->
            when (val data = response.second) {
                is Account -> {
                    // The comparison is exact and case-sensitive. A status such as "closure in
                    // progress" would not navigate.
                    if (data.status == "Closure in progress") {
                        launchFinishActivity(CloseAccountRequestSubmittedActivity::class.java)
                    }
                }
                is ErrorResponse -> handleErrors(data)
            }
        }

        otpViewModel.resendCloseAccountState.observe(this@CloseAccountConfirmationActivity) { state ->
            when (val data = state.second) {
                is MainResponseResendOTPCloseAccount -> {
                    // Each OTP response that arrives shows a new bottom sheet, built from the
                    // resend data.
                    BottomSheetUserOtpVerification
                        .newInstance()
                        .setResendData(data)
                        .setResultCallback { isSuccess, error ->
                            if (isSuccess) {
                                // Closure starts only after the OTP is confirmed. Its outcome
                                // comes back through closeAccountResult.
                                viewModel.closeAccount2()
                            } else {
                                handleErrorResponse(error)
                            }
                        }
                        .show(supportFragmentManager, BottomSheetUserOtpVerification::class.java.simpleName)
                }
                is ErrorResponse -> handleErrors(data)
            }
        }
    }

    private fun observeLoading() {
        observeEvents(viewModel, this)
        // Both view models route their events through the base activity, so OTP requests share its
        // handling.
        observeEvents(otpViewModel, this)
        // The button is disabled while a request is loading.
        viewModel.loading.observe(this@CloseAccountConfirmationActivity) { loading ->
            binding.btnCloseAccount.isEnabled = !loading
        }
    }

    /**
     * Only the first error is acted on. A null response or an empty error list does nothing.
     */
    private fun handleErrorResponse(response: ErrorResponse?) {
        val errors = response?.errors
        if (!errors.isNullOrEmpty()) {
            val error = errors.first()
            when (error.type) {
                "SERVER_ERROR" -> serverErrorDialog()?.show(
                    this@CloseAccountConfirmationActivity,
                    safeString(error.message)
                ) {
                    // Runs when the server-error dialog's callback fires. It closes this activity
                    // and those below it in the task.
                    finishAffinity()
                }
                "PAYMENT_DELAYED" -> showPaymentDelayed(safeString(error.message))
                "CUSTOM_FORCE_LOGOUT" -> {
                    ToastUtils.show(error.message)
                    // The message is shown before logging out, so it still appears even though the
                    // session ends.
                    forceLogout()
                }
                else -> ToastUtils.show(error.message)
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to the window of a
        // destroyed activity.
        passwordDialog?.dismiss(this)
        super.onDestroy()
    }

}
