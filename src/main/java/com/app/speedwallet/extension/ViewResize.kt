/*
 * Overwrites the width or height of the view's existing layout params with pixel values or the
 * MATCH_PARENT or WRAP_CONTENT constants. The view must already have layout params.
 */
package com.app.speedwallet.extension

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.Px

fun View.resize(@Px width: Int, @Px height: Int) {

    layoutParams.height = height
    layoutParams.width = width

    // Changing the params object does not relayout the view by itself; this call applies the
    // change.
    requestLayout()
}

fun View.setCustomHeight(@Px height: Int) {

    layoutParams.height = height

    requestLayout()
}

fun View.setCustomWidth(@Px width: Int) {

    layoutParams.width = width

    requestLayout()
}

fun View.setMatchParentWidth() {

    layoutParams.width = MATCH_PARENT

    requestLayout()
}

fun View.setWrapContentWidth() {

    layoutParams.width = WRAP_CONTENT

    requestLayout()
}
