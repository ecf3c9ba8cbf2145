/*
 * Slides the view horizontally onto its laid-out position (translationX 0) over one second. The
 * anticipate-overshoot interpolator first pulls it back, then carries it past 0 before it settles.
 * comeFromTheLeft starts 1000 px to the right and comeFromTheRight starts 1000 px to the left.
 */
package com.app.speedwallet.extension

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

fun View.comeFromTheLeft() {

    val animation = ObjectAnimator.ofFloat(this, "translationX", 1000f, 0f).apply {
        duration = 1000
        interpolator = AnticipateOvershootInterpolator()
        repeatCount = 0
    }

    animation.start()
}

fun View.comeFromTheRight() {

    val animation = ObjectAnimator.ofFloat(this, "translationX", -1000f, 0f).apply {
        duration = 1000
        interpolator = AnticipateOvershootInterpolator()
        repeatCount = 0
    }

    animation.start()
}
