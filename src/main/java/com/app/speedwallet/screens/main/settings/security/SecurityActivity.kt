/*
 * Lets the user turn biometric unlock and biometric payment confirmation on or off, and opens the
 * change-password screen. Each switch tap goes through onBiometricSwitchChanged or
 * onPaymentSwitchChanged into a request method. That method either sets a pending flag and shows a
 * biometric prompt, or acts at once. The prompt's success or failure callback then applies or
 * reverts the pending change. Settings are saved in AppPreferences and redrawn from there by
 * refreshState on every resume, and all handlers share ignoreSwitchEvents to tell switch changes
 * made by code from user taps.
 */
package com.app.speedwallet.screens.main.settings.security

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.app.speedwallet.databinding.ActivitySecurityBinding
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.getBiometricIntent
import com.app.speedwallet.extension.getContextCompatColor
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.visible
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity
import com.app.speedwallet.utils.security.BiometricAuthenticationUtils
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceChecker
import app.util.ViewFeedback
import message.SnackbarHelper
import app.prefs.AppPreferences
import app.di.AppAttrs
import app.di.ResourceIds

@AndroidEntryPoint
class SecurityActivity : Hilt_SecurityActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySecurityBinding by lazy {
        ActivitySecurityBinding.inflate(layoutInflater)
    }

    /**
     * Registered in setupListeners and cleared in onDestroy; the ?. call in requestEnableBiometric
     * skips the launch while it is null.
     */
    private var biometricLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * A prompt result acts on only one of these flags, checked in this order by applyPendingChange
     * and revertPendingChange, which then clear all four.
     */
    private var pendingBiometricEnable = false
    private var pendingBiometricDisable = false
    private var pendingPaymentEnable = false
    private var pendingPaymentDisable = false

    // Set while the switches are changed from code, so the next listener call is skipped
    private var ignoreSwitchEvents = false

    // region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        setupToolbar()
    }

    override fun onDestroy() {
        biometricLauncher = null
        super.onDestroy()
    }
    // endregion

    // region UI Setup
    private fun setupToolbar() {
        binding.toolbarSecurity.setupToolbar(this, navigationClickListener = {
            onBackPressedDispatcher.onBackPressed()
        })
        setupListeners()
    }
    // endregion

    // region Listener Setup
    private fun setupListeners() {
        // Registration happens inside onCreate through setupToolbar, since the Activity Result API
        // requires it before the activity is started.
        biometricLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onBiometricResult(it)
        }

        binding.cclChangePassword.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            launchActivity(ChangePasswordActivity::class.java)
        }

        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            onBiometricSwitchChanged(buttonView, isChecked)
        }

        binding.cbPaymentConfirmation.setOnCheckedChangeListener { buttonView, isChecked ->
            onPaymentSwitchChanged(buttonView, isChecked)
        }

        // Both callbacks act on whichever pending flag the request method set before it showed the
        // prompt.
        biometricAuthenticationUtils.initializeBiometricAuthentication(
            activity = this,
            onAuthenticationSuccess = { applyPendingChange() },
            onAuthenticationFailure = { _, _ -> revertPendingChange() }
        )
    }
    // endregion

    // region Event Handlers
    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /**
     * Runs on return from the intent launched in requestEnableBiometric. If biometrics are now
     * ready, the switch is turned on and saved, with the flag set so the resulting listener call
     * does not open a prompt.
     */
    private fun onBiometricResult(result: ActivityResult) {
        biometricAuthenticationUtils.checkBiometricStatus(this)

        refreshState()
        resetPendingFlags()

        ignoreSwitchEvents = true
        if (biometricAuthenticationUtils.biometricReady) {
            setBiometricEnabled(true)
        }
    }

    private fun onBiometricSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // While the device reports locked, the tap is dropped: the switch keeps its new look,
        // nothing is saved, and ignoreSwitchEvents is not reset.
        if (DeviceChecker.isLocked()) return

        if (isChecked) {
            requestEnableBiometric()
        } else {
            requestDisableBiometric()
        }
    }

    private fun onPaymentSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (DeviceChecker.isLocked()) return

        if (isChecked) {
            requestEnablePayment()
        } else {
            requestDisablePayment()
        }
    }
    // endregion

    // region State Management & Logic
    private fun refreshState() {
        val user = AppPreferences.getAllAccountsDetails()
        // A null account also hides the row, since null never equals "email".
        binding.cclChangePassword.visibility = if (user?.signupMethod == "email") View.VISIBLE else View.GONE

        biometricAuthenticationUtils.checkBiometricStatus(this)
        if (biometricAuthenticationUtils.isBiometricAvailable) {
            binding.cclBiometric.visible()
            // An assignment that changes a switch fires its listener, and the request method it
            // reaches consumes the flag and resets it to false. So the flag is set again before
            // the second switch and cleared afterwards in case no listener ran.
            ignoreSwitchEvents = true

            val biometricEnabled = AppPreferences.isBiometricEnable
            binding.switchView.isChecked = biometricEnabled
            // The payment row is enabled only while the biometric switch is on.
            updatePaymentColors(biometricEnabled)

            ignoreSwitchEvents = true
            binding.cbPaymentConfirmation.isChecked = AppPreferences.isFingerprintEnable

            ignoreSwitchEvents = false
        } else {
            binding.cclBiometric.gone()
        }
    }

    private fun updatePaymentColors(enabled: Boolean) {
        if (enabled) {
            binding.cbPaymentConfirmation.enableView()
            binding.valueText.setTextColor(getContextCompatColor(AppAttrs.primaryTextColor))
            binding.labelText.setTextColor(getContextCompatColor(AppAttrs.secondaryTextColor))
        } else {
            binding.cbPaymentConfirmation.disableView()
            binding.valueText.setTextColor(getContextCompatColor(AppAttrs.disabledTextColor))
            binding.labelText.setTextColor(getContextCompatColor(AppAttrs.disabledTextColor))
        }
    }

    private fun setBiometricEnabled(enabled: Boolean) {
        // This fires the switch listener only when the checked state actually changes.
        binding.switchView.isChecked = enabled
        AppPreferences.isBiometricEnable = enabled
        updatePaymentColors(enabled)
    }

    private fun setPaymentConfirmed(enabled: Boolean) {
        binding.cbPaymentConfirmation.isChecked = enabled
        AppPreferences.isFingerprintEnable = enabled
    }
    // endregion

    // region Biometric Actions
    private fun requestEnableBiometric() {
        // When biometrics are ready, the change waits for the prompt result; otherwise it is
        // handled here without a prompt.
        if (biometricAuthenticationUtils.biometricReady) {
            if (!ignoreSwitchEvents) {
                pendingBiometricEnable = true
                biometricAuthenticationUtils.showPrompt(
                    title = getString(ResourceIds.enablePromptTitle),
                    message = getString(ResourceIds.promptSubtitle)
                )
            }
            ignoreSwitchEvents = false
        } else {
            if (!ignoreSwitchEvents) {
                // The switch stays checked, and nothing is saved until onBiometricResult runs.
                biometricLauncher?.launch(getBiometricIntent())
            }
            ignoreSwitchEvents = false
        }
    }

    private fun requestDisableBiometric() {
        if (biometricAuthenticationUtils.biometricReady) {
            if (!ignoreSwitchEvents) {
                pendingBiometricDisable = true
                biometricAuthenticationUtils.showPrompt(
                    title = getString(ResourceIds.disablePromptTitle),
                    message = getString(ResourceIds.promptSubtitle)
                )
            }
            ignoreSwitchEvents = false
        } else {
            if (!ignoreSwitchEvents) {
                // With no ready biometrics no prompt can confirm, so turning off applies at once
                // and also clears payment confirmation.
                setBiometricEnabled(false)
                setPaymentConfirmed(false)
            }
            ignoreSwitchEvents = false
        }
    }
    // endregion

    // region Payment Actions
    private fun requestDisablePayment() {
        // With biometric unlock off, payment confirmation is already off. This branch also absorbs
        // the listener call caused by setPaymentConfirmed(false) elsewhere.
        if (!binding.switchView.isChecked) {
            ignoreSwitchEvents = false
            return
        }

        if (!ignoreSwitchEvents) {
            pendingPaymentDisable = true
            biometricAuthenticationUtils.showPrompt(
                title = getString(ResourceIds.disablePromptTitle),
                message = getString(ResourceIds.promptSubtitle)
            )
        }
        ignoreSwitchEvents = false
    }

    private fun requestEnablePayment() {
        if (binding.switchView.isChecked) {
            if (!ignoreSwitchEvents) {
                pendingPaymentEnable = true
                biometricAuthenticationUtils.showPrompt(
                    title = getString(ResourceIds.enablePromptTitle),
                    message = getString(ResourceIds.promptSubtitle)
                )
            }
            ignoreSwitchEvents = false
        } else {
            if (!ignoreSwitchEvents) {
                // Example: the user taps payment while biometric is off, so the snackbar shows and
                // the box is unchecked again. The listener then fires with false and
                // requestDisablePayment returns early because the biometric switch is off.
                SnackbarHelper.show(rootView, getString(ResourceIds.biometricRequiredMessage))
                setPaymentConfirmed(false)
            }
            ignoreSwitchEvents = false
        }
    }
    // endregion

    // region Pending Change Handling
    private fun resetPendingFlags() {
        pendingBiometricEnable = false
        pendingBiometricDisable = false
        pendingPaymentEnable = false
        pendingPaymentDisable = false
    }

    private fun revertPendingChange() {
        // The flag is set because restoring a switch fires its listener. For a failed enable, the
        // user-checked switch is unchecked, and requestDisableBiometric sees the flag, skips the
        // prompt and resets it.
        SnackbarHelper.show(rootView, getString(ResourceIds.authenticationFailedMessage))

        ignoreSwitchEvents = true

        if (pendingBiometricEnable) {
            setBiometricEnabled(false)
        } else if (pendingBiometricDisable) {
            setBiometricEnabled(true)
        } else if (pendingPaymentEnable) {
            setPaymentConfirmed(false)
        } else if (pendingPaymentDisable) {
            setPaymentConfirmed(true)
        }

        resetPendingFlags()
    }

    private fun applyPendingChange() {
        // No flag is needed: the user's tap already put the switch in the target state, so
        // assigning it fires no listener and only saves the value. When biometric is disabled, the
        // payment box may be unchecked here, which fires its listener; requestDisablePayment then
        // returns early because the biometric switch is already off.
        if (pendingBiometricEnable) {
            setBiometricEnabled(true)
        } else if (pendingBiometricDisable) {
            setBiometricEnabled(false)
            setPaymentConfirmed(false)
        } else if (pendingPaymentEnable) {
            setPaymentConfirmed(true)
        } else if (pendingPaymentDisable) {
            setPaymentConfirmed(false)
        }

        resetPendingFlags()
    }
    // endregion
}
