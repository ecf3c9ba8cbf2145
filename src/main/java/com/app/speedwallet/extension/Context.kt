/*
 * Context extensions that fetch system services, colors, drawables and fonts, and read an asset
 * file into a string.
 */
package com.app.speedwallet.extension

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import logging.AppLogger
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Each service getter casts getSystemService to its manager type with an unchecked cast.
 */
fun Context.clipboardManager() =
    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun Context.connectivityManager() =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.getContextCompatColor(@ColorRes color: Int) =
    ContextCompat.getColor(this, color)

fun Context.getContextCompatDrawable(@DrawableRes drawable: Int) =
    ContextCompat.getDrawable(this, drawable)

/**
 * A theme attribute is first resolved to the font it points to; the font is then loaded directly
 * on API 26 and up, and through ResourcesCompat below that.
 */
fun Context.getFonts(@FontRes id: Int) = fontResId(id).let { font ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        resources.getFont(font)
    } else {
        ResourcesCompat.getFont(this, font)
    }
}

val Context.layoutInflater get() =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val Context.notificationManager get() =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Gives the same type as layoutInflater, but goes through LayoutInflater.from.
 */
fun Context.inflater() =
    LayoutInflater.from(this)

fun Context.inputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.loadJSONFromAsset(fileName: String) = try {
    val inputStream = assets.open(fileName)
    // The buffer is sized from available(), and its bytes are decoded as UTF-8.
    val size = inputStream.available()

    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()

    String(buffer, StandardCharsets.UTF_8)
} catch (e: IOException) {
    AppLogger.logError(e)

    // A missing or unreadable asset is logged and gives null, so the result is a nullable String.
    null
}

fun Context.vibratorService() =
    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

// Callers pass a font or a theme attribute (R.attr.*) that points to one; the attribute is resolved
// in this context's theme.
private fun Context.fontResId(id: Int) =
    if (resources.getResourceTypeName(id) == "attr") android.util.TypedValue().also { theme.resolveAttribute(id, it, true) }.resourceId
    else id
