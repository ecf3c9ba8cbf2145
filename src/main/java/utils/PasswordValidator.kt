/*
 * Calls each callback exactly once, in the order length, uppercase, lowercase, digit, and leaves
 * every rule to InputValidator.
 */
package utils

import app.util.InputValidator

/**
 * Checks a password against each rule shown under the password field and reports each result:
 * at least eight characters, an uppercase letter, a lowercase letter, a digit.
 */
object PasswordValidator {
    fun validate(
        password: String,
        onEightChar: (Boolean) -> Unit,
        onUppercase: (Boolean) -> Unit,
        onLowercase: (Boolean) -> Unit,
        onNumeric: (Boolean) -> Unit,
    ) {
        // isLength(8, p) is true when p is shorter than 8, so the result is negated: "Sec123" has
        // 6 characters and reports false.
        onEightChar(!InputValidator.isLength(8, password))
        onUppercase(InputValidator.isPasswordUpperCase(password))
        onLowercase(InputValidator.isPasswordLowerCase(password))
        onNumeric(InputValidator.isPasswordOneNumber(password))
    }
}
