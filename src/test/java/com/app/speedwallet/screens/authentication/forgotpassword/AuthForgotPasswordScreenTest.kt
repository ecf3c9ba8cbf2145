/*
 * Runs the forgot-password screen end to end against the stub server. It registers a fresh user
 * through the repository and opens ForgotPasswordActivity with that e-mail in the EMAIL extra. It
 * then clicks the send button and polls the main looper until the application records a started
 * activity. The test passes only if that activity is ResetPasswordInstructionActivity and it
 * carries the same e-mail.
 */
package com.app.speedwallet.screens.authentication.forgotpassword

import android.content.Intent
import android.os.Looper
import android.view.View
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.R
import com.app.speedwallet.model.request.speed.signup.MainRequestSignup
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration
import java.util.UUID

/** J17 on screen: "Send" on the forgot-password screen opens the instruction screen for the same e-mail. */
@RunWith(RobolectricTestRunner::class)
class AuthForgotPasswordScreenTest {
    @Test
    fun sendOpensTheInstructionScreen() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        testing.AppRun.online()
        // Eight characters of a random UUID make the address new on each run, so the sign-up never
        // collides with a user already registered on the shared server.
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        val repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, OkHttpClient()))
        // The account must exist before the screen asks for a reset; toList drains the flow, so
        // the sign-up request has finished before the activity is built.
        runBlocking { repository.signup(MainRequestSignup("Ada", "Lovelace", email, "US", "Secret123", "Wallet")).toList() }

        val intent = Intent(app, ForgotPasswordActivity::class.java).putExtra("EMAIL", email)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        // past the click debounce window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.forgotPasswordButton).performClick()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Polls for at most ten seconds. Each pass runs the queued main-looper work, then sleeps
        // 10 ms so the network call off the main thread can finish, then takes the next started
        // intent. nextStartedActivity removes the intent it returns. On timeout next stays null,
        // and the asserts below fail on a null class name.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(ResetPasswordInstructionActivity::class.java.name, next?.component?.className)
        assertEquals(email, next?.getStringExtra("EMAIL"))
    }
}
