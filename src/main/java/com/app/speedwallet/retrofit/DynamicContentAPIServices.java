package com.app.speedwallet.retrofit;

import kotlin.coroutines.Continuation;

import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContent;
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardGuideContent;
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsCondition;

import s8.y_2;

import u8.f_2;
import u8.t_2;

/**
 * Content endpoints, each taking a locale query value and suspending until a wrapped response
 * arrives.
 */
public interface DynamicContentAPIServices {
    /**
     * Each path string selects a separate endpoint; renaming it changes the request URL.
     */
    @f_2("tier-rewards")
    Object rewardTierContent(@t_2("locale") String str, Continuation<? super y_2<MainResponseRewardContent>> continuation);

    @f_2("reward-redeem")
    Object rewardTierGuideContent(@t_2("locale") String str, Continuation<? super y_2<MainResponseRewardGuideContent>> continuation);

    @f_2("tier-terms-condition")
    Object tierTermsCondition(@t_2("locale") String str, Continuation<? super y_2<MainResponseTierTermsCondition>> continuation);
}
