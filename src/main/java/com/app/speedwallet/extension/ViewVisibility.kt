/*
 * Reads and sets the three visibility states. Each setter assigns only when the state differs from
 * the current one.
 */
package com.app.speedwallet.extension

import android.view.View

/**
 * Only VISIBLE counts; INVISIBLE and GONE both return false.
 */
fun View.isVisible(): Boolean {
    return (android.view.View.VISIBLE == visibility)
}

fun View.visible() {
    if (!isVisible()) visibility = android.view.View.VISIBLE
}

fun View.gone() {
    if (!isGone()) visibility = android.view.View.GONE
}

fun View.isGone(): Boolean {
    return (android.view.View.GONE == visibility)
}

fun View.invisible() {
    if (!isInvisible()) visibility = android.view.View.INVISIBLE
}

fun View.isInvisible(): Boolean {
    return (android.view.View.INVISIBLE == visibility)
}

/**
 * Set the [getVisibility] property.
 * @param condition boolean condition to set visibility
 */
@Suppress("unused")
inline fun View.visibleGone(crossinline condition: () -> Boolean): View {
    // Evaluated once: true gives VISIBLE and false gives GONE, never INVISIBLE. Returns the view
    // so calls can be chained.
    if (condition()) {
        visible()
    } else {
        gone()
    }
    return this
}
