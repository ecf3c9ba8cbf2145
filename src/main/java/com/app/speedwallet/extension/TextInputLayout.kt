package com.app.speedwallet.extension

import com.google.android.material.textfield.TextInputLayout

/**
 * Updates the TextInputLayout state according to the specified error message [errorMessage].
 */
fun TextInputLayout.handleErrorMessage(errorMessage: String? = null) {
    // Both null and empty clear the error and turn error mode off, which also frees the space
    // reserved for the message.
    if (errorMessage.isNullOrEmpty()) {
        error = null
        isErrorEnabled = false
    } else {
        error = errorMessage
        isErrorEnabled = true
    }
}

/**
 * Updates the TextInputLayout state according to the specified error status [isValid] and
 * message [message].
 */
fun TextInputLayout.handleInputFieldErrorMessage(isValid: Boolean, message: String) {
    // A valid field clears any error left from an earlier check.
    return if (isValid) {
        handleErrorMessage()
    } else {
        handleErrorMessage(message)
    }
}
