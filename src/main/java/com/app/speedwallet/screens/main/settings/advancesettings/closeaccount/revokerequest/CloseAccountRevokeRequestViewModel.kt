/*
 * Calls the close-account revoke API and turns its streamed states into LiveData for the screen.
 * Loading follows the request, and result carries the response code with either the returned
 * Account or a parsed error. A successful response also replaces the account inside the stored
 * current account details.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CloseAccountRevokeRequestViewModel @Inject constructor(
    private val apiRepository: APIRepository
) : BaseViewModel(apiRepository) {
    private var revokeJob: Job? = null
    /**
     * The second value is an Account on success or the output of parseErrorResponse on failure,
     * and the activity branches on that type.
     */
    val result = MutableLiveData<Pair<Int, Any>>()

    fun revokeAccount() {
        // Without a network the request is skipped and loading is cleared, so result gets no new
        // value.
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }
        loading.value = true
        // Cancelling the previous job stops its collection, so an older response cannot overwrite
        // result after a repeated tap.
        revokeJob?.cancel()
        revokeJob = viewModelScope.launch {
            Timber.d("Close Account Revoke API Call Initialized.")
            apiRepository.closeAccountRevoke().collect {
                handleState(it)
            }
        }
    }

    private suspend fun handleState(state: APIState) {
        val code = state.code
        when (state.apiStatus) {
            APIStatus.SUCCESS -> {
                Timber.d("Close Account Revoke API Success.\nCode: $code")
                val data = state.data as Account
                // Keep the stored account details in sync with the returned account
                val currentUser = AppPreferences.currentAccountDetails
                if (currentUser != null) {
                    AppPreferences.currentAccountDetails = currentUser.copy(account = data)
                }
                result.value = Pair(code, data)
                loading.value = false
            }
            APIStatus.ERROR -> {
                Timber.d("Close Account Revoke API Failure.\nCode: $code")
                result.value = Pair(code, parseErrorResponse(state.message))
                loading.value = false
            }
            APIStatus.LOADING -> {
                loading.value = true
            }
        }
    }
}
