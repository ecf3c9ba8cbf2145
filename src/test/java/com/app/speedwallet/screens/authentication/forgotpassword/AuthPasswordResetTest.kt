/*
 * Checks the password-reset view models against the stub server without any screen. setUp builds
 * the repository on a plain client, so no token is ever sent. The first test reads the pair posted
 * to ForgotPasswordViewModel.response: its first element is the HTTP code and its second the
 * parsed ErrorResponse. The second test shows that ResetPasswordViewModel reports bad input
 * through validationResult before response is ever set.
 */
package com.app.speedwallet.screens.authentication.forgotpassword

import android.os.Looper
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID
import testing.AppRun

/** J17/J18: the forgot-password request and the new password from the e-mailed link, through their view models. */
@RunWith(RobolectricTestRunner::class)
class AuthPasswordResetTest {
    private val http = OkHttpClient()
    private lateinit var repository: APIRepository

    @Before
    fun setUp() {
        StubServer.start()
        AppRun.online()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(RuntimeEnvironment.getApplication(), http))
    }

    @Test
    fun unknownEmailComesBackAs400WithTheServerMessage() {
        val forgot = ForgotPasswordViewModel(repository)
        // The random suffix keeps the address from matching any user that another test registered
        // on the same server.
        forgot.email.value = "nobody-${UUID.randomUUID().toString().take(8)}@mail.example"
        forgot.submitEmail()
        val result = AppRun.posted(forgot.response)
        assertEquals(400, result.first)
        assertEquals("No account is registered with this e-mail", (result.second as ErrorResponse).errors?.firstOrNull()?.message)
    }

    @Test
    fun newPasswordRulesAndConfirmationAreCheckedBeforeAnyRequest() {
        val reset = ResetPasswordViewModel(repository)
        reset.password.value = "alllowercase1"
        reset.confirmPassword.value = "alllowercase1"
        // This password is refused on the New Password field, so the call stops before the link id
        // is used.
        reset.resetPassword("any-link")
        assertEquals("New Password", reset.validationResult.value!!.fieldName)
        assertFalse(reset.validationResult.value!!.isFieldValid)

        // This password passes its own check but differs from the confirmation, so the failure
        // moves to the Confirm New Password field.
        reset.password.value = "GoodPass1"
        reset.confirmPassword.value = "GoodPass2"
        reset.resetPassword("any-link")
        assertEquals("Confirm New Password", reset.validationResult.value!!.fieldName)
        // Running the main looper delivers anything the view model posted; response still being
        // null afterwards shows that no request went out.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(reset.response.value)
    }
}
