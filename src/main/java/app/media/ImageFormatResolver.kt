/*
 * Chooses a compression format from an image's MIME type, taken from the content resolver or,
 * failing that, from the URI's extension.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * The format to write a picked image back in: PNG and WEBP stay as they are, everything else
 * becomes JPEG.
 */
class ImageFormatResolver private constructor() {

    fun resolve(context: Context, uri: Uri): CompressFormat {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
        // A null or unknown type falls to JPEG. A URI ending in .PNG with no resolver type becomes
        // png, then image/png, so PNG.
        return when (type) {
            "image/png" -> CompressFormat.PNG
            "image/webp" -> CompressFormat.WEBP_LOSSLESS
            else -> CompressFormat.JPEG
        }
    }

    companion object {
        val instance = ImageFormatResolver()
    }
}
