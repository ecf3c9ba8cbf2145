package com.app.speedwallet.extension

import android.view.View
import listener.DebounceClickListener
import listener.DoubleClickListener

/**
 * Replaces any click listener already on the view, including one set by the double-click variant.
 */
fun View.setOnDebounceClickListener(waitMs: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(waitMs = waitMs, onClick = onClick))
}

@Suppress("unused")
fun View.setOnDoubleClickListener(action: (view: View) -> Unit) {

    setOnClickListener(DoubleClickListener(action))
}

fun View.setOnLongClickListener(action: (view: View) -> Unit) {

    // Delegates to the platform listener so the call does not resolve to this extension again
    setOnLongClickListener(View.OnLongClickListener { view ->
        action(view)
        // Returning true consumes the long press, so no click is delivered after it.
        true
    })
}
