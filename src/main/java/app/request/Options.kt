package app.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace

/** The settings of one image request that a Fetcher reads: where to load from and the bitmap to produce. */
class Options(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val width: Int,
    val height: Int
)
