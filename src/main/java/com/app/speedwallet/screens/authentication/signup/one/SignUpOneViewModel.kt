/*
 * Collects the e-mail and password for the first sign-up step and checks both when Continue is
 * tapped. Only when both checks pass does it start the verify-user request for the trimmed e-mail.
 * Going back runs resetAll instead.
 */
package com.app.speedwallet.screens.authentication.signup.one

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import resources.R

class SignUpOneViewModel(apiRepository: APIRepository): BaseViewModel(apiRepository) {

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    private fun validateInputs(): Boolean {
        val emailDeferred = isEmailValid(email.value.safeString().trim())
        // Both validators run and are stored before the && on the return line, so each field
        // reports its own error even when the other field already failed. The final "Password"
        // argument is the field label passed to the validator.
        val passwordDeferred = validatePassword(password.value.safeString().trim(),
            context.getString(R.string.password_validation_required),
            context.getString(R.string.password_validation_length),
            context.getString(R.string.password_validation_uppercase),
            context.getString(R.string.password_validation_lowercase),
            context.getString(R.string.password_validation_special),
            "Password"
        )

        return emailDeferred && passwordDeferred
    }

    fun onBackClicked() {
        navigateBack()
    }

    fun onContinueClicked() {
        // On failed validation nothing is requested; any feedback comes from the validator calls.
        if (validateInputs()) {
            openSignUpTwo(
                isTermsAccepted = true,
                email = email.value.safeString().trim()
            )
        }
    }

    // Stopping the screen drops the requests in flight.
    private fun navigateBack() = resetAll()

    // Step two opens once the verify-user call reports the e-mail has no account yet.
    private fun openSignUpTwo(isTermsAccepted: Boolean, email: String) = callVerifyUserAPI(email, refresh = true)
}
