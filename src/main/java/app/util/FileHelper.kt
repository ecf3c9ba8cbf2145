package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.app.speedwallet.SpeedWallet
import logging.AppLogger
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Contains File Related Methods
 */
object FileHelper {

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(FileContextProvider)

    /** Context used for file and resource access. */
    private val context: Context
        get() = contextProvider.value

    /** Deletes a file. */
    fun deleteFile(imagePath: String?) {
        if (!imagePath.isNullOrEmpty()) {
            val fdelete = File(imagePath)

            // delete() returns false for a missing or undeletable file; the failure is only
            // logged, never thrown.
            if (fdelete.delete()) {
                Logger.log("File Deleted.")
            } else {
                Logger.log("File Deletion Failed.")
            }
        }
    }

    /**
     * The authority must match a FileProvider declared for the app, and the file must lie in a
     * directory it exposes, or getUriForFile throws IllegalArgumentException.
     */
    fun getFileUri(filePath: String): Uri = FileProvider.getUriForFile(
        context,
        "com.app.speedwallet.provider",
        File(filePath)
    )

    /** Saves an image bitmap to app cache and returns its file path. */
    fun saveBitmapToCache(imageBitmap: Bitmap): String {
        /** File name used for the cached PNG image. */
        val fileName = "${Clock.currentTimeMillis()}.png"

        /** Directory used to store cached image files. */
        val directory = File(context.cacheDir, "images")
        // Stays empty when the file cannot be opened, so callers get "" instead of a path.
        var file = ""

        try {
            directory.mkdirs()
            // The name comes from the current millis, so two saves in the same millisecond write
            // to the same file.
            file = File(directory, fileName).apply {
                FileOutputStream(this).apply {
                    // PNG is lossless, so the quality argument has no effect.
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                    flush()
                    close()
                }
            }.absolutePath
        } catch (exception: FileNotFoundException) {
            AppLogger.logException(exception)
        }

        return file
    }

    /** Provides the application context. */
    private object FileContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }
}
