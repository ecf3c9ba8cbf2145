/*
 * Holds a two-dimensional float offset, with `ZERO` as the origin.
 */
package qrcode.style

internal data class QrOffset(val x: Float, val y: Float) {
    companion object {
        val ZERO = QrOffset(0f, 0f)
    }
}
