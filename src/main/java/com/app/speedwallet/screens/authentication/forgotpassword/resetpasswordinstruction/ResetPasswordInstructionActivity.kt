/*
 * Screen shown after a password reset email is requested. It reads the address from the EMAIL
 * intent extra and offers a button that opens an email app, plus a clickable span that asks
 * ForgotPasswordViewModel to send the email again. Results come back through the view model's
 * response pair and become an info message or go to error handling, and loading and events are
 * observed through base helpers. The icon follows the stored theme, and cancelRequest is called
 * whenever the screen stops.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityResetPasswordInstructionBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.openEmailApp
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel
import com.app.speedwallet.screens.base.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import resources.R
import app.util.ThemePrefs
import app.util.ViewFeedback

@AndroidEntryPoint
open class ResetPasswordInstructionActivity : Hilt_ResetPasswordInstructionActivity() {

    val binding: ActivityResetPasswordInstructionBinding by lazy {
        ActivityResetPasswordInstructionBinding.inflate(layoutInflater)
    }

    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Readable outside the class but written only by loadEmailExtra; it stays empty until
     * setupViews runs.
     */
    var email: String = ""
        private set

    /**
     * The resend span reads email when tapped, not when it is set up, so it always uses the loaded
     * extra.
     */
    private fun setupViews() {
        binding.toolbarResetPasswordInstruction.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        loadEmailExtra()
        applyThemeIcon()
        setupOpenEmailButton()
        setupResendText()
        observeViewModel()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
    }

    private fun loadEmailExtra() {
        email = intent.getExtraString("EMAIL")
    }

    private fun setupOpenEmailButton() {
        binding.btnOpenEmail.setOnDebounceClickListener {
            openEmailApp()
        }
    }

    private fun observeViewModel() {
        // A bare APIState (empty body) or the typed response means the resend succeeded, which is
        // shown as an email-sent-again message.
        viewModel.response.observe(this) { response ->
            when (val data = response.second) {
                is APIState, is MainResponseForgotPassword -> {
                    viewModel.infoMessage.value =
                        UiEvent.InfoMessage(getString(R.string.toast_email_send_again))
                }

                is ErrorResponse -> {
                    handleErrors(data)
                }
            }
        }
    }

    private fun setupResendText() {
        binding.tvDidntReceiveEmail.spanClickableTypefaceTextColor(
            message = R.string.info_password_reset_instruction_message,
            spannedText1 = R.string.info_password_reset_instruction_reset_password,
            fontId = R.font.bold,
            color = R.color.text_highlight
        ) {
            // The keyboard is hidden before the resend starts, and the address sent is the one
            // taken from the intent.
            ViewFeedback.hideKeyboard(getRootView())
            viewModel.requestPasswordReset(email)
        }
    }

    /**
     * Maps the stored theme name to a light or dark illustration; with System default, the current
     * uiMode decides. Any other theme string or uiMode value leaves the icon unchanged.
     */
    fun applyThemeIcon() {
        when (AppPreferences.currentTheme) {
            "System default" -> {
                when (ThemePrefs.uiMode) {
                    Configuration.UI_MODE_NIGHT_NO -> setIconResource(R.drawable.img_reset_password_light)
                    Configuration.UI_MODE_NIGHT_YES -> setIconResource(R.drawable.img_reset_password_dark)
                }
            }

            "Dark" -> setIconResource(R.drawable.img_reset_password_dark)
            "Light" -> setIconResource(R.drawable.img_reset_password_light)
        }
    }

    fun setIconResource(iconRes: Int) {

        binding.ivIcon.setImageResourceBackground(iconRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // viewModel and activity are given to the layout before setupViews starts observing.
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    override fun onStop() {
        super.onStop()
        // cancelRequest is called on every stop, including when the email app opened by
        // btnOpenEmail covers this screen, not only when the screen closes.
        viewModel.cancelRequest()
    }
}
