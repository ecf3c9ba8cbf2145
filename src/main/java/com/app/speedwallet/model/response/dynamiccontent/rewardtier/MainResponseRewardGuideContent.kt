package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import com.google.gson.annotations.SerializedName

/** The redeem guide page: one content item under "data". */
data class MainResponseRewardGuideContent(
    @SerializedName("data")
    val data: MainResponseRewardContentItem?
)
