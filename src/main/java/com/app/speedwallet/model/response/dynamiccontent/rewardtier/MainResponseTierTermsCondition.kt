package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import com.google.gson.annotations.SerializedName

/** The tier terms page under "data". */
data class MainResponseTierTermsCondition(
    @SerializedName("data")
    val data: MainResponseTierTermsConditionItem?
)
