/*
 * Checks whether biometric or device-credential authentication can be used, and runs the system
 * prompt for it. checkBiometricStatus asks BiometricManager once and turns the answer into two
 * flags, switching off the stored biometric and fingerprint preferences whenever authentication
 * cannot go ahead. initializeBiometricAuthentication builds the BiometricPrompt with a main-thread
 * executor and the caller's success and failure lambdas. showPrompt and cancelPrompt act on that
 * prompt, so initializeBiometricAuthentication must run first or they do nothing.
 */
package com.app.speedwallet.utils.security

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import app.prefs.AppPreferences

import java.util.concurrent.Executor

import logging.Logger

/**
 * Flags combined with or: the prompt may accept a weak-class biometric or the device PIN, pattern
 * or password, and canAuthenticate checks the same set that showPrompt offers.
 */
private const val BIOMETRIC_ALLOWED_AUTHENTICATORS =
    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL

class BiometricAuthenticationUtils {

    /**
     * All three stay null until initializeBiometricAuthentication assigns them.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var executor: Executor? = null
    private var authenticationCallback: BiometricPrompt.AuthenticationCallback? = null

    /**
     * True after BIOMETRIC_SUCCESS and after NONE_ENROLLED, false after every other status;
     * exposed through isBiometricAvailable.
     */
    private var biometricAvailable = false

    /** "user has enrolled/registered fingerprint". */
    var biometricReady = false
        /**
         * Written only by checkBiometricStatus and resetState, and true only after
         * BIOMETRIC_SUCCESS.
         */
        private set

    fun showPrompt(title: String, message: String) {
        // No negative button is set, because with DEVICE_CREDENTIAL allowed the system offers the
        // credential fallback and the library rejects a negative button.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(message)
            .setAllowedAuthenticators(BIOMETRIC_ALLOWED_AUTHENTICATORS)
            .build()
        // With a null prompt nothing is shown and no callback fires.
        biometricPrompt?.authenticate(promptInfo)
    }

    fun cancelPrompt() {
        biometricPrompt?.cancelAuthentication()
    }

    fun checkBiometricStatus(activity: AppCompatActivity) {
        val biometricManager = BiometricManager.from(activity)
        // Example: a device with a fingerprint sensor but no enrolled finger returns
        // NONE_ENROLLED, giving available true, ready false and both preferences switched off.
        when (biometricManager.canAuthenticate(BIOMETRIC_ALLOWED_AUTHENTICATORS)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Logger.log("BiometricManager Error: BIOMETRIC_SUCCESS")
                biometricAvailable = true
                biometricReady = true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Logger.log("BiometricManager Error: BIOMETRIC_ERROR_NO_HARDWARE")
                resetState()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Logger.log("BiometricManager Error: BIOMETRIC_ERROR_HW_UNAVAILABLE")
                resetState()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Logger.log("BiometricManager Error: BIOMETRIC_ERROR_NONE_ENROLLED")
                biometricAvailable = true
                biometricReady = false
                // The stored preferences are switched off even though hardware exists, since there
                // is nothing enrolled to authenticate with.
                AppPreferences.run {
                    isBiometricEnable = false
                    isFingerprintEnable = false
                }
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                Logger.log("BiometricManager Error: BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                resetState()
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                Logger.log("BiometricManager Error: BIOMETRIC_ERROR_UNSUPPORTED")
                resetState()
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                Logger.log("BiometricManager Error: BIOMETRIC_STATUS_UNKNOWN")
                resetState()
            }
            else -> {
                Logger.log("BiometricManager Error: Else")
                resetState()
            }
        }
    }

    /**
     * Runs for every status other than SUCCESS and NONE_ENROLLED, including codes caught by else,
     * and switches both flags and both stored preferences off.
     */
    private fun resetState() {
        biometricAvailable = false
        biometricReady = false
        AppPreferences.run {
            isBiometricEnable = false
            isFingerprintEnable = false
        }
    }

    fun initializeBiometricAuthentication(
        activity: AppCompatActivity,
        onAuthenticationSuccess: () -> Unit,
        onAuthenticationFailure: (errorCode: Int?, errString: String?) -> Unit
    ) {
        // Main executor, so every callback below, and the caller's lambdas with it, runs on the
        // main thread.
        executor = ContextCompat.getMainExecutor(activity)
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Called once when the prompt ends without success, for any code including a user
            // cancel; each branch only logs, and every code then reaches onAuthenticationFailure.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Logger.log("BiometricPrompt: onAuthenticationError")
                Logger.log("BiometricPrompt: errorCode: $errorCode")
                Logger.log("BiometricPrompt: errString: $errString")
                when (errorCode) {
                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                        Logger.log("onAuthenticationError: ERROR_HW_UNAVAILABLE")
                    }
                    BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> {
                        Logger.log("onAuthenticationError: ERROR_UNABLE_TO_PROCESS")
                    }
                    BiometricPrompt.ERROR_TIMEOUT -> {
                        Logger.log("onAuthenticationError: ERROR_TIMEOUT")
                    }
                    BiometricPrompt.ERROR_NO_SPACE -> {
                        Logger.log("onAuthenticationError: ERROR_NO_SPACE")
                    }
                    BiometricPrompt.ERROR_CANCELED -> {
                        Logger.log("onAuthenticationError: ERROR_CANCELED")
                    }
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        Logger.log("onAuthenticationError: ERROR_LOCKOUT")
                    }
                    BiometricPrompt.ERROR_VENDOR -> {
                        Logger.log("onAuthenticationError: ERROR_VENDOR")
                    }
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        Logger.log("onAuthenticationError: ERROR_LOCKOUT_PERMANENT")
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        Logger.log("onAuthenticationError: ERROR_USER_CANCELED")
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        Logger.log("onAuthenticationError: ERROR_NO_BIOMETRICS")
                    }
                    BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                        Logger.log("onAuthenticationError: ERROR_HW_NOT_PRESENT")
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        Logger.log("onAuthenticationError: ERROR_NEGATIVE_BUTTON")
                    }
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                        Logger.log("onAuthenticationError: ERROR_NO_DEVICE_CREDENTIAL")
                    }
                    BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> {
                        Logger.log("onAuthenticationError: ERROR_SECURITY_UPDATE_REQUIRED")
                    }
                    else -> {
                        Logger.log("onAuthenticationError: Else")
                    }
                }
                // The caller gets the error code with an empty string; errString reaches only the
                // log.
                onAuthenticationFailure.invoke(errorCode, "")
            }

            // One attempt was not recognised; the prompt stays open for another try, so the caller
            // is not told.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Logger.log("BiometricPrompt: onAuthenticationFailed")
            }

            // Only the authentication type is logged; the caller is called with no arguments.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Logger.log("BiometricPrompt: onAuthenticationSucceeded: " + result.authenticationType)
                onAuthenticationSuccess.invoke()
            }
        }
        // executor was assigned on the line above, so the prompt is built each time this method
        // runs, and a second call replaces the earlier prompt and callback.
        executor?.let {
            biometricPrompt = BiometricPrompt(activity, it, authenticationCallback!!)
        }
    }

    /**
     * Read-only view of biometricAvailable, which can be true while biometricReady is false.
     */
    val isBiometricAvailable get() = biometricAvailable
}
