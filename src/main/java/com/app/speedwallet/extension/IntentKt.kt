package com.app.speedwallet.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun Intent?.getExtraInt(key: String): Int {
    // A missing key and a stored 0 both return 0, so callers cannot tell them apart.
    return if (this?.hasExtra(key) == true) this.getIntExtra(key, 0) else 0
}

fun Intent?.getExtraLong(key: String): Long {
    return if (this?.hasExtra(key) == true) this.getLongExtra(key, 0) else 0
}

fun Intent?.getExtraDouble(key: String): Double {
    return if (this?.hasExtra(key) == true) this.getDoubleExtra(key, 0.0) else 0.0
}

fun Intent?.getExtraString(key: String): String {
    // The template turns a null value stored under an existing key into the text "null", not an
    // empty string.
    return if (this?.hasExtra(key) == true) "${this.getStringExtra(key)}" else ""
}

fun Intent?.getExtraBoolean(key: String): Boolean {
    return if (this?.hasExtra(key) == true) this.getBooleanExtra(key, false) else false
}

/**
 * Retrieves a Parcelable object of a specific type from an Intent using the provided key.
 *
 * @param key The key associated with the Parcelable object in the Intent.
 * @return The Parcelable object of type [T], or null if not found.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // The typed overload exists only from API 33; older versions cast, which gives null when the
    // type does not match.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

/**
 * Retrieves an ArrayList of Parcelable objects of a specific type from an Intent using the provided key.
 *
 * @param key The key associated with the ArrayList of Parcelable objects in the Intent.
 * @return An ArrayList of Parcelable objects of type [T], or null if not found.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? = when {
    // Below API 33 the element types are not checked, so the list may hold items that are not T.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}
