// Replacement for custom-qr-generator's vector style options (library not served): the colours, shapes, logo and background that QrCodeDrawable draws with.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * Only solid colours exist here, each read as a single int, whereas the library's QrVectorColor
 * also has gradient kinds.
 */
interface QrVectorColor {
    val color: Int

    data class Solid(override val color: Int) : QrVectorColor
}

class QrVectorColors(
    val dark: QrVectorColor = QrVectorColor.Solid(Color.BLACK),
    val light: QrVectorColor = QrVectorColor.Solid(Color.TRANSPARENT),
    val ball: QrVectorColor = dark,
    val frame: QrVectorColor = dark,
)

class QrVectorBackground(val drawable: Drawable? = null, val color: QrVectorColor = QrVectorColor.Solid(Color.TRANSPARENT))

/** A shape drawn with corners rounded by [corner] (0 = square, 0.5 = fully round) of its size. */
interface QrVectorShape {
    val corner: Float
}

interface QrVectorPixelShape : QrVectorShape {
    data class RoundCorners(override val corner: Float) : QrVectorPixelShape
}

interface QrVectorBallShape : QrVectorShape {
    data class RoundCorners(override val corner: Float) : QrVectorBallShape
}

interface QrVectorFrameShape : QrVectorShape {
    data class RoundCorners(override val corner: Float) : QrVectorFrameShape
}

interface QrVectorLogoShape : QrVectorShape {
    data class RoundCorners(override val corner: Float) : QrVectorLogoShape
}

class QrVectorShapes(
    val darkPixel: QrVectorPixelShape = QrVectorPixelShape.RoundCorners(0f),
    val lightPixel: QrVectorPixelShape = QrVectorPixelShape.RoundCorners(0f),
    val ball: QrVectorBallShape = QrVectorBallShape.RoundCorners(0f),
    val frame: QrVectorFrameShape = QrVectorFrameShape.RoundCorners(0f),
    val centralSymmetry: Boolean = true,
)

interface QrVectorLogoPadding {
    /** Part of the logo size kept clear around it. */
    val value: Float

    /** The code's modules under the logo and its padding are left out. */
    data class Natural(override val value: Float) : QrVectorLogoPadding
}

class QrVectorLogo(
    val drawable: Drawable? = null,
    /** Part of the code's size. */
    val size: Float = 0.25f,
    val padding: QrVectorLogoPadding = QrVectorLogoPadding.Natural(0f),
    val shape: QrVectorLogoShape = QrVectorLogoShape.RoundCorners(0f),
)
