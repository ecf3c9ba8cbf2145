/*
 * Loads a paged reward-point history, fetches the tier terms content, and redeems points,
 * publishing results and failures through LiveData. fetchRewardHistory starts a cancellable job
 * whose successful pages go to handleHistoryPoints, which replaces the list on a first or
 * refreshed load and otherwise swaps the current last item for the new page. fetchTierTerms hands
 * its result straight to a callback rather than to LiveData. All three flows share loading and
 * errorMessage, and every failure text passes through formatErrorMessage.
 */
package com.app.speedwallet.screens.main.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.addNewItemNullable
import com.app.speedwallet.extension.clearAndAddAllNullable
import com.app.speedwallet.extension.removeItemAtAndAddAllNullable
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsCondition
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsConditionItem
import com.app.speedwallet.model.response.speed.historypoints.HistoryPointsData
import com.app.speedwallet.model.response.speed.historypoints.MainResponseHistoryPoints
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.retrofit.APIStatus
import com.app.speedwallet.retrofit.DynamicContentRepository
import com.app.speedwallet.screens.base.BaseViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class RewardTierViewModel(
    private val apiRepository: APIRepository,
    private val dynamicContentRepository: DynamicContentRepository
) : BaseViewModel(apiRepository) {
    /**
     * Taken from the most recent successful history page and false until one arrives; an offline
     * call or a failed request leaves it unchanged.
     */
    var hasMore = false
        private set
    /**
     * Each job field holds the running request so that the next call of the same method cancels it
     * first, keeping two collectors from writing to the same LiveData.
     */
    private var historyJob: Job? = null
    private var tierTermsJob: Job? = null
    val rewardTransactions = MutableLiveData<List<HistoryPointsData?>>()
    val redeemList = MutableLiveData<List<HistoryPointsData?>>()
    val errorMessage = MutableLiveData<String>()
    override val loading = MutableLiveData(false)

    fun addHistoryItem(data: HistoryPointsData?) {
        rewardTransactions.addNewItemNullable(data)
    }

    /**
     * The page and buySell values go unchanged to rewardHistory. showLoader marks a first or
     * refreshed load: it alone decides whether the loader is touched and, in handleHistoryPoints,
     * whether the list is replaced or extended.
     */
    fun fetchRewardHistory(page: Long, buySell: String?, showLoader: Boolean) {
        // With no network the call returns without a request and posts no error; the loader is
        // switched off only when this call owns it.
        if (!isNetworkAvailable()) {
            if (showLoader) {
                loading.value = false
            }
            return
        }
        if (showLoader) {
            loading.value = true
        }
        // Cancelling before relaunching stops a slower earlier page from landing after the newer
        // one.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            Timber.d("History Reward API Call Initialized.")
            apiRepository.rewardHistory(page, buySell).collect()
            {
                val code = it.code
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Timber.d("History Reward API Success.\nCode: $code")
                        // A success without a body is reported like a failure, through
                        // errorMessage.
                        if (it.data != null) {
                            handleHistoryPoints(it.data as MainResponseHistoryPoints, showLoader)
                        } else {
                            errorMessage.value = formatErrorMessage(it.message)
                        }
                    }

                    APIStatus.ERROR -> {
                        Timber.d("History Reward API Failure.\nCode: $code")
                        errorMessage.value = formatErrorMessage(it.message)
                        if (showLoader) {
                            loading.value = false
                        }
                    }

                    APIStatus.LOADING -> {
                        if (showLoader) {
                            loading.value = true
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The callback gets the terms item only when the success body is a
     * MainResponseTierTermsCondition with non-null data; otherwise nothing is delivered.
     */
    fun fetchTierTerms(callback: (MainResponseTierTermsConditionItem) -> Unit) {
        loading.value = true
        tierTermsJob?.cancel()
        tierTermsJob = viewModelScope.launch {
            Timber.d("Tier Terms & condition content API Call Initialized.")
            dynamicContentRepository.tierTermsCondition().collect()
            {
                val code = it.code
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Timber.d("Tier Terms & condition content Success.\nCode: $code")
                        val data = (it.data as? MainResponseTierTermsCondition)?.data
                        data?.let {
                            callback(it)
                            loading.value = false
                        }
                    }

                    APIStatus.ERROR -> {
                        Timber.d("Tier Terms & condition content Failure.\nCode: $code")
                        loading.value = false
                        // Prefers the raw error body when it is non-empty and falls back to the
                        // status message; either way the text is parsed by formatErrorMessage.
                        val error = if (it.errorResponse.isNullOrEmpty()) it.message
                        else it.errorResponse
                        errorMessage.value = formatErrorMessage(error)
                    }

                    APIStatus.LOADING -> {
                        loading.value = true
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun cancelHistory() {
        resetAll()
        historyJob?.cancel()
    }

    /**
     * For example, with 21 items shown and a later page of 20 (showLoader false), index 20 is
     * removed and the 20 are appended, giving 40; the same page with showLoader true leaves
     * exactly those 20. A later page requires rewardTransactions to already hold a value, because
     * the !! throws otherwise.
     */
    private fun handleHistoryPoints(points: MainResponseHistoryPoints, showLoader: Boolean) {
        // Taken even from an empty page, so paging can stop on it.
        hasMore = points.hasMore
        if (!points.rewardTransaction.isNullOrEmpty()) {
            if (showLoader) {
                rewardTransactions.clearAndAddAllNullable(points.rewardTransaction)
                loading.value = false
            } else {
                // Drops the current last item before appending the next page
                val lastIndex = rewardTransactions.value!!.size - 1
                rewardTransactions.removeItemAtAndAddAllNullable(
                    lastIndex,
                    points.rewardTransaction
                )
            }
        } else {
            // An empty or null page clears the list only on a first or refreshed load; a later
            // page only drops the current last item, as above.
            if (showLoader) {
                rewardTransactions.clearAndAddAllNullable(points.rewardTransaction.safeList())
                loading.value = false
            } else {
                rewardTransactions.removeItemAtAndAddAllNullable(
                    rewardTransactions.value!!.size - 1,
                    points.rewardTransaction.safeList()
                )
            }
        }
    }

    /**
     * The request body is a JSON object with reward_points and a fixed asset_uuid of SATS. No job
     * is kept, so repeated calls each run their own request.
     */
    fun redeemPoints(rewardPoints: Long) {
        super.loading.value = true
        viewModelScope.launch {
            Timber.d("Redeem Points API Call Initialized.")
            val jsonObject = JsonObject()
            jsonObject.addProperty("reward_points", rewardPoints)
            jsonObject.addProperty("asset_uuid", "SATS")
            apiRepository.redeemPoints(jsonObject).collect()
            {
                val code = it.code
                when (it.apiStatus) {
                    APIStatus.SUCCESS -> {
                        Timber.d("Redeem Points Success.\nCode: $code")
                        // The response data is not read; an empty list posted to redeemList is the
                        // only success signal.
                        redeemList.value = arrayListOf()
                        super.loading.value = false
                    }

                    APIStatus.ERROR -> {
                        Timber.d("Redeem Points Failure.\nCode: $code")
                        super.loading.value = false
                        errorMessage.value = formatErrorMessage(it.message)
                    }

                    APIStatus.LOADING -> {
                        super.loading.value = true
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /** The message of the first error in an error body, or the generic one when the body has none. */
    private fun formatErrorMessage(message: String?): String =
        parseErrorResponse(message).errors?.firstOrNull()?.message
            ?: createDefaultError().errors?.firstOrNull()?.message.orEmpty()
}
