/*
 * Declares three Retrofit GET calls for reward tier text, reward redeem guide text and tier terms,
 * each taking the locale as a query parameter. Each method takes a coroutine Continuation, so it
 * is called as a suspending function. It resumes with a Response wrapping the matching model,
 * whose status should be checked before the body is read.
 */
package com.app.speedwallet.retrofit;

import kotlin.coroutines.Continuation;

import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContent;
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardGuideContent;
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsCondition;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DynamicContentAPIServices {
    @GET("tier-rewards")
    Object rewardTierContent(@Query("locale") String str, Continuation<? super Response<MainResponseRewardContent>> continuation);

    @GET("reward-redeem")
    Object rewardTierGuideContent(@Query("locale") String str, Continuation<? super Response<MainResponseRewardGuideContent>> continuation);

    @GET("tier-terms-condition")
    Object tierTermsCondition(@Query("locale") String str, Continuation<? super Response<MainResponseTierTermsCondition>> continuation);
}
