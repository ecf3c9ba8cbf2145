/*
 * Opens the app's own store listing or a given link in whatever app handles a view intent. If no
 * such app is installed, it logs the exception instead of crashing.
 */
package com.app.speedwallet.extension

import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import logging.AppLogger

fun AppCompatActivity.goToPlayStore() {
    val uri = "market://details?id=$packageName".toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        // Keeps the store page out of the back stack and opens it as a separate document task.
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
    }
}

fun AppCompatActivity.playStorePublication(url: String?) {
    // Null or blank links are ignored with no feedback.
    if (!url.isNullOrBlank()) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logException(e)
        }
    }
}
