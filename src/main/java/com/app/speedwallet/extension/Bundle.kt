package com.app.speedwallet.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import logging.AppLogger

// Extracting the data from a bundle.
// There are several utility functions for extracting the data from a bundle.
// If the bundle is null a default value is passed back.

fun getExtraBoolean(bundle: Bundle?, key: String) = bundle?.getBoolean(key, false) ?: false

/**
 * Missing key or null bundle both give zero.
 */
fun getExtraDouble(bundle: Bundle?, key: String) = bundle?.getDouble(key, 0.0) ?: 0.0

fun getExtraInt(bundle: Bundle?, key: String) = bundle?.getInt(key, 0) ?: 0

/**
 * Never returns null; a stored null string becomes empty.
 */
fun getExtraString(bundle: Bundle?, key: String) = bundle?.getString(key, "") ?: ""

// Get the parcelable.
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    try {
        // Android 13 added the typed overload; older versions need the deprecated untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key)
        }
    } catch (exception: Exception) {
        // Any read failure is logged and treated as absent.
        AppLogger.logError(exception)

        null
    }

// Get the parcelable array list.
inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
