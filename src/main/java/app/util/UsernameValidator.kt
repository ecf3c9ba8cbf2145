/*
 * Wraps three username checks. The regex must match the whole string, so an empty name fails, and
 * so does Bob; bob.b+1 passes.
 */
package app.util

/**
 * The rules for the user part of a Lightning address (user@domain): lowercase letters, digits and
 * "-", "_", ".", "+" only.
 */
object UsernameValidator {
    private val USERNAME = Regex("[a-z0-9._+-]+")

    fun isEmpty(username: String): Boolean = InputValidator.isEmpty(username)

    fun exceedsMaxLength(maxLength: Int, username: String): Boolean = username.length > maxLength

    fun isValidFormat(username: String): Boolean = USERNAME.matches(username)
}
