/*
 * Holds a Gson-parsed, parcelable response whose only content is an optional list of errors.
 */
package com.app.speedwallet.model.response.speed.verifyuserpassword

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The errors list is nullable, so callers should check for null as well as empty.
 */
@Parcelize
data class MainResponseVerifyUserPassword(
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable
