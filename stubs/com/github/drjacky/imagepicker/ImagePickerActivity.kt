// Replacement for the Drjacky ImagePicker activity (library not served): lets the user pick an image through the system's content picker, copies it into the app's cache, resizes it through the app's ResizingPicker when it exceeds the requested size, and returns its file Uri as the result data.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.imagepicker.ResizingPicker
import java.io.File

/**
 * Only the system's content picker is used, and the library's camera and crop options are never
 * read from the intent, whereas the library's own activity offers them.
 */
open class ImagePickerActivity : AppCompatActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) setResultCancel() else copyToCache(uri)?.let { Uri.fromFile(it) }?.let { picked ->
            // Too large for the caller's extra.max_width / extra.max_height: the app's resizer writes it smaller.
            ResizingPicker(this).run { if (needsResize(picked)) saveImage(picked, null) else setResultOk(picked) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) picker.launch("image/*")
    }

    private fun copyToCache(uri: Uri): File? = try {
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        setError(e.message ?: "Failed to read the image")
        null
    }

    fun setCompressedImage(file: File) = setResultOk(Uri.fromFile(file))

    fun setResultOk(uri: Uri) {
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    fun setError(message: String) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, message))
        finish()
    }

    fun setResultCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_ERROR = "extra.error"
    }
}
