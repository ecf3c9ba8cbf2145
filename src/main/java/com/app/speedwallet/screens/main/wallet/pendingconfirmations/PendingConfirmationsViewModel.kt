/*
 * Loads pages of paid payments through the repository and exposes the rows, the loading state and
 * errors as LiveData for a screen to observe. fetchPayments cancels any running request before it
 * launches a new one, so only the latest request writes results. Each successful page replaces
 * sortedPayments. hasMore and lastPaymentId hold the cursor that updatePaging passes on to the
 * next request. Errors go to errors when no cursor was given and to pageErrors otherwise.
 */
package com.app.speedwallet.screens.main.wallet.pendingconfirmations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.model.response.speed.payments.MainResponsePayments
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import com.app.speedwallet.screens.base.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PendingConfirmationsViewModel(private val apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    /** Errors of the first page and of the pages after it. */
    val errors = MutableLiveData<Pair<Int, Any>>()
    val pageErrors = MutableLiveData<Pair<Int, Any>>()
    /**
     * Set to true only for a reset fetch; cleared after each result the flow emits, and when the
     * network is unavailable.
     */
    val skeleton = MutableLiveData(false)

    /** Each loaded page, newest first. */
    val sortedPayments = MutableLiveData<List<MainResponseCreatePayment>>()

    /**
     * Both are updated only on a successful page.
     */
    private var hasMore = false
    private var lastPaymentId: String? = null
    private var paymentsJob: Job? = null

    /**
     * Paid payments with no confirmation yet (#32), limit items ending before the given id.
     */
    fun fetchPayments(limit: Long, endingBefore: String?, reset: Boolean) {
        // When offline, the skeleton is cleared and the call returns without cancelling the
        // running job or posting an error.
        if (!isNetworkAvailable()) {
            skeleton.value = false
            return
        }
        if (reset) skeleton.value = true
        // Cancelling first keeps a slower earlier request from overwriting the page of a newer
        // one.
        paymentsJob?.cancel()
        paymentsJob = viewModelScope.launch {
            apiRepository.paidPaymentsFilter(limit, endingBefore).collect { result ->
                val target = if (endingBefore == null) errors else pageErrors
                when (result) {
                    is NetworkResult.Success<*> -> (result.data as? MainResponsePayments)?.let { page ->
                        hasMore = page.hasMore
                        val list = page.paymentsData.safeList().filterNotNull()
                        // An empty page keeps the previous cursor, so the next updatePaging asks
                        // again with the same endingBefore.
                        lastPaymentId = list.lastOrNull()?.id ?: lastPaymentId
                        // Sorting covers only this page, and the value replaces whatever the
                        // previous page had set.
                        sortedPayments.value = list.sortedByDescending { it.created }
                    }
                    is NetworkResult.Error<*> ->
                        target.value = Pair(result.code, parseErrorResponse(result.errorBody()?.string()))
                    is NetworkResult.Exception<*> ->
                        target.value = Pair(result.code, parseErrorResponse(result.e?.localizedMessage))
                }
                // Runs after every emitted result, including a Success whose data is not a
                // MainResponsePayments.
                skeleton.value = false
            }
        }
    }

    /** Loads the next page when the server said there is one. */
    fun updatePaging(limit: Long, loadMore: Boolean) {
        // Both flags must be true; while lastPaymentId is still null, the request has no cursor
        // and its errors go to errors.
        if (loadMore && hasMore) fetchPayments(limit, lastPaymentId, false)
    }

    fun refresh() {
        resetAll()
    }
}
