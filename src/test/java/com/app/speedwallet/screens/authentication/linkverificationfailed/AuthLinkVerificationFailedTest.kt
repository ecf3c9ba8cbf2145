package com.app.speedwallet.screens.authentication.linkverificationfailed

import android.content.Intent
import android.os.Looper
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J20: the link error is shown; OK leads to the walkthrough start while the walkthrough is not completed. */
@RunWith(RobolectricTestRunner::class)
class AuthLinkVerificationFailedTest {
    @Test
    fun showsTheMessageAndOkStartsTheWalkthrough() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LinkVerificationFailedActivity::class.java).putExtra("LINK_NOT_VALID_MESSAGE", "This link has already been used")
        val activity = Robolectric.buildActivity(LinkVerificationFailedActivity::class.java, intent).setup().get()
        assertEquals("This link has already been used", activity.binding.titleText.text.toString())

        // past the click debounce window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.btnOkay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WalkthroughIntroActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
