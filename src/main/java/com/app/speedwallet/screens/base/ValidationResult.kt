package com.app.speedwallet.screens.base

/**
 * Result of validating an input field.
 */
sealed class ValidationResult {

    /**
     * Provides a data class for [ValidationResult], containing a boolean indicating
     * whether the field is valid, a [String] containing the error message, and a [String] containing the field name.
     */
    data class FieldValidator(val isFieldValid: Boolean, val fieldName: String, val errorMessage: String) : ValidationResult()
}
