/*
 * Runs a two-step account closure. It first verifies the user's password, and on success it
 * immediately asks the server to close the account. Each step collects a repository flow inside
 * viewModelScope. It maps the flow's LOADING, SUCCESS and ERROR states onto the shared loading
 * LiveData and onto that step's own result LiveData, which holds the response code and a payload.
 * The close step also writes the returned account into the stored current account details.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.model.request.speed.verifyuserpassword.MainRequestVerifyUserPassword
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.model.response.speed.verifyuserpassword.MainResponseVerifyUserPassword
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class CloseAccountConfirmationViewModel @Inject constructor(private val repository: APIRepository) : BaseViewModel(repository) {
    override val loading get() = super.loading

    /**
     * Holds the status code with one of three payloads: the parsed response, the whole wrapper
     * when no data came back, or the error parsed by parseErrorResponse.
     */
    var verifyPasswordResult = MutableLiveData<Pair<Int, Any>>()
    private var verifyJob: Job? = null
    fun verifyPassword(
        password: String
    ) {
        // With no network the call ends here with loading cleared and nothing posted, so observers
        // of verifyPasswordResult receive no result for this attempt.
        if (!isNetworkAvailable()) {
            super.loading.value = false
            return
        }
        super.loading.value = true
        // Cancelling any earlier job keeps only the latest call collecting and posting to
        // verifyPasswordResult.
        verifyJob?.cancel()
        verifyJob = viewModelScope.launch {
            Timber.d("Verify User Password API Call Initialized.")
            repository.verifyUserPassword(MainRequestVerifyUserPassword(password)).collect {
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val code = it.code
                        Timber.d(
                            "Verify User Password API Success.\nCode: $code"
                        )
                        // When data is null the wrapper itself is stored, so the pair still
                        // carries a non-null payload.
                        val verifyData =
                            if (it.data == null) it else (it.data as MainResponseVerifyUserPassword)
                        verifyPasswordResult.value = Pair(code, verifyData)
                        // Loading is not cleared on this path, because closeAccount2 sets it again
                        // and clears it when the close request succeeds or fails.
                        closeAccount2()
                    }

                    APIStatus.LOADING -> {
                        super.loading.value = true
                    }

                    APIStatus.ERROR -> {
                        val code = it.code
                        val message = it.message
                        Timber.d(
                            "Verify User Password API Failure.\nCode: $code"
                        )
                        // An error stops the chain here, so closeAccount2 only runs after a
                        // SUCCESS from verification.
                        verifyPasswordResult.value = Pair(code, parseErrorResponse(message))
                        super.loading.value = false
                    }
                }
            }
        }
    }

    var closeAccountResult = MutableLiveData<Pair<Int, Any>>()
    private var closeJob: Job? = null

    // Runs once the password has been verified
    fun closeAccount2() {
        if (!isNetworkAvailable()) {
            super.loading.value = false
            return
        }
        super.loading.value = true
        // As in verifyPassword, any close request already running is cancelled so that only one
        // posts to closeAccountResult.
        closeJob?.cancel()
        closeJob = viewModelScope.launch {
            Timber.d("Close Account API Call Initialized.")
            repository.closeAccount().collect {
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        val code = it.code
                        Timber.d(
                            "Close Account API Success.\nCode: $code"
                        )
                        val data = it.data as Account
                        // Only the account inside the stored details is replaced. If no details
                        // are stored, the safe call skips copy and the value stays null.
                        AppPreferences.instance.also { p ->
                            p.currentAccountDetails =
                                p.currentAccountDetails?.copy(account = data)
                        }
                        // The result is posted after preferences are written, so observers that
                        // read AppPreferences on this result already see the new account.
                        closeAccountResult.value = Pair(code, data)
                        super.loading.value = false
                    }
                    APIStatus.LOADING -> {
                        super.loading.value = true
                    }
                    APIStatus.ERROR -> {
                        val code = it.code
                        val message = it.message
                        Timber.d(
                            "Close Account API Failure.\nCode: $code"
                        )
                        closeAccountResult.value = Pair(code, parseErrorResponse(message))
                        super.loading.value = false
                    }
                }
            }
        }
    }
}
