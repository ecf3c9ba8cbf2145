/*
 * Pure predicates over strings. isLength returns true when the rule fails, while the password
 * checks return true when they pass.
 */
package app.util

import android.util.Patterns

/**
 * The rules behind the form fields' error messages.
 */
object InputValidator {
    /** Blank input (nothing but spaces) counts as empty. */
    fun isEmpty(value: String): Boolean = value.isBlank()

    /** True when [value] is shorter than [length], i.e. the length rule fails. */
    fun isLength(length: Int, value: String): Boolean = value.length < length

    /**
     * Each check needs just one matching character anywhere. Abc passes the upper-case and
     * lower-case checks but fails the digit check; Abc1 passes all three.
     */
    fun isPasswordUpperCase(password: String): Boolean = password.any { it.isUpperCase() }

    fun isPasswordLowerCase(password: String): Boolean = password.any { it.isLowerCase() }

    fun isPasswordOneNumber(password: String): Boolean = password.any { it.isDigit() }

    fun isPasswordEqual(password: String, confirmPassword: String): Boolean = password == confirmPassword

    fun isEmailValidRegex(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
