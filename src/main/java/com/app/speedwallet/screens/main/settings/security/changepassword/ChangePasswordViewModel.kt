/*
 * Backs the change-password form with three LiveData fields and sends the change request. submit
 * checks the inputs first, and startChangePassword then launches the request. Its state flow is
 * collected by ChangePasswordStateCollector, which writes the result and loading LiveData that the
 * screen observes.
 */
package com.app.speedwallet.screens.main.settings.security.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.changepassword.MainRequestChangePassword
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import res.R

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val apiRepository: APIRepository
) : BaseViewModel(apiRepository) {
    /**
     * Holds the running request; startChangePassword cancels it before launching another, and
     * cancelChangePassword cancels it.
     */
    private var apiJob: Job? = null
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    
    /**
     * Holds the response code paired with the change password response,
     * the API state or the parsed ErrorResponse.
     */
    val result = MutableLiveData<Pair<Int, Any>>()

    /**
     * Validates all input fields before submitting.
     */
    private fun validateInputs(): Boolean {
        // All three checks are stored before being combined, so each validator runs even when an
        // earlier one fails.
        val currentValid = isPasswordValid(
            safeString(currentPassword.value).trim(),
            "Current Password"
        )

        // Values are trimmed only for validation; the request built in startChangePassword sends
        // the untrimmed text.
        val newPasswordText = safeString(newPassword.value).trim()
        val newValid = validatePassword(
            password = newPasswordText,
            passwordEmptyMessage = context.getString(R.string.password_validation_required),
            passwordLengthMessage = context.getString(R.string.password_validation_length),
            passwordUpperCaseMessage = context.getString(R.string.password_validation_upper),
            passwordLowerCaseMessage = context.getString(R.string.password_validation_lower),
            passwordOneNumberMessage = context.getString(R.string.password_validation_number),
            fieldName = "New Password"
        )

        // Compares the trimmed new password with its trimmed confirmation.
        val confirmValid = isNewPasswordValid(
            safeString(newPassword.value).trim(),
            safeString(confirmPassword.value).trim()
        )

        return currentValid && newValid && confirmValid
    }

    fun startChangePassword() {
        // Without a network the loading flag is cleared and no request is made.
        if (!isNetworkAvailable()) {
            loading.setValue(false)
            return
        }
        // Loading is raised before the launch; the collector clears it on success or error.
        loading.setValue(true)
        apiJob?.cancel()
        apiJob = viewModelScope.launch {
            Logger.info("Change Password API Call Initialized.")
            val request = MainRequestChangePassword(
                oldPassword = safeString(currentPassword.value),
                newPassword = safeString(newPassword.value)
            )
            // collect suspends inside viewModelScope until the flow ends or apiJob is cancelled.
            apiRepository.changePassword(request).collect(ChangePasswordStateCollector(this@ChangePasswordViewModel))
        }
    }

    fun cancelChangePassword() {
        resetAll()
        apiJob?.cancel()
    }

    fun submit() {
        // Only submit validates; calling startChangePassword directly skips the checks.
        if (!validateInputs()) return
        startChangePassword()
    }
}
