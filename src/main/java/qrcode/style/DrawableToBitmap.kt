/*
 * Defines a swappable conversion from a `Drawable` to a `Bitmap` of a given size.
 * `DefaultConverter` renders through AndroidX `toBitmap` using ARGB_8888.
 */
package qrcode.style

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

fun interface DrawableToBitmap {
    fun convert(drawable: Drawable, width: Int, height: Int): Bitmap

    object DefaultConverter : DrawableToBitmap {
        override fun convert(drawable: Drawable, width: Int, height: Int): Bitmap {
            return drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
