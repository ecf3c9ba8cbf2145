package com.app.speedwallet.screens.authentication

import com.app.speedwallet.screens.main.MainActivity
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The sign-in, sign-up, password and start-up jobs, each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @Test
    fun j8SignInWithEmailAndPasswordOpensTheMainScreen() {
        AppRun.signedInUser()
        val main = AppRun.next()
        assertEquals(MainActivity::class.java, main.javaClass)
        assertFalse(main.intent.getBooleanExtra("IS_ACCOUNT_VERIFIED", true))
        assertEquals("Wallet", AppPreferences.currentAccountDetails?.account?.accountType)
        assertTrue(AppPreferences.instance.session.isNotEmpty())
    }
}
