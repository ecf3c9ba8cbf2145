/*
 * Maps a JSON reply describing a link's status into a Parcelable value that can be passed between
 * Android components. The reply covers timestamps, whether the link was used, its type, email and
 * business details, branding and errors.
 */
package com.app.speedwallet.model.response.speed.linkstatus

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.user.Branding
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * type and objectType have no defaults, so any caller building this directly must supply them. The
 * other fields fall back to empty strings, false, zero, null or an empty errors list.
 */
@Parcelize
data class MainResponseLinkStatus(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("created")
    val created: Long = 0,

    @SerializedName("modified")
    val modified: Long = 0,

    @SerializedName("is_used")
    val isUsed: Boolean = false,

    @SerializedName("type")
    val type: String,

    @SerializedName("old_email")
    val oldEmail: String? = null,

    @SerializedName("new_email")
    val newEmail: String = "",

    @SerializedName("business_name")
    val businessName: String? = null,

    @SerializedName("invitee_email")
    val inviteeEmail: String? = null,

    @SerializedName("reference_id")
    val referenceId: String? = null,

    @SerializedName("livemode")
    val livemode: Boolean = false,

    @SerializedName("branding")
    val branding: Branding? = null,

    @SerializedName("object")
    val objectType: String,

    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable
