/*
 * Body that renames the account; Gson writes the single key name.
 */
package com.app.speedwallet.model.request.speed.updateaccount

import com.google.gson.annotations.SerializedName

data class MainRequestUpdateAccount(
    @SerializedName("name") val name: String
)
