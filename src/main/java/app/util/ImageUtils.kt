package app.util

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap

/** Image helpers of the resource fetcher: the MIME type of a path by its extension, and animatable drawables. */
object ImageUtils {
    /**
     * Example: dir.v2/photo.jpg gives photo.jpg and then jpg, so the dot in the directory is
     * ignored. A name with no dot gives an empty extension.
     */
    fun getMimeTypeFromUrl(map: MimeTypeMap, path: String): String? =
        map.getMimeTypeFromExtension(path.substringAfterLast('/').substringAfterLast('.', ""))

    fun isAnimatable(drawable: Drawable): Boolean = drawable is Animatable
}
