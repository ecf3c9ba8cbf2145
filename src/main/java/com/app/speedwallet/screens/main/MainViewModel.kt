/*
 * MainViewModel starts network calls on viewModelScope and sends each APIState that a repository
 * flow emits to a private FlowCollector, which writes the result into this view model's LiveData
 * and cached fields. Each get method launches one coroutine that collects one repository flow with
 * its matching collector. On SUCCESS a collector casts state.data to the expected response type,
 * and on ERROR it passes an error string through parseErrorResponse. Only the device token and
 * Firebase token calls keep their Job, so a repeat call replaces the running one and
 * cancelRequests can stop both. Collectors assign LiveData.value directly, which relies on
 * viewModelScope running on the main dispatcher.
 */
package com.app.speedwallet.screens.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.model.request.speed.devicetoken.MainRequestDeviceToken
import com.app.speedwallet.model.request.speed.transaction.MainRequestBalanceTransactionFilter
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContent
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardGuideContent
import com.app.speedwallet.model.response.speed.accounttier.AccountTier
import com.app.speedwallet.model.response.speed.accounttier.MainResponseAllTier
import com.app.speedwallet.model.response.speed.accounttier.Tier
import com.app.speedwallet.model.response.speed.devicetoken.MainResponseDeviceToken
import com.app.speedwallet.model.response.speed.firebasetokenaccount.MainResponseFirebaseTokenAccount
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.retrofit.DynamicContentRepository
import com.app.speedwallet.screens.base.BaseViewModel
import logging.Logger
import app.prefs.AppPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MainViewModel(
    private val apiRepository: APIRepository,
    private val dynamicContentRepository: DynamicContentRepository
): BaseViewModel(apiRepository) {

    /**
     * Each Job is kept so that a new call, or cancelRequests, can cancel a request that is still
     * in flight.
     */
    private var firebaseTokenJob: Job? = null
    private var deviceTokenJob: Job? = null

    /**
     * Set by AccountTierCollector together with accountTierLiveData; resetAccountTierLiveData does
     * not clear it.
     */
    var accountTier: AccountTier? = null
    /**
     * Filled by TierGuideCollector and cleared, along with rewardGuideLiveData, by
     * clearRewardContentItem.
     */
    var rewardContentItem: MainResponseRewardContentItem? = null

    // Pair of response code and either the response or the error message
    var firebaseTokenAccountLiveData = MutableLiveData<Pair<Int, Any?>>()
    /**
     * Holds the same pair shape as firebaseTokenAccountLiveData: a parsed MainResponseDeviceToken
     * on success, or a parsed error on failure.
     */
    var deviceTokenLiveData = MutableLiveData<Pair<Int, Any?>>()
    /**
     * Replaced on each successful reward content response by a new ArrayList copy of the items,
     * sorted by tierOrder when there is more than one item.
     */
    var rewardContentItems = ArrayList<MainResponseRewardContentItem?>()
    /**
     * Replaced by AllTiersCollector with the response list itself, not a copy.
     */
    var tiers = ArrayList<Tier>()
    var balanceFilter = MainRequestBalanceTransactionFilter()
    var selectedItems = ArrayList<DataTransactionHistoryModel>()

    var accountTierLiveData = MutableLiveData<AccountTier?>()
    var allTiersLiveData = MutableLiveData<List<Tier>?>()
    var rewardContentLiveData = MutableLiveData<List<MainResponseRewardContentItem?>?>()
    var rewardGuideLiveData = MutableLiveData<MainResponseRewardContentItem?>()
    /**
     * Shared error channel for the reward content, tier guide, account tier and all tiers calls;
     * the two token calls report errors through their own pair LiveData instead.
     */
    var errorLiveData = MutableLiveData<Any?>()

    // Method: To cancel running API(s)
    fun cancelRequests() {
        // Only these two tracked jobs are cancelled; reward and tier coroutines keep running until
        // viewModelScope itself is cleared.
        firebaseTokenJob?.cancel()
        deviceTokenJob?.cancel()

        resetAll()
    }

    fun getDeviceToken() {
        // When offline, the call returns silently and posts nothing to any LiveData.
        if (!isNetworkAvailable()) { return }

        val refreshToken = AppPreferences.firebaseToken
        // An empty stored Firebase token means no request is sent; observers receive no update in
        // this case.
        if (refreshToken.isEmpty()) {
            Logger.debug("Failed to Initialize Device Token API Call.")
            return
        }

        // The previous job is cancelled before reassignment, so only one device token response can
        // reach deviceTokenLiveData. Otherwise a slower, older response could overwrite a newer
        // one.
        deviceTokenJob?.cancel()
        deviceTokenJob = viewModelScope.launch {
            Logger.debug("Device Token API Call Initialized.")
            val request =
                MainRequestDeviceToken(refreshToken, AppPreferences.session)
            apiRepository.deviceToken(request).collect(DeviceTokenCollector(this@MainViewModel))
        }
    }

    fun getFirebaseTokenAccount() {
        if (!isNetworkAvailable()) { return }

        // As with the device token call, cancelling first keeps a single collector writing
        // firebaseTokenAccountLiveData.
        firebaseTokenJob?.cancel()
        firebaseTokenJob = viewModelScope.launch {
            Logger.debug("Firebase Token Account API Call Initialized.")
            apiRepository.firebaseTokenAccount().collect(
                FirebaseTokenAccountCollector(this@MainViewModel))
        }
    }

    // MARK: - Reward Content
    fun getRewardTierContent() {
        // This launch is untracked: repeated calls run concurrently, and whichever emits last sets
        // rewardContentLiveData.
        viewModelScope.launch {
            Logger.debug("Account Tier content API Call Initialized.")
            dynamicContentRepository.rewardTierContent().collect(
                RewardContentCollector(this@MainViewModel))
        }
    }

    fun getRewardGuideContent() {
        // Also untracked, so cancelRequests does not stop it.
        viewModelScope.launch {
            Logger.debug("Tier Guide content API Call Initialized.")
            dynamicContentRepository.rewardTierGuideContent().collect(
                TierGuideCollector(this@MainViewModel))
        }
    }

    // MARK: - Account Tier
    fun resetAccountTierLiveData() {
        // allTiersLiveData gets an empty list rather than null, while the account tier and reward
        // content are nulled. The cached accountTier and tiers fields keep their values.
        accountTierLiveData.value = null
        allTiersLiveData.value = arrayListOf()
        rewardContentLiveData.value = null
    }

    fun clearRewardContentItem() {
        rewardContentItem = null
        rewardGuideLiveData.value = null
    }

    fun getAccountTier() {
        // Untracked launch; results arrive through AccountTierCollector.
        viewModelScope.launch {
            Logger.debug("Account Tier API Call Initialized.")
            apiRepository.rewardAccountTier().collect(
                AccountTierCollector(this@MainViewModel))
        }
    }

    fun getAllTiers() {
        viewModelScope.launch {
            Logger.debug("All Account Tier API Call Initialized.")
            apiRepository.rewardAllTiers().collect(
                AllTiersCollector(this@MainViewModel))
        }
    }

    // region Data Collector(s)
    // MARK: - Collector(s)
    private class FirebaseTokenAccountCollector(private val model: MainViewModel): FlowCollector<APIState> {
        /**
         * Each emission is handled synchronously before the flow can emit the next one.
         */
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            // Any status other than SUCCESS or ERROR is ignored, so intermediate states change no
            // LiveData.
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Firebase Token Account API Success.\nCode: $code")
                    // This is a hard cast: a payload of another type throws ClassCastException
                    // inside the coroutine, and no LiveData is updated.
                    val data = state.data as MainResponseFirebaseTokenAccount
                    model.firebaseTokenAccountLiveData.value = Pair(state.code, data)
                }

                APIStatus.ERROR -> {
                    Logger.debug("Firebase Token Account API Failure.\nCode: $code")
                    // The pair keeps the HTTP code with the parsed error, so observers can tell
                    // failure from success by the type of the second element.
                    model.firebaseTokenAccountLiveData.value = Pair(state.code, model.parseErrorResponse(state.message))
                }

                else -> { }
            }
        }
    }

    private class DeviceTokenCollector(private val model: MainViewModel): FlowCollector<APIState> {
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Device Token API Success.\nCode: $code")
                    val data = state.data as MainResponseDeviceToken
                    model.deviceTokenLiveData.value = Pair(code, data)
                }

                APIStatus.ERROR -> {
                    Logger.debug("Device Token API Failure.\nCode: $code")
                    model.deviceTokenLiveData.value = Pair(code, model.parseErrorResponse(state.message))
                }

                else -> { }
            }
        }
    }

    private class RewardContentCollector(private val model: MainViewModel): FlowCollector<APIState> {
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Account Tier content Success.\nCode: $code")
                    // Safe cast plus elvis: a null or unexpected payload returns quietly, without
                    // posting to errorLiveData.
                    val data = (state.data as? MainResponseRewardContent)?.data ?: return
                    model.rewardContentItems = ArrayList(data)

                    // sortBy with a nullable key places null tierOrder values first; for example,
                    // orders 3, null, 1 become null, 1, 3.
                    if (model.rewardContentItems.size > 1) {
                        // Sort the content array by tier order
                        model.rewardContentItems.sortBy {
                            it?.tierOrder
                        }
                    }

                    // toList copies the response list, so observers do not hold a reference to
                    // rewardContentItems.
                    model.rewardContentLiveData.value = data.toList()
                }

                APIStatus.ERROR -> {
                    Logger.debug("Account Tier content Failure.\nCode: $code")
                    // The raw error body is preferred when it is non-empty; otherwise this falls
                    // back to state.message.
                    val message = if (state.errorResponse.isNullOrEmpty()) state.message else state.errorResponse
                    model.errorLiveData.value = model.parseErrorResponse(message)
                }

                else -> { }
            }
        }
    }

    private class TierGuideCollector(private val model: MainViewModel): FlowCollector<APIState> {
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Tier Guide content Success.\nCode: $code")
                    // A missing or mistyped payload returns without touching rewardContentItem or
                    // rewardGuideLiveData.
                    val data = (state.data as? MainResponseRewardGuideContent)?.data ?: return
                    model.rewardContentItem = data
                    model.rewardGuideLiveData.value = data
                }

                APIStatus.ERROR -> {
                    Logger.debug("Tier Guide content Failure.\nCode: $code")
                    val message = if (state.errorResponse.isNullOrEmpty()) state.message else state.errorResponse
                    model.errorLiveData.value = model.parseErrorResponse(message)
                }

                else -> { }
            }
        }
    }

    private class AccountTierCollector(private val model: MainViewModel): FlowCollector<APIState> {
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("Account Tier Success.\nCode: $code")
                    // The cast targets the nullable type, so a null payload returns early, while a
                    // non-null payload of another type throws.
                    val data = state.data as AccountTier? ?: return
                    model.accountTier = data
                    model.accountTierLiveData.value = data
                }

                APIStatus.ERROR -> {
                    Logger.debug("Account Tier Failure.\nCode: $code")
                    // Only state.message is parsed here; errorResponse is not consulted, unlike in
                    // the content collectors.
                    model.errorLiveData.value = model.parseErrorResponse(state.message)
                }

                else -> { }
            }
        }
    }

    private class AllTiersCollector(private val model: MainViewModel): FlowCollector<APIState> {
        override suspend fun emit(value: APIState) {
            handleState(value)
        }

        private fun handleState(state: APIState) {
            val code = state.code
            when(state.apiStatus) {
                APIStatus.SUCCESS -> {
                    Logger.debug("All Account Tier Success.\nCode: $code")
                    // A null response or null data list returns without updating tiers or
                    // allTiersLiveData.
                    val data = (state.data as MainResponseAllTier?)?.data ?: return
                    // This cast requires the parsed list to be an ArrayList; any other List
                    // implementation throws ClassCastException.
                    model.tiers = data as ArrayList<Tier>
                    model.allTiersLiveData.value = data
                }

                APIStatus.ERROR -> {
                    Logger.debug("All Account Tier Failure.\nCode: $code")
                    model.errorLiveData.value = model.parseErrorResponse(state.message)
                }

                else -> { }
            }
        }
    }
    // endregion
}
