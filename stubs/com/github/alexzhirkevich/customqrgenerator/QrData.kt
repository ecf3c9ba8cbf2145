// Replacement for custom-qr-generator's QrData (library not served): the text a QR code carries.
package com.github.alexzhirkevich.customqrgenerator

interface QrData {
    fun encode(): String

    data class Text(val value: String) : QrData {
        override fun encode() = value
    }
}
