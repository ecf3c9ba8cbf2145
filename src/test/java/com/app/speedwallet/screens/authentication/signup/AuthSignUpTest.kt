/*
 * Drives sign-up's two view models and the verify-account instruction view model against the stub
 * server. stepOne and stepTwo each build a fresh view model, fill its fields and fire its button
 * handler; the tests then read what it posted. One random e-mail per test instance links the
 * steps: step two registers it with the password Secret123, and step one later looks it up.
 * Validation failures are checked by running the main looper and finding nothing posted.
 */
package com.app.speedwallet.screens.authentication.signup

import android.os.Looper
import appmodule.ProvideSpeedApiServicesFactory
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.signup.MainResponseSignup
import com.app.speedwallet.model.response.speed.verifyUser.MainResponseVerifyUser
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel
import com.app.speedwallet.screens.base.ValidationResult
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID
import testing.AppRun

/** Sign-up steps one and two and the verify-account screen's view models against stubs/stubserver. */
@RunWith(RobolectricTestRunner::class)
class AuthSignUpTest {
    private lateinit var repository: APIRepository
    /**
     * JUnit builds a new instance for every test, so each test gets its own address.
     */
    private val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.online()
        StubServer.start()
        repository = APIRepository(ProvideSpeedApiServicesFactory.provideSpeedApiServices(app, OkHttpClient()))
    }

    private fun stepOne(password: String) = SignUpOneViewModel(repository).apply {
        // Inside apply, this.email is the view model's field; the qualified this@AuthSignUpTest
        // reaches the test's address.
        this.email.value = this@AuthSignUpTest.email
        this.password.value = password
        onContinueClicked()
    }

    private fun stepTwo(termsAccepted: Boolean) = SignUpTwoViewModel(repository).apply {
        fullNameData.value = "Ada Lovelace"
        countryCodeData.value = "US"
        termsAcceptedData.value = termsAccepted
        // Step two takes the e-mail and password collected by step one as arguments.
        onSignUpClicked(email, "Secret123")
    }

    /** J13: a password breaking the rules is flagged and no request is made. */
    @Test
    fun stepOneWeakPasswordIsFlaggedWithoutRequest() {
        val model = stepOne("short")
        // Runs the posted work, so that if a request had been made, verifyUserResult would now
        // hold its result.
        shadowOf(Looper.getMainLooper()).idle()
        val result = model.validationResult.value as ValidationResult.FieldValidator
        assertEquals("Password", result.fieldName)
        assertFalse(result.isFieldValid)
        assertNull(model.verifyUserResult.value)
    }

    /** J13: once step two has created the user, step one finds the e-mail registered. */
    @Test
    fun stepOneFindsAnEmailThatStepTwoRegistered() {
        // Step two must register the address first; otherwise step one's lookup has nothing to
        // find.
        assertTrue(AppRun.posted(stepTwo(true).signUpResponseData).second is MainResponseSignup)
        val existing = AppRun.posted(stepOne("Secret123").verifyUserResult).second as MainResponseVerifyUser
        assertEquals("email", existing.signupMethod)
    }

    /** J14: without the terms accepted nothing is sent; J15: resending for an unknown e-mail is an error. */
    @Test
    fun termsRequiredAndResendForUnknownEmailFails() {
        // Nothing gets registered here, so the e-mail used below stays unknown to the server.
        val model = stepTwo(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.signUpResponseData.value)
        // Instead of sending a request, the view model posts a message to infoMessage.
        assertTrue(model.infoMessage.value != null)

        val verify = VerifyAccountInstructionViewModel(repository)
        // Set directly, in place of the value the instruction screen would receive.
        verify.email = email
        verify.resendVerificationEmail()
        assertTrue(AppRun.posted(verify.resultLiveData).second is ErrorResponse)
    }
}
