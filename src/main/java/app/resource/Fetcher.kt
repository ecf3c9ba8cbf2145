/*
 * Turns a request's data into a FetchResult, with factories choosing per data item whether they
 * fetch it.
 */
package app.resource

import app.request.Options
import coil.ImageLoader

/** Loads the data for one image request; a Factory returns null for data it does not handle. */
interface Fetcher {
    suspend fun fetch(): FetchResult

    interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
    }
}
