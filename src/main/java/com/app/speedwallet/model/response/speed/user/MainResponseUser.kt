/*
 * Describes a user account from a JSON response. Each snake_case key maps onto a property, and the
 * whole record is Parcelable, so it can travel in an Intent or Bundle. Alongside the profile
 * fields, the same object carries a list of account details and a list of errors.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.app.speedwallet.model.response.speed.LogoImages
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these values. For example, objectType reads "account", signupMethod reads
 * "email", and the non-null Longs read 0.
 */
@Parcelize
data class MainResponseUser(
    @SerializedName("created")
    val created: Long = 0L,
    @SerializedName("modified")
    val modified: Long = 0L,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean = false,
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("accounts_details")
    val accountsDetails: List<AccountsDetails>? = arrayListOf(),
    @SerializedName("phone_number")
    val phoneNumber: String? = "",
    @SerializedName("calling_code")
    val callingCode: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("timezone")
    val timezone: String? = "",
    @SerializedName("date_format")
    val dateFormat: String? = "",
    @SerializedName("profile_image")
    val profileImage: String? = "",
    @SerializedName("profile_images")
    val profileImages: LogoImages? = LogoImages(),
    @SerializedName("last_login")
    val lastLogin: Long = 0L,
    @SerializedName("object")
    val objectType: String = "account",
    @SerializedName("errors")
    val errors: List<Errors>? = arrayListOf(),
    @SerializedName("signup_method")
    val signupMethod: String = "email"
) : Parcelable
