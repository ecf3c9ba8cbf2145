/*
 * Turns an android.resource URI into image data for the loader. fetch takes a package name from
 * the URI authority and a numeric resource id from the first path segment, loads that package's
 * Resources, and derives a MIME type from the resource's file path. XML yields a DrawableResult,
 * rasterized to a bitmap when animatable; anything else yields a SourceResult over a buffered
 * stream carrying package, id and density metadata.
 */
package app.resource

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.ImageLoader
import app.request.Options
import app.util.DrawableConverter
import app.util.DrawableLoader
import app.util.ImageUtils
import okio.buffer
import okio.source

class AndroidResourceFetcher(
    private val uri: Uri,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A missing or blank authority fails here; invalidUri throws IllegalStateException itself,
        // so requireNotNull never raises its own IllegalArgumentException.
        val packageName = requireNotNull(uri.authority?.takeUnless(String::isBlank)) {
            invalidUri(uri)
        }
        val resId = requireNotNull(
            uri.pathSegments.firstOrNull()?.toIntOrNull()
        ) {
            invalidUri(uri)
        }
        val context = options.context
        val resources = if (packageName == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(packageName)
        }
        val value = TypedValue()
        resources.getValue(resId, value, true)
        // With references resolved, value.string holds the resource file path, so
        // res/drawable/icon.xml becomes /drawable/icon.xml, whose extension drives the MIME
        // lookup.
        val path = value.string.substring(value.string.indexOf('/')).toString()
        val extension = ImageUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path)
        // XML resources are inflated as drawables; anything else is read as a raw stream.
        if (extension == "text/xml") {
            var drawable = if (packageName == context.packageName) {
                DrawableLoader.fromContext(context, resId)
            } else {
                DrawableLoader.fromResources(context, resources, resId)
            }
            val shouldTransform = ImageUtils.isAnimatable(drawable)
            if (shouldTransform) {
                drawable = BitmapDrawable(
                    context.resources, DrawableConverter.convertToBitmap(
                        drawable, options.config, options.colorSpace, options.width, options.height
                    )
                )
            }
            return DrawableResult(drawable, shouldTransform, DataSource.DISK)
        } else {
            // openRawResource fills this TypedValue, which is where the density for the metadata
            // comes from.
            val typedValue = TypedValue()
            val buffer = resources
                .openRawResource(resId, typedValue)
                .source()
                .buffer()
            val density = typedValue.density
            val source = ImageSource(buffer, context, ResourceMetadata(packageName, resId, density))

            return SourceResult(source, extension, DataSource.DISK)
        }
    }

    fun invalidUri(uri: Uri): Nothing = throw IllegalStateException("Invalid android.resource URI: $uri")

    class AndroidResourceFactory : Fetcher.Factory<Uri> {
        private fun isAndroidResource(data: Uri): Boolean = data.scheme == "android.resource"

        override fun create(
            data: Uri,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher? {
            // Returning null declines any URI with another scheme.
            if (!isAndroidResource(data)) return null
            return AndroidResourceFetcher(data, options)
        }
    }
}
