/*
 * Draws a ring arc whose sweep tracks a progress value from 0 to 100, animating from the value
 * currently drawn to each new target. setProgress runs a ValueAnimator whose updates write the
 * progress field and invalidate the view. onDraw reads that field on every frame, so the two meet
 * only through it.
 */
package com.app.speedwallet.widget.circularprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * The countdown ring around the result icon of the payment received and payment sent screens: an
 * arc of progress out of 100, moved to each new value over the given animation time.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        color = TypedValue().let { value ->
            if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else 0xFF2196F3.toInt()
        }
    }

    fun setProgress(progress: Float, animation: Long) {
        // Cancelling first means a new target starts from wherever the running animation had got
        // to, since progress holds its last animated value.
        animator?.cancel()
        // Targets outside 0..100 are clamped, so 150 animates to 100 and -5 animates to 0.
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0f, 100f)).apply {
            duration = animation
            addUpdateListener {
                this@CircularProgressBar.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // -90 degrees is twelve o'clock and the sweep is a share of 360: progress 25 gives 90
        // degrees, a quarter turn clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint)
    }
}
