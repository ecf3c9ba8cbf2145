/*
 * Extension helpers for activities: rootView returns the content frame, and makeUnresponsive and
 * makeResponsive set and clear FLAG_NOT_TOUCHABLE, so the window ignores touches until the flag is
 * cleared.
 */
package com.app.speedwallet.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

val Activity.rootView: View get() =
    findViewById(android.R.id.content)

fun AppCompatActivity.makeResponsive() =
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

fun AppCompatActivity.makeUnresponsive() =
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
