/*
 * Body updating the user's first name, last name and country, written as snake_case keys.
 */
package com.app.speedwallet.model.request.speed.updateuser

import com.google.gson.annotations.SerializedName

data class MainRequestUpdateUser(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("country") val country: String
)
