package com.app.speedwallet.model.response.dynamiccontent.rewardtier

import com.google.gson.annotations.SerializedName

/** Title and HTML description of the tier terms. */
data class MainResponseTierTermsConditionItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
