/*
 * Checks BaseActivity.handleErrors on one live activity. The test calls it with single-error
 * responses of three types in turn and reads each outcome: the latest shown dialog's texts, the
 * latest toast, the stored session and the next started activity. Dialog texts are gathered by
 * walking the dialog's view tree.
 */
package com.app.speedwallet.screens.base

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPreferences
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.Errors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Adds nothing, so the activity built below runs BaseActivity's own error handling.
 */
class BaseTestActivity : BaseActivity()

/** handleErrors sends each error type of the server to its sheet, to a sign-out, or to a toast (SERVER_ERROR: cross.CrossJobsTest, J69). */
@RunWith(RobolectricTestRunner::class)
class BaseActivityErrorsTest {

    /**
     * Wraps one Errors(type, message) in a mutable list, the shape handleErrors receives from the
     * server.
     */
    private fun error(type: String, message: String) = ErrorResponse(mutableListOf(Errors(type, message)))

    /**
     * Depth-first: a TextView contributes its text, a ViewGroup contributes the texts of all its
     * children in order, and any other view contributes nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun latestDialogTexts(): List<String> {
        // The sheet is shown through the main looper, so the dialog appears only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        return texts(dialog.window!!.decorView)
    }

    @Test
    fun handleErrorsRoutesEachErrorType() {
        val app = RuntimeEnvironment.getApplication()
        // PAYMENT_DELAYED: the payment-delayed sheet with the message.
        val second = Robolectric.buildActivity(BaseTestActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar) }
            .setup().get()
        // The theme is set on the activity before setup runs onCreate, because Material bottom
        // sheets inflate only under a MaterialComponents theme. The PAYMENT_DELAYED sheet shows
        // the message as one of its texts.
        second.handleErrors(error("PAYMENT_DELAYED", "payment is late"))
        assertTrue(latestDialogTexts().contains("payment is late"))

        // Any other type: a toast of the message, no sheet.
        second.handleErrors(error("login_failed", "wrong password"))
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())

        // CUSTOM_FORCE_LOGOUT: toast, session cleared, the app starts again from its first screen.
        AppPreferences.session = "abc"
        // The session is set first, so that its clearing to an empty string can be observed.
        second.handleErrors(error("CUSTOM_FORCE_LOGOUT", "signed out"))
        assertEquals("signed out", ShadowToast.getTextOfLatestToast())
        assertEquals("", AppPreferences.session)
        val next = shadowOf(second).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, next.component)
        // The restart uses the app's launch component with FLAG_ACTIVITY_CLEAR_TASK, so the
        // screens of the old task are dropped.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
