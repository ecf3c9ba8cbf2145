// Replacement for custom-qr-generator's QrCodeDrawable (library not served): draws a scannable QR code whose modules zxing computes, with the options' padding, colours, shapes, background and logo.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

class QrVectorOptions private constructor(
    val padding: Float,
    val logo: QrVectorLogo?,
    val background: QrVectorBackground?,
    val colors: QrVectorColors,
    val shapes: QrVectorShapes,
) {
    class Builder {
        private var padding = 0f
        private var logo: QrVectorLogo? = null
        private var background: QrVectorBackground? = null
        private var colors = QrVectorColors()
        private var shapes = QrVectorShapes()

        /** Part of the size left empty on each side. */
        fun setPadding(padding: Float) = apply { this.padding = padding }
        fun setLogo(logo: QrVectorLogo) = apply { this.logo = logo }
        fun setBackground(background: QrVectorBackground) = apply { this.background = background }
        fun setColors(colors: QrVectorColors) = apply { this.colors = colors }
        fun setShapes(shapes: QrVectorShapes) = apply { this.shapes = shapes }
        fun build() = QrVectorOptions(padding, logo, background, colors, shapes)
    }
}

/**
 * The logo's shape is never read, so the logo drawable is drawn on a plain square with no
 * clipping, whereas custom-qr-generator shapes the logo by it.
 */
class QrCodeDrawable(data: QrData, private val options: QrVectorOptions) : Drawable() {

    private val hasLogo = options.logo.let { it != null && it.size > 0f }

    // A logo hides modules, so the code then carries the most error correction.
    private val matrix = Encoder.encode(
        data.encode(),
        if (hasLogo) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
    ).matrix

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        val left = bounds.left + (bounds.width() - size) / 2
        val top = bounds.top + (bounds.height() - size) / 2

        options.background?.let { background ->
            paint.color = background.color.color
            canvas.drawRect(left, top, left + size, top + size, paint)
            background.drawable?.apply { setBounds(left.toInt(), top.toInt(), (left + size).toInt(), (top + size).toInt()) }?.draw(canvas)
        }

        val pad = size * options.padding
        val count = matrix.width
        val cell = (size - 2 * pad) / count
        val x0 = left + pad
        val y0 = top + pad

        // The modules under the logo and its padding are left out.
        val logoRect = options.logo?.takeIf { hasLogo }?.let { logo ->
            val side = (size - 2 * pad) * logo.size
            val clear = side * (1 + logo.padding.value)
            val cx = left + size / 2
            val cy = top + size / 2
            RectF(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2) to
                RectF(cx - clear / 2, cy - clear / 2, cx + clear / 2, cy + clear / 2)
        }

        for (y in 0 until count) for (x in 0 until count) {
            if (inEye(x, y, count)) continue
            val rect = RectF(x0 + x * cell, y0 + y * cell, x0 + (x + 1) * cell, y0 + (y + 1) * cell)
            if (logoRect != null && logoRect.second.contains(rect.centerX(), rect.centerY())) continue
            val dark = matrix.get(x, y).toInt() == 1
            paint.color = (if (dark) options.colors.dark else options.colors.light).color
            drawShape(canvas, rect, if (dark) options.shapes.darkPixel else options.shapes.lightPixel)
        }

        // The three finder patterns: a 7-module frame, a light ring, a 3-module ball.
        for ((ex, ey) in listOf(0 to 0, count - 7 to 0, 0 to count - 7)) {
            val outer = RectF(x0 + ex * cell, y0 + ey * cell, x0 + (ex + 7) * cell, y0 + (ey + 7) * cell)
            paint.color = options.colors.frame.color
            drawShape(canvas, outer, options.shapes.frame)
            paint.color = options.background?.color?.color?.takeIf { it ushr 24 != 0 } ?: options.colors.light.color
            drawShape(canvas, RectF(outer.left + cell, outer.top + cell, outer.right - cell, outer.bottom - cell), options.shapes.frame)
            paint.color = options.colors.ball.color
            drawShape(canvas, RectF(outer.left + 2 * cell, outer.top + 2 * cell, outer.right - 2 * cell, outer.bottom - 2 * cell), options.shapes.ball)
        }

        logoRect?.first?.let { rect ->
            options.logo?.drawable?.apply { setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()) }?.draw(canvas)
        }
    }

    private fun inEye(x: Int, y: Int, count: Int) =
        (x < 7 && y < 7) || (x >= count - 7 && y < 7) || (x < 7 && y >= count - 7)

    private fun drawShape(canvas: Canvas, rect: RectF, shape: QrVectorShape) {
        val radius = rect.width() * shape.corner.coerceIn(0f, 0.5f)
        if (radius == 0f) canvas.drawRect(rect, paint) else canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
