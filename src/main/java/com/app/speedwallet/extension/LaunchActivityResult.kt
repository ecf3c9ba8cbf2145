/*
 * Builds intents for starting another activity and sets a cancelled or OK result before closing
 * the current one. Each function makes a fresh Bundle, lets the caller's lambda fill it, then
 * copies it into the intent's extras; the result helpers call setResult before finish so the
 * caller receives it.
 */
package com.app.speedwallet.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

inline fun <T> AppCompatActivity.prepareLaunchActivityForResult(
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {},
) =
    Intent(this, clazz).apply {
        Bundle().also {
            bundleExtras.invoke(it)
            putExtras(it)
        }
    }

inline fun AppCompatActivity.setResultCancel(bundleExtras: Bundle.() -> Unit = {}) {
    setResult(Activity.RESULT_CANCELED, Intent().apply {
        Bundle().also {
            bundleExtras.invoke(it)
            putExtras(it)
        }
    })
    finish()
}

inline fun AppCompatActivity.setResultOk(bundleExtras: Bundle.() -> Unit = {}) {
    setResult(Activity.RESULT_OK, Intent().apply {
        Bundle().also {
            bundleExtras.invoke(it)
            putExtras(it)
        }
    })
    finish()
}
