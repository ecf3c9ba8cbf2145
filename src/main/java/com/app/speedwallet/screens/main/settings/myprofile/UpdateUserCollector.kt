package com.app.speedwallet.screens.main.settings.myprofile

import app.prefs.AppPreferences
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import logging.Logger
import session.SessionManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns update-user API states into view model state: saved user, refreshed fields, result pair
 * and loading flag.
 */
class UpdateUserCollector(private val myProfileViewModel: MyProfileViewModel) :
    FlowCollector<APIState> {
    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(state: APIState) {
        when (state.apiStatus) {
            APIStatus.SUCCESS -> {
                val code = state.code
                Logger.log("Update User API Success.\nCode: $code")
                // Assumes a successful response always carries a MainResponseUser; any other type
                // throws here.
                val user = state.data as MainResponseUser
                // The user is stored before populateFields, since that method reads the account
                // back from preferences.
                AppPreferences.setUser(user)
                myProfileViewModel.currentUser = user
                myProfileViewModel.populateFields()
                SessionManager.refresh()
                // On success the pair holds the response code and the user; on error it holds the
                // code and a message.
                myProfileViewModel.updateResult.value = Pair(code, user)
                myProfileViewModel.loading.value = false
            }

            APIStatus.ERROR -> {
                val code = state.code
                Logger.log("Update User API Failure.\nCode: $code")
                val error = myProfileViewModel.getErrorMessage(state.message)
                myProfileViewModel.updateResult.value = Pair(code, error)
                myProfileViewModel.loading.value = false
            }

            // Other statuses are ignored and leave loading as it is.
            APIStatus.LOADING -> myProfileViewModel.loading.value = true
            else -> Unit
        }
    }
}
