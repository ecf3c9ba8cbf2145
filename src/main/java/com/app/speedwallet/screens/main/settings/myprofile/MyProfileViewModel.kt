/*
 * Holds the editable profile form (first name, last name, email, country) as LiveData, filled from
 * AppPreferences by populateFields and sent to the server by submitUpdate. submitUpdate validates
 * every field, then updateUser launches a coroutine that builds a MainRequestUpdateUser and
 * collects the repository flow into UpdateUserCollector. That collector writes back into
 * currentUser, the fields, updateResult and loading. Only one update runs at a time, because
 * updateJob is cancelled before each new launch and by cancelUpdate.
 */
package com.app.speedwallet.screens.main.settings.myprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import com.app.speedwallet.extension.safeCountryCode
import com.app.speedwallet.extension.safeCountryName
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.updateuser.MainRequestUpdateUser
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyProfileViewModel(private val repository: APIRepository) : BaseViewModel(repository) {

    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")
    val country = MutableLiveData("")
    /**
     * Set by UpdateUserCollector: the first value is the response code, and the second is the
     * saved user on success or the parsed error otherwise.
     */
    var updateResult = MutableLiveData<Pair<Int, Any?>>()
    internal var currentUser: MainResponseUser? = null
    private var updateJob: Job? = null

    fun onCountrySelected(data: CountryData?) {
        data?.let {
            // The field gets the code form of shortName, while populateFields fills it from the
            // user's country through safeCountryName.
            country.value = it.shortName.safeCountryCode()
            AppPreferences.setCurrentCountry(data)
        }
    }

    fun populateFields() {
        currentUser = AppPreferences.getAllAccountsDetails()
        firstName.value = currentUser?.firstName.safeString()
        lastName.value = currentUser?.lastName.safeString()
        email.value = currentUser?.email.safeString()
        country.value = currentUser?.country.safeCountryName()
    }

    fun cancelUpdate() {
        resetAll()
        updateJob?.cancel()
    }

    private fun updateUser() {
        if (isNetworkAvailable()) {
            loading.value = true
            // Cancelling the previous job first stops a repeated submit from collecting two flows
            // into the same LiveData.
            updateJob?.cancel()
            updateJob = viewModelScope.launch {
                Logger.log("Update User API Call Initialized.")
                // Email is validated but is not part of the request; the other values are sent
                // trimmed, the same way they were validated.
                val request = MainRequestUpdateUser(
                    firstName = firstName.value.safeString().trim(),
                    lastName = lastName.value.safeString().trim(),
                    country = country.value.safeString().trim()
                )
                repository
                    .updateUser(request)
                    .collect(UpdateUserCollector(this@MyProfileViewModel))
            }
        } else {
            loading.value = false
        }
    }

    // Every field is checked, even after one of them fails.
    private fun validateInputs(): Boolean {
        val isFirstNameValid = isFirstNameValid(firstName.value.safeString().trim())
        val isLastNameValid = isLastNameValid(lastName.value.safeString().trim())
        val isEmailValid = isEmailValid(email.value.safeString().trim())
        val isCountryValid = isCountryValid(country.value.safeString().trim())
        return isFirstNameValid && isLastNameValid && isEmailValid && isCountryValid
    }

    fun submitUpdate() {
        if (validateInputs()) updateUser()
    }
}
