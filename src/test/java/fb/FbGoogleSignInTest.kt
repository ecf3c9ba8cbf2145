/*
 * Checks that GoogleSignInHelper, with no One Tap credential, signs in with the Google account
 * already on the device and reports an SSO request through its callback. A device account with an
 * ID token is placed first. The helper is then attached to a created activity, with a callback
 * that records code and data, and the activity is started and resumed before sign-in begins.
 */
package fb

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.auth.google.GoogleSignInHelper
import com.app.speedwallet.model.request.speed.sso.MainRequestSSO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GoogleAccountStandIn

@RunWith(RobolectricTestRunner::class)
class FbGoogleSignInTest {

    /** J8/J13: without One Tap, the helper falls back to the Google account on the device and reports its SSO request. */
    @Test
    fun signInFallsBackToTheDeviceAccount() {
        GoogleAccountStandIn.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "Ann Marie Lee", "google-id-token-1")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.create().get()
        val results = mutableListOf<Pair<Int, Any?>>()
        val helper = GoogleSignInHelper().attach(activity).setCallback(object : GoogleSignInHelper.AuthCallback {
            override fun onAuthResult(code: Int, provider: String?, data: Any?) {
                results += code to data
            }
            override fun setLoading(load: Boolean) = Unit
        })
        // The helper is attached and its callback set after create but before start and resume.
        controller.start().resume()

        helper.beginOneTapSignIn()
        // Up to 20 rounds: idle the main looper and sleep 100 ms while nothing has arrived, which
        // gives background work about two seconds to post its result.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.isEmpty()) Thread.sleep(100)
        }

        assertEquals(1, results.size)
        val (code, sso) = results[0]
        assertEquals(200, code)
        sso as MainRequestSSO
        // The SSO request carries the device account's ID token as authToken and names google as
        // the sign-up method.
        assertEquals("google-id-token-1", sso.authToken)
        assertEquals("google", sso.signupMethod)
    }
}
