/*
 * A span that sets one Typeface on the paint both when text is measured and when it is drawn.
 */
package com.app.speedwallet.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds, typeface)

    /**
     * Measurement must use the same typeface, or line widths would be computed with the old font's
     * metrics.
     */
    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint, typeface)

    companion object {
        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            paint.typeface = typeface
        }
    }
}
