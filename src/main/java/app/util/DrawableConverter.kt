/*
 * Renders a drawable into a fresh bitmap by stretching its bounds to the target size for the draw.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.drawable.Drawable
import android.os.Build

/** Draws a drawable into a new bitmap of the given size, config and (from API 26) colour space. */
object DrawableConverter {
    fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, colorSpace: ColorSpace?, width: Int, height: Int): Bitmap {
        // The colour space is applied only when one is given and on API 26 and later, where that
        // createBitmap overload exists.
        val bitmap = if (colorSpace != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.createBitmap(width, height, config, true, colorSpace)
        } else {
            Bitmap.createBitmap(width, height, config)
        }
        // Saved so the drawable's own bounds come back after drawing, and other users of the same
        // drawable keep their layout.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
