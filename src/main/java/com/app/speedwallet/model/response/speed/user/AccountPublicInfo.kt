/*
 * Holds an account's public business profile, filled by Gson from the JSON keys in the
 * SerializedName annotations, and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back by position
 * in that same order. Any field that is added, removed or reordered must change both methods
 * together. The optional branding object is written after an int flag that says whether it is
 * present.
 */
package com.app.speedwallet.model.response.speed.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AccountPublicInfo(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("account_id")
    val accountId: String = "",
    @SerializedName("object")
    val objectType: String,
    @SerializedName("business_name")
    val businessName: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String? = "",
    @SerializedName("calling_code")
    val callingCode: String? = "",
    @SerializedName("email_customers_show_phone")
    val emailCustomersShowPhone: Boolean = false,
    @SerializedName("line1")
    val line1: String? = "",
    @SerializedName("line2")
    val line2: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("postal_code")
    val postalCode: String? = "",
    @SerializedName("business_url")
    val businessUrl: String? = "",
    @SerializedName("support_url")
    val supportUrl: String? = "",
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String? = "",
    @SerializedName("terms_of_service_url")
    val termsOfServiceUrl: String? = "",
    @SerializedName("branding")
    val branding: Branding? = null,
    @SerializedName("created")
    val created: Long = 0L,
    @SerializedName("modified")
    val modified: Long = 0L
) : Parcelable {

    /**
     * Writes every field in declaration order; the nullable strings go through writeString, which
     * also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(objectType)
        parcel.writeString(businessName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(callingCode)
        // Stored as 1 for true and 0 for false; the reader treats any nonzero int as true.
        parcel.writeInt(if (emailCustomersShowPhone) 1 else 0)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(businessUrl)
        parcel.writeString(supportUrl)
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(termsOfServiceUrl)
        // Presence flag precedes the optional branding payload
        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Branding is written inline with no class name, so the reader must call
            // Branding's CREATOR directly instead of a generic Parcelable read.
            branding.writeToParcel(parcel, flags)
        }
        // These timestamps come after the variable-length branding block, so the reader reaches
        // them only if the branding write and read consume exactly the same values; any mismatch
        // there would shift both longs.
        parcel.writeLong(created)
        parcel.writeLong(modified)
    }

    /**
     * Returns 0, which flags no special contents such as file descriptors in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountPublicInfo> {
        /**
         * Passes the values to the constructor by position, in write order. For example, the
         * eighth argument is the int written for emailCustomersShowPhone, turned back into a
         * Boolean. id, accountId, objectType, businessName, email and country are read with !!, so
         * a null string in any of those positions throws.
         */
        override fun createFromParcel(parcel: Parcel): AccountPublicInfo {
            return AccountPublicInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Branding>().createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcel fills when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<AccountPublicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
