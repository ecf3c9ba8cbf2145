package com.app.speedwallet.model.request.speed.signup

import com.google.gson.annotations.SerializedName

/** Property names keep the snake_case the sign-up screen passes them under. */
data class MainRequestSignup(
    @SerializedName("first_name") val first_name: String,
    @SerializedName("last_name") val last_name: String,
    @SerializedName("email") val email: String,
    @SerializedName("country") val countrycode: String,
    @SerializedName("password") val password: String,
    @SerializedName("user_type") val user_type: String
)
