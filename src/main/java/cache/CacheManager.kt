/*
 * Works on the app context's cacheDir; instance returns the object itself.
 */
package cache

import com.app.speedwallet.SpeedWallet
import java.io.File

/**
 * The app's file cache (the QR and screenshot images FileHelper writes under cacheDir/images).
 */
object CacheManager {
    val instance get() = this

    private val imagesDir: File get() = File(SpeedWallet.appContext.cacheDir, "images")

    fun prepare() {
        imagesDir.mkdirs()
    }

    /** Deletes every cached file. */
    fun clear() {
        // This also removes the images directory, so prepare must run again before anything is
        // written there.
        SpeedWallet.appContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
