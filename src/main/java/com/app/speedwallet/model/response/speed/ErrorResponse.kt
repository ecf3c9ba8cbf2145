package com.app.speedwallet.model.response.speed

import com.google.gson.annotations.SerializedName

/** The body of every failed call: {"errors":[{"type":…,"message":…}]}. */
data class ErrorResponse(
    @SerializedName("errors")
    val errors: MutableList<Errors>? = mutableListOf()
)
