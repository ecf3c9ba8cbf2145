/*
 * Shows the check-your-email step after sign-up: the email from the intent goes into the view
 * model, the icon follows the theme, and the user can open a mail app or resend the verification
 * email from a clickable span. Every back press, including the toolbar arrow, goes to the final
 * walkthrough screen through launchFinishAllActivity instead of returning to sign-up. Resend
 * results arrive through resultLiveData and become a confirmation message or go to shared error
 * handling. Any resend still running is cancelled in onStop.
 */
package com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.openEmailApp
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import com.app.speedwallet.model.response.speed.resendemailsignup.MainResponseResendVerificationEmailSignup
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.databinding.ActivityVerifyAccountInstructionBinding
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.base.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import resources.R
import app.util.ViewFeedback
import app.util.ThemePrefs

@AndroidEntryPoint
open class VerifyAccountInstructionActivity : Hilt_VerifyAccountInstructionActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityVerifyAccountInstructionBinding.inflate(layoutInflater) }
    private val viewModel: VerifyAccountInstructionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Setting the lifecycle owner lets the layout's binding expressions observe LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        // Runs after the binding has its view model, so observers and click handlers use the same
        // instance.
        setupViews()
    }

    private fun setupViews() {
        binding.toolbarVerifyAccountInstruction.setupToolbar(this) {
            // This goes through the dispatcher, so the toolbar arrow reaches the custom back
            // callback registered below.
            onBackPressedDispatcher.onBackPressed()
        }
        bindEmail()
        applyThemeIcon()
        setupBackAndOpenEmail()
        setupResendText()
        observeResponse()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
    }

    private fun bindEmail() {
        // The "EMAIL" extra is stored on the view model for use by the resend request.
        viewModel.email = intent.getExtraString("EMAIL")
    }

    private fun applyThemeIcon() {
        // An unmatched theme string, or a system uiMode other than night yes or no, sets no icon,
        // so the layout's own image stays.
        when (AppPreferences.currentTheme) {
            "Light" -> setIconBackground(R.drawable.account_creation_light_icon)
            "Dark" -> setIconBackground(R.drawable.account_creation_dark_icon)
            "System default" -> {
                when (ThemePrefs.uiMode) {
                    Configuration.UI_MODE_NIGHT_YES ->
                        setIconBackground(R.drawable.account_creation_dark_icon)

                    Configuration.UI_MODE_NIGHT_NO ->
                        setIconBackground(R.drawable.account_creation_light_icon)
                }
            }
        }
    }

    private fun setIconBackground(
        @DrawableRes drawable: Int
    ) {
        binding.ivIcon.setImageResourceBackground(drawable)
    }

    private fun setupBackAndOpenEmail() {
        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // back behaviour while the activity is alive.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    launchFinishAllActivity(WalkthroughFinalActivity::class.java)
                }
            }
        )

        binding.btnOpenEmail.setOnDebounceClickListener {
            openEmailApp()
        }
    }

    private fun setupResendText() {
        binding.tvDidntReceiveEmail.spanClickableTypefaceTextColor(
            R.string.resend_email_to,
            R.string.resend_email_to_clickable,
            R.color.text_title,
            R.font.semi_bold
        ) {
            // The keyboard is hidden before the resend request starts.
            ViewFeedback.hideKeyboard(getRootView())
            viewModel.resendVerificationEmail()
        }
    }

    private fun observeResponse() {
        viewModel.resultLiveData.observe(this) {
            // A success arrives as an APIState or its body and shows a generic confirmation; an ErrorResponse
            // goes to shared error handling; any other type is ignored.
            when (it.second) {
                is APIState, is MainResponseResendVerificationEmailSignup -> viewModel.infoMessage.value =
                    UiEvent.InfoMessage(getString(R.string.the_request_was_processed_successfully))
                is ErrorResponse -> handleErrors(
                    it.second as ErrorResponse,
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops any resend in flight, so its confirmation or error may never be
        // shown.
        viewModel.cancelResend()
    }
}
