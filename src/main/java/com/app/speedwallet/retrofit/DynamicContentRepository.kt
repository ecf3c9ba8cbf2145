/*
 * Loads three pieces of reward-tier content as cold flows that each emit one APIState when
 * collected. Each method names an endpoint, opens a Firebase Performance trace under that name and
 * hands the request to the inherited safeApiCall, which produces the emitted state.
 * flowOn(Dispatchers.IO) moves trace creation and the request off the collector's dispatcher.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContent
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardGuideContent
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsCondition
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * privateAPIServices is only passed through to safeApiCall, while apiServices issues the actual
 * content requests.
 */
class DynamicContentRepository(
    private val privateAPIServices: SpeedAPIServices,
    private val apiServices: DynamicContentAPIServices
) : ApiResponse() {

    fun rewardTierContent(): Flow<APIState> {
        // The same string names the trace and is passed to safeApiCall.
        val endpoint = "tier-rewards"
        return flow {
            // Created inside flow, so every collection gets a fresh trace.
            val trace = Firebase.performance.newTrace(endpoint)
            emit(
                safeApiCall(privateAPIServices, endpoint, trace) {
                    // The language is fixed to "en" in all three calls.
                    apiServices.rewardTierContent("en")
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern as rewardTierContent, for "reward-redeem".
     */
    fun rewardTierGuideContent(): Flow<APIState> {
        val endpoint = "reward-redeem"
        return flow {
            val trace = Firebase.performance.newTrace(endpoint)
            emit(
                safeApiCall(privateAPIServices, endpoint, trace) {
                    apiServices.rewardTierGuideContent("en")
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern again, for "tier-terms-condition".
     */
    fun tierTermsCondition(): Flow<APIState> {
        val endpoint = "tier-terms-condition"
        return flow {
            val trace = Firebase.performance.newTrace(endpoint)
            emit(
                safeApiCall(privateAPIServices, endpoint, trace) {
                    apiServices.tierTermsCondition("en")
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
