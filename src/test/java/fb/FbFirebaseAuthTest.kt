/*
 * Checks that FirebaseAuthManager's token sign-in calls back only for a token made by
 * FirebaseAuth.createCustomToken, and that the signed-in uid is then set. A bare AppCompat
 * activity hosts the sign-in. The main looper is idled after each attempt, so the success count is
 * read only once any posted completion has run.
 */
package fb

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.firebase.FirebaseAuthManager
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FbFirebaseAuthTest {

    /** J22: the custom token the backend issued signs in; any other token leaves the callback uncalled. */
    @Test
    fun signsInOnlyWithATokenTheBackendIssued() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity needs an AppCompat theme set before setup, or it fails to create.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val manager = FirebaseAuthManager().apply { initAuth() }
        var successes = 0

        manager.signInWithToken(activity, "ft.forged.token") { successes++ }
        shadowOf(Looper.getMainLooper()).idle()
        // The token that did not come from createCustomToken must leave the count at zero.
        assertEquals(0, successes)

        manager.signInWithToken(activity, FirebaseAuth.createCustomToken("user_1")) { successes++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, successes)
        assertEquals("user_1", FirebaseAuth.getInstance().uid)
    }
}
