/*
 * Carries global sign-out and token-update timestamps as required Long values, mapped to
 * snake_case keys by Gson and parcelable through Parcelize.
 */
package com.app.speedwallet.model.firestore

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCollection(
    @SerializedName("global_sign_out_timestamp")
    val globalSignOutTimestamp: Long,

    @SerializedName("token_updated_timestamp")
    val tokenUpdatedTimestamp: Long

) : Parcelable
