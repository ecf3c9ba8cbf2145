/*
 * Pairs a `Matrix` transformation with a scale factor. `Identity` returns its input unchanged and
 * has scale 1.
 */
package qrcode.style

import matrix.Matrix

interface MatrixTransform {
    fun transform(matrix: Matrix): Matrix

    val scale: Float

    object Identity : MatrixTransform {
        override fun transform(matrix: Matrix): Matrix = matrix

        override val scale: Float = 1f
    }
}
