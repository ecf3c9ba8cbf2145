/*
 * Fixes the rules of PasswordValidator, InputValidator and UsernameValidator with boundary
 * samples: exact lengths, whitespace-only input and text that differs only in case.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.PasswordValidator

@RunWith(RobolectricTestRunner::class)
class UtilValidatorTest {

    private fun rules(password: String): List<Boolean> {
        // Results are appended in callback order, so list positions map to length, uppercase,
        // lowercase and digit.
        val results = mutableListOf<Boolean>()
        PasswordValidator.validate(
            password,
            onEightChar = { results += it },
            onUppercase = { results += it },
            onLowercase = { results += it },
            onNumeric = { results += it },
        )
        return results
    }

    @Test
    fun passwordRulesReportEachRule() {
        assertEquals(listOf(true, true, true, true), rules("Secret123"))
        assertEquals(listOf(false, true, true, true), rules("Sec123"))
        assertEquals(listOf(true, false, true, true), rules("secret123"))
        assertEquals(listOf(true, true, false, true), rules("SECRET123"))
        assertEquals(listOf(true, true, true, false), rules("SecretWord"))
        // An empty password fails all four rules, which also shows that every callback fires on
        // empty input.
        assertEquals(listOf(false, false, false, false), rules(""))
    }

    @Test
    fun formFieldRules() {
        assertTrue(InputValidator.isEmpty(""))
        // Whitespace-only text counts as empty, so isEmpty looks past blanks.
        assertTrue(InputValidator.isEmpty("   "))
        assertFalse(InputValidator.isEmpty("a"))
        // isLength is true when the text is shorter than the length: 7 characters against 8 is
        // true, exactly 8 is false.
        assertTrue(InputValidator.isLength(8, "1234567"))
        assertFalse(InputValidator.isLength(8, "12345678"))
        assertTrue(InputValidator.isPasswordEqual("Secret123", "Secret123"))
        // The comparison is case-sensitive.
        assertFalse(InputValidator.isPasswordEqual("Secret123", "secret123"))
        assertTrue(InputValidator.isEmailValidRegex("user@mail.example"))
        assertFalse(InputValidator.isEmailValidRegex("user@"))
        assertFalse(InputValidator.isEmailValidRegex("user mail.example"))
    }

    @Test
    fun lightningAddressUsername() {
        assertTrue(UsernameValidator.isEmpty(""))
        // Lowercase letters, digits and _ . + - pass; uppercase, spaces and @ fail.
        assertTrue(UsernameValidator.isValidFormat("satoshi_21.n-k+1"))
        assertFalse(UsernameValidator.isValidFormat("Satoshi"))
        assertFalse(UsernameValidator.isValidFormat("sat oshi"))
        assertFalse(UsernameValidator.isValidFormat("sat@oshi"))
        // exceedsMaxLength means strictly longer: 7 characters exceed 5 but not 7.
        assertTrue(UsernameValidator.exceedsMaxLength(5, "satoshi"))
        assertFalse(UsernameValidator.exceedsMaxLength(7, "satoshi"))
    }
}
