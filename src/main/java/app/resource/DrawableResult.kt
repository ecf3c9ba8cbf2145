package app.resource

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/** A fetched drawable; isSampled tells that it was converted (flattened to a bitmap) on the way. */
class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource
) : FetchResult()
