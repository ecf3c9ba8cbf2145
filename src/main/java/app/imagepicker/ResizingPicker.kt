/*
 * Reads optional size bounds from the launching intent. saveImage then decodes the picked file,
 * scales it to those bounds and writes it to a temp file in app storage before handing it to the
 * activity. Work runs in the activity's lifecycleScope, and a null result from resizeAndWrite is
 * reported as a compress error through the base class. needsResize checks dimensions by decoding
 * only the image header.
 */
package app.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.media.ImageFormatResolver
import app.media.MediaRegistrar
import app.resources.PickerError
import com.github.drjacky.imagepicker.ImagePickerActivity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class ResizingPicker(activity: ImagePickerActivity) : PickerActivityBase(activity) {

    private val maxWidth: Int
    private val maxHeight: Int
    private val keepRatio: Boolean

    init {
        // Without extras both bounds default to 0 and keepRatio to false, which turns off scaling
        // and makes needsResize return false.
        val extras = activity.intent.extras ?: Bundle()
        maxWidth = extras.getInt("extra.max_width", 0)
        maxHeight = extras.getInt("extra.max_height", 0)
        keepRatio = extras.getBoolean("extra.keep_ratio", false)
    }

    fun saveImage(
        path: Uri,
        format: CompressFormat?
    ) {
        activity.lifecycleScope.launch {
            val file = resizeAndWrite(
                imageUri = path,
                format = format
            )

            if (file != null) {
                // The source URI and the written file are registered together before the file is
                // handed to the activity.
                MediaRegistrar.instance.register(path, file)
                activity.setCompressedImage(file)
            } else {
                showErrorResource(PickerError.compressFailed)
            }
        }
    }

    private fun resizeAndWrite(
        imageUri: Uri,
        format: CompressFormat?
    ): File? {
        // imageUri.path is treated as a filesystem path. If decoding yields no bitmap, the method
        // returns null and saveImage shows the compress error.
        var bitmap = BitmapFactory.decodeFile(imageUri.path, BitmapFactory.Options()) ?: return null

        // Scale to the max bounds; with keepRatio, larger images keep their aspect ratio
        if (maxWidth > 0 && maxHeight > 0) {
            // Example: a 4000x3000 image with bounds 1000x1000 gives ratio 4.0 and a result of
            // 1000x750. A square image is scaled by the same ratio on both sides.
            bitmap = if ((bitmap.width > maxWidth || bitmap.height > maxHeight) && keepRatio) {
                val ratio = maxOf(bitmap.width.toFloat() / maxWidth, bitmap.height.toFloat() / maxHeight)
                val width = (bitmap.width / ratio).toInt()
                val height = (bitmap.height / ratio).toInt()
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            } else {
                // When keepRatio is false, or the image already fits, it is scaled to exactly
                // maxWidth x maxHeight. For example, a 500x400 image with bounds 1000x1000 becomes
                // 1000x1000.
                Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true)
            }
        }

        // An explicit format takes precedence; otherwise the resolver picks one from the URI.
        val fmt = format ?: ImageFormatResolver.instance.resolve(baseContext, imageUri)

        var outputStream: FileOutputStream? = null
        try {
            // The name comes from the enum constant, such as temp.JPEG or temp.PNG, so every save
            // in one format reuses the same file.
            val fileName = "temp.${fmt.name}"
            val tempPath = activity.filesDir.toString() + '/' + fileName
            val tempFile = File(tempPath)
            if (tempFile.exists()) {
                tempFile.delete()
            }
            outputStream = activity.openFileOutput(fileName, Context.MODE_PRIVATE)
            // Quality 100 asks for the least lossy output; PNG, being lossless, ignores this
            // value.
            bitmap.compress(fmt, 100, outputStream)
            return File(tempPath)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            // Runs after both a successful return and a caught exception, which is printed before
            // the method falls through to return null.
            outputStream?.flush()
            outputStream?.close()
        }

        return null
    }

    private fun getImageSize(imageUri: Uri): IntArray {
        val o = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. If the header
        // cannot be decoded they are -1, so needsResize then returns false.
        contentResolver.openInputStream(imageUri).use { stream ->
            BitmapFactory.decodeStream(stream, null, o)
        }
        val height = o.outHeight
        val width = o.outWidth
        return intArrayOf(width, height)
    }

    /**
     * Example: with bounds 1000x1000, a 1200x800 image returns true because its width exceeds the
     * limit.
     */
    fun needsResize(imageUri: Uri): Boolean {
        if (maxWidth <= 0 || maxHeight <= 0) {
            // Don't check the size - we have no max width / height
            return false
        }

        val imageSize = getImageSize(imageUri)
        return (imageSize[0] > maxWidth || imageSize[1] > maxHeight)
    }
}
