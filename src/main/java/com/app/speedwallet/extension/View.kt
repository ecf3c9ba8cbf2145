/*
 * Extension functions on View for typed lookup by id, setting the content description, running a
 * delayed block tied to a lifecycle, drawing the view into a bitmap, toggling the enabled and
 * selected flags, and running a one-shot callback after layout. They share no state and act only
 * on the receiver view. Two of them defer work: delayOnLifeCycle uses the coroutine scope of the
 * nearest lifecycle owner in the view tree, and waitForLayout uses the view tree observer.
 */
package com.app.speedwallet.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Find a view, cast it to the expected type and return it.
 * @param id the resource id of the view
 */
inline fun <reified T : View> View.find(@IdRes id: Int): T {
    return findViewById(id)
}

/**
 * Set the [getContentDescription] property.
 * @param description the text
 */
fun View.contentDescription(description: String) {
    contentDescription = description
}

fun View.delayOnLifeCycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    codeBlock: () -> Unit
): Job? {
    // Returns null and schedules nothing when no lifecycle owner is found in the view tree, for
    // example before the view is attached.
    return findViewTreeLifecycleOwner()?.run {
        // The job belongs to the lifecycle's coroutine scope, so it is cancelled when that
        // lifecycle is destroyed and codeBlock is then skipped.
        lifecycle.coroutineScope.launch(dispatcher) {
            delay(durationInMillis)
            codeBlock()
        }
    }
}

fun View.getBitmap(): Bitmap {
    // Bitmap.createBitmap rejects sizes of zero, so a view that has not been laid out is rendered
    // into a 1x1 bitmap.
    val measuredWidth = width.takeIf{ it > 0 } ?: 1
    val measuredHeight = height.takeIf { it > 0 } ?: 1
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        draw(canvas)
        canvas.save()
    }

    return bitmap
}

fun View.disableView() {
    isEnabled = false
}

@Suppress("unused")
fun View.disableViewWithAlpha() {
    isEnabled = false
    // Dims the view to half opacity; enableViewWithAlpha restores it to 1.0.
    alpha = 0.5f
}

fun View.enableView() {
    isEnabled = true
}
fun View.enableViewWithAlpha() {
    isEnabled = true
    alpha = 1.0f
}

fun View.notSelected() {
    isSelected = false
}

fun View.selected() {
    isSelected = true
}

fun View.waitForLayout(f: () -> Unit) {
    val vto = viewTreeObserver
    // Asks for a layout pass so the listener gets a callback even when the view is already laid
    // out.
    requestLayout()
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Passes that leave the view with no size are ignored and the listener stays
            // registered. On the first pass with a positive size it removes itself before calling
            // f, so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Reads viewTreeObserver again because the captured vto may no longer be alive.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}
