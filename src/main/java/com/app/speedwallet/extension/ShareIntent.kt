/*
 * Starts share and email activities from an activity. It offers an email-only chooser, shares an
 * image through a FileProvider content URI, and shares plain text with the app's url string as the
 * subject. Each launch catches ActivityNotFoundException and logs it instead of crashing. The
 * image and text helpers do nothing for null or blank input.
 */
package com.app.speedwallet.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import logging.AppLogger

import app.di.ResourceIds

import java.io.File

fun AppCompatActivity.openOnlyEmailAppChooser(
    toEmailList: Array<String>,
    ccEmailList: Array<String> = arrayOf(),
    bccEmailList: Array<String> = arrayOf(),
    subject: String = "",
    message: String = "",
    uri: Uri? = null,
    dialogTitle: String
) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = "mailto:".toUri() // only email apps should handle this
        putExtra(Intent.EXTRA_EMAIL, toEmailList)
        putExtra(Intent.EXTRA_CC, ccEmailList)
        putExtra(Intent.EXTRA_BCC, bccEmailList)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
        putExtra(Intent.EXTRA_STREAM, uri)
    }
    try {
        // The chooser makes the user pick an app each time, with dialogTitle as its heading.
        startActivity(Intent.createChooser(emailIntent, dialogTitle))
    } catch (e: ActivityNotFoundException) {
        AppLogger.logException(e)
    }
}

fun AppCompatActivity.shareImage(imagePath: String?, message: String = "") {
    imagePath?.let {
        if (it.isNotBlank()) {
            val shareImageIntent = Intent()
            val imageFile = File(it)
            // The authority must match a provider declared for this app, and the file must sit in
            // a path that provider exposes; otherwise getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(this, "com.app.speedwallet.provider", imageFile)
            shareImageIntent.apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_TEXT, message)
                // These grants let the receiving app open the content URI without holding its own
                // storage permission.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(
                    Intent.EXTRA_STREAM, uri
                )
            }
            try {
                startActivity(shareImageIntent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.logException(e)
            }
        }
    }
}

fun AppCompatActivity.shareText(text: String?) {
    text?.let {
        if (it.isNotBlank()) {
            val shareIntent = Intent()
            shareIntent.apply {
                action = Intent.ACTION_SEND
                type = "text/html"
                // The subject always comes from the app's url string resource, not from the
                // caller.
                putExtra(Intent.EXTRA_SUBJECT, getString(ResourceIds.url))
                putExtra(Intent.EXTRA_TEXT, text)
            }
            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.logException(e)
            }
        }
    }
}
