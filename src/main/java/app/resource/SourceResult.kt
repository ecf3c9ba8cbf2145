/*
 * Holds a fetched image stream with its optional MIME type and data source; equality and hashing
 * cover all three fields, with a null MIME type hashing as 0.
 */
package app.resource

import coil.decode.DataSource
import coil.decode.ImageSource

class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SourceResult &&
                source == other.source &&
                mimeType == other.mimeType &&
                dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
