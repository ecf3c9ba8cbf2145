/*
 * Dims everything outside a square scan frame and outlines the frame with four corner brackets.
 * Outside edit mode, initAttributes reads padding, colors and corner sizes from the view's styled
 * attributes while the constructor runs. On its first call, onDraw builds the frame rectangle from
 * those values. Each draw then paints four mask bands around the frame, draws the brackets and
 * calls the FrameDrawnListener. The rect property is null until the first draw.
 */
package com.app.speedwallet.widget.qrscannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.app.speedwallet.extension.getContextCompatColor
import frames.FrameDrawnListener
import res.QRScannerStyle
import app.util.DisplayHelper

class QRScannerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Created on the first draw and never rebuilt, so a later initAttributes call does not move
     * it.
     */
    private var frameRect: Rect? = null
    private var right: Int = 0
    private var bottom: Int = 0
    private var horizontalPadding: Int = 0
    private var verticalPadding: Int = 0
    private var maskColorRes: Int = 0
    private var frameColorRes: Int = 0
    private var cornerThickness: Int = 0
    private var cornerLength: Int = 0
    private var listener: FrameDrawnListener? = null

    private var maskPaint: Paint = Paint()
    private var cornerPaint: Paint = Paint()

    val rect: Rect?
        get() = frameRect

    init {
        if (!isInEditMode) {
            initAttributes(attrs)
        }
    }

    fun setFrameDrawnListener(listener: FrameDrawnListener?) {
        this.listener = listener
    }

    fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, QRScannerStyle.styleable)

        horizontalPadding =
            typedArray.getDimension(QRScannerStyle.horizontalPadding, 0f).toInt()

        verticalPadding =
            typedArray.getDimension(QRScannerStyle.verticalPadding, 0f).toInt()

        maskColorRes =
            typedArray.getResourceId(QRScannerStyle.maskColor, 0)

        frameColorRes =
            typedArray.getResourceId(QRScannerStyle.frameColor, 0)

        cornerThickness =
            typedArray.getDimension(QRScannerStyle.cornerThickness, 0f).toInt()

        cornerLength =
            typedArray.getDimension(QRScannerStyle.cornerLength, 0f).toInt()

        // The frame's right and bottom are used as its width and height
        val screenWidth = DisplayHelper.screenWidth
        // Both sides use the screen width, so the frame is square. A 1080 px width with 90 px
        // padding gives 900; with 200 px vertical padding, the frame covers x 90 to 990 and y 200
        // to 1100.
        this.right = screenWidth - (horizontalPadding * 2)
        this.bottom = screenWidth - (horizontalPadding * 2)

        maskPaint = Paint().apply {
            color = getContextCompatColor(context, maskColorRes)
            style = Paint.Style.FILL
        }

        cornerPaint = Paint().apply {
            color = getContextCompatColor(context, frameColorRes)
            strokeWidth = cornerThickness.toFloat()
        }

        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        if (frameRect == null) {
            frameRect = Rect(
                /* left = */ horizontalPadding,
                /* top = */ verticalPadding,
                /* right = */ right,
                /* bottom = */ bottom
            )
        }

        frameRect!!.apply {
            val frameTop = top
            val frameBottom = bottom
            val frameLeft = left
            val frameRight = right

            // MASK TOP
            val topBoxRect = Rect(0, 0, measuredWidth, frameTop)
            // The four bands leave the frame area unpainted. Top and bottom span the full measured
            // width, and left and right fill only the rows between them. In edit mode every value
            // stays 0, so the bottom band covers the whole view.
            canvas.drawRect(topBoxRect, maskPaint)

            // MASK BOTTOM
            val bottomBoxRect = Rect(0, frameTop + frameBottom, measuredWidth, measuredHeight)
            // Starts at top plus height, which is the frame's lower edge, e.g. 200 + 900 = 1100;
            // the right band likewise starts at left plus width.
            canvas.drawRect(bottomBoxRect, maskPaint)

            // MASK LEFT
            val leftBoxRect = Rect(0, topBoxRect.bottom, frameLeft, bottomBoxRect.top)
            canvas.drawRect(leftBoxRect, maskPaint)

            // MASK RIGHT
            val rightBoxRect =
                Rect(frameLeft + frameRight, topBoxRect.bottom, measuredWidth, bottomBoxRect.top)
            canvas.drawRect(rightBoxRect, maskPaint)

            // CORNERS TOP
            frameRect?.let { drawTopCorners(canvas, it) }

            // BOTTOM CORNERS
            frameRect?.let { drawBottomCorners(canvas, it) }
        }
        super.onDraw(canvas)
        // Called after every draw, not only the first one.
        listener?.onDrawn()
    }

    /**
     * Mirrors drawTopCorners at the lower edge, top + height. With height 900, top 200 and
     * thickness 8, the horizontal strokes run at y 1104 and cover y 1100 to 1108. The vertical
     * strokes run from cornerLength above that edge to one thickness below it.
     */
    fun drawBottomCorners(canvas: Canvas, rect: Rect) {
        val top = rect.top
        val bottom = rect.bottom
        val left = rect.left
        val right = rect.right

        val tYAxis = (top + bottom) + (cornerThickness / 2f)
        val tXAxisL = left - (cornerThickness.toFloat())
        val tLYAxis = (top + bottom) - cornerLength.toFloat()
        val tLYAxisW = (top + bottom) + cornerThickness.toFloat()
        val tXAxisLW = left - (cornerThickness / 2f)
        val tXAxisR = (left + right) + (cornerThickness.toFloat())
        val tXAxisRW = (left + right) + (cornerThickness / 2f)

        // Bottom Left
        canvas.drawLine(tXAxisL, tYAxis, left + (cornerLength).toFloat(), tYAxis, cornerPaint)
        canvas.drawLine(tXAxisLW, tLYAxis, tXAxisLW, tLYAxisW, cornerPaint)

        // Bottom Right
        canvas.drawLine((right + left) - cornerLength.toFloat(), tYAxis, tXAxisR, tYAxis, cornerPaint)
        canvas.drawLine(tXAxisRW, tLYAxis, tXAxisRW, tLYAxisW, cornerPaint)
    }

    /**
     * Each bracket is two lines set half a stroke outside the frame, so the stroke's inner side
     * lies on the frame edge. With thickness 8, length 40, left 90 and top 200, the horizontal
     * line runs at y 196 from x 82 to 130 and covers y 192 to 200. The vertical line runs at x 86
     * from y 192 to 240. Starting one full thickness out fills the outer corner square.
     */
    fun drawTopCorners(canvas: Canvas, rect: Rect) {
        val top = rect.top
        val left = rect.left
        val right = rect.right

        val tYAxis = top - (cornerThickness / 2f)
        val tXAxisL = left - (cornerThickness.toFloat())
        val tLYAxis = top - cornerThickness.toFloat()
        val tLYAxisW = top + cornerLength.toFloat()
        val tXAxisLW = left - (cornerThickness / 2f)
        // The right bracket is placed against left + width, the frame's right edge, and reaches
        // one thickness past it.
        val tXAxisR = (left + right) + (cornerThickness.toFloat())
        val tXAxisRW = (left + right) + (cornerThickness / 2f)

        // Top Left
        canvas.drawLine(tXAxisL, tYAxis, left + (cornerLength).toFloat(), tYAxis, cornerPaint)
        canvas.drawLine(tXAxisLW, tLYAxis, tXAxisLW, tLYAxisW, cornerPaint)

        // Top Right
        canvas.drawLine((right + left) - cornerLength.toFloat(), tYAxis, tXAxisR, tYAxis, cornerPaint)
        canvas.drawLine(tXAxisRW, tLYAxis, tXAxisRW, tLYAxisW, cornerPaint)
    }
}
