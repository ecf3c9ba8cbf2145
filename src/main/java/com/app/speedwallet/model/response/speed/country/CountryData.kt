/*
 * Describes one country parsed by Gson from the country response and passes it between components
 * through Android Parcels. Values are written and read by position, with no tags, so writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.app.speedwallet.model.response.speed.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryData(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("short_name")
    val shortName: String? = "",
    @SerializedName("country_flag")
    val countryFlag: String? = "",
    @SerializedName("iso2")
    val iso2: String,
    @SerializedName("calling_code")
    val callingCode: String = "",
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("preferred_currency_code")
    val preferredCurrencyCode: String,
) : Parcelable {
    /**
     * readString()!! on iso2, callingCode and preferredCurrencyCode throws NullPointerException if
     * the parcel holds null in that slot. shortName, countryFlag and currencyCode accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is id, shortName, countryFlag, iso2, callingCode, currencyCode,
        // preferredCurrencyCode. The constructor reads exactly this sequence.
        parcel.writeLong(id)
        parcel.writeString(shortName)
        parcel.writeString(countryFlag)
        parcel.writeString(iso2)
        parcel.writeString(callingCode)
        parcel.writeString(currencyCode)
        parcel.writeString(preferredCurrencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryData> {
        override fun createFromParcel(parcel: Parcel): CountryData {
            return CountryData(parcel)
        }

        override fun newArray(size: Int): Array<CountryData?> {
            return arrayOfNulls(size)
        }
    }

}
