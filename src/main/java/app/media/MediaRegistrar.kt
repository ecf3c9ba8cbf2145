/*
 * One synchronized map from source URI to file backs the single shared instance.
 */
package app.media

import android.net.Uri
import java.io.File

/**
 * Remembers the file each picked image was last written to, and deletes the copy it replaces.
 */
class MediaRegistrar private constructor() {

    private val files = HashMap<Uri, File>()

    @Synchronized
    fun register(source: Uri, file: File) {
        // put returns the previous file, which is deleted only when it differs, so registering the
        // same file again keeps it on disk.
        files.put(source, file)?.takeIf { it != file }?.delete()
    }

    companion object {
        val instance = MediaRegistrar()
    }
}
