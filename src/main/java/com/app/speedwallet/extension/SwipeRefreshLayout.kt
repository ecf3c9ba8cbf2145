/*
 * Sets the refresh spinner to one colour resolved from AppAttrs.loaderColor.
 */
package com.app.speedwallet.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppAttrs

/**
 * SwipeRefreshLayout Extensions.
 */
fun SwipeRefreshLayout.setupLoaderColor() {
    val color = getContextCompatColor(context, AppAttrs.loaderColor)
    setColorSchemeColors(color)
}
