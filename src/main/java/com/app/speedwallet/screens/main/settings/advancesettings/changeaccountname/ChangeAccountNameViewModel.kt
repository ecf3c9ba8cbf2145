/*
 * Holds the account name typed on the rename screen and sends it to the server. submitAccountName
 * validates the trimmed name. Only if the name passes and a network is available does it launch a
 * coroutine that collects the repository's update flow. Each state from that flow is mapped onto
 * loading and updateResult, and a success also updates the stored account details. updateResult
 * carries the response code paired with either the returned Account or a parsed error. At most one
 * update job is tracked: a new submit or cancelUpdate cancels the previous one.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.request.speed.updateaccount.MainRequestUpdateAccount
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import com.app.speedwallet.screens.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.prefs.AppPreferences
import app.di.ResourceIds

@HiltViewModel
class ChangeAccountNameViewModel @Inject constructor(
    private val apiRepository: APIRepository
) : BaseViewModel(apiRepository) {

    /* =========================
       LiveData
       ========================= */

    val accountName = MutableLiveData("")
    /**
     * first is the code from the API state. second is the Account on SUCCESS, or the result of
     * parseErrorResponse on ERROR.
     */
    var updateResult = MutableLiveData<Pair<Int, Any?>>()

    /**
     * The latest launched update, kept so that a resubmit or cancelUpdate can cancel it. It is
     * null until the first network request starts.
     */
    private var updateJob: Job? = null


    /* =========================
       Lifecycle
       ========================= */

    fun cancelUpdate() {
        resetAll()
        // Cancelling stops the flow collection, so later states no longer reach loading,
        // updateResult or the stored details.
        updateJob?.cancel()
    }

    /* =========================
       Actions
       ========================= */

    fun submitAccountName() {
        if (isAccountNameValid()) {
            updateAccount()
        }
    }

    private fun updateAccount() {
        if (!isNetworkAvailable()) {
            loading.value = false
            return
        }

        loading.value = true
        // Cancels an earlier job still collecting, so after two quick submits only the newest
        // job's states reach the LiveData.
        updateJob?.cancel()

        updateJob = viewModelScope.launch {
            Logger.log("Update Account API Call Initialized.")

            val request = MainRequestUpdateAccount(
                name = accountName.value.safeString().trim(),
            )

            apiRepository.updateAccount(request).collect { state ->
                val code = state.code

                when (state.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Logger.log("Update Account API Success.\nCode: $code")

                        // Relies on the repository delivering an Account as data on SUCCESS.
                        val account = state.data as Account
                        infoMessage.value = UiEvent.MessageState(
                            context.getString(ResourceIds.account_name_update_message)
                        )

                        // Replace only the account in the stored details
                        val currentDetails = AppPreferences.currentAccountDetails
                        // When nothing is stored, currentDetails is null and stays null, so no
                        // details are created. Otherwise every field except account is kept by the
                        // copy.
                        AppPreferences.currentAccountDetails = currentDetails?.copy(
                            account = account
                        )

                        // Set after the stored details are saved, so when the screen reacts by
                        // leaving, the new name is already persisted.
                        updateResult.value = Pair(code, account)
                        loading.value = false
                    }

                    APIStatus.LOADING -> {
                        loading.value = true
                    }

                    APIStatus.ERROR -> {
                        Logger.log("Update Account API Failure.\nCode: $code")
                        val errorResponse = parseErrorResponse(state.message)
                        // The screen routes this to handleErrors by its ErrorResponse type. In
                        // both result branches, loading is cleared only after updateResult is set.
                        updateResult.value = Pair(code, errorResponse)
                        loading.value = false
                    }
                }
            }
        }
    }

    /* =========================
       Validation
       ========================= */

    private fun isAccountNameValid(): Boolean {
        return isAccountNameValid(accountName.value.safeString().trim())
    }
}
