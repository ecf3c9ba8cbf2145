/*
 * Builds system intents for settings screens, an external support link and the email app, and
 * starts them. Each launcher catches ActivityNotFoundException and logs it through AppLogger, so a
 * device with no matching handler leaves the user on the current screen. Only the biometric
 * launcher retries, using the general settings page.
 */
package com.app.speedwallet.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import logging.AppLogger

/**
 * Opens the biometric settings page in the device settings.
 */
fun AppCompatActivity.openBiometricPage() {
    val intent = getBiometricIntent()
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
        // Falls back to the top-level settings page when the device has no handler for the
        // enrolment intent.
        this.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

/**
 * Opens the device settings page for the application.
 */
fun AppCompatActivity.openDeviceSettingsPage() {
    val intent: Intent = getSettingIntent()
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
    }
}

/**
 * Opens the wireless settings page in the device settings.
 */
fun AppCompatActivity.openDeviceWirelessSettings() {
    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    // NEW_TASK puts the settings screen in its own task rather than on this activity's back stack.
    intent.setFlags(FLAG_ACTIVITY_NEW_TASK)
    try {
        this.startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        AppLogger.logException(anfe)
    }
}

/**
 * Opens the telegram application.
 */
fun Context.openTelegram() {
    val intentData = Uri.parse("https://t.me/examplesupport")
    try {
        this.startActivity(Intent(Intent.ACTION_VIEW, intentData))
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
    }
}

/**
 * Opens the email application.
 */
fun AppCompatActivity.openEmailApp() {
    // ACTION_MAIN with the email category opens the mail app's main screen, not a compose screen
    // with a recipient.
    val intentData = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
    }
    try {
        this.startActivity(intentData)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
    }
}

fun AppCompatActivity.getSettingIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package URI selects this app's own details page, where its permissions can be
        // changed.
        data = Uri.fromParts("package", packageName, null)
    }
    return intent
}

fun AppCompatActivity.getBiometricIntent(): Intent {
    return when {
        // API 30 and up: the enrolment screen accepts weak biometrics or the device PIN, pattern
        // or password.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            enrollIntent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BIOMETRIC_WEAK or DEVICE_CREDENTIAL
            )
            enrollIntent
        }

        // API 28–29 have only the fingerprint enrolment action; older devices get the security
        // settings page.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        }

        else -> {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
    }
}
