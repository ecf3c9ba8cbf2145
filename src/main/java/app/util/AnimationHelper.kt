package app.util

import android.animation.ValueAnimator

/**
 * A helper object for creating simple property animations
 * using Android's built-in ValueAnimator.
 */
object AnimationHelper {

    /**
     * Starts a float-value animation that transitions from [from] to [to] over [duration] milliseconds.
     */
    fun startFloatAnimation(
        from: Float,
        to: Float,
        duration: Long = 1000,
        onAnimationUpdate: (ValueAnimator) -> Unit
    ) {
        // Each call builds and starts its own animator and keeps no reference to it, so a running
        // animation cannot be cancelled through this helper.
        val animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration

            addUpdateListener { animation ->
                onAnimationUpdate(animation)
            }
        }

        animator.start()
    }
}
