/*
 * Holds an exchange-rate response read from JSON: a lowest and highest rate between a currency and
 * a target currency, plus an optional list of errors. It is Parcelable so it can travel between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order. The error list is nested by handing each entry to Errors' own parcel methods.
 */
package com.app.speedwallet.model.response.speed.exchangerate

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseExchangeRate(
    @SerializedName("target_lowest_rate")
    val targetLowestRate: Double = 0.0,
    @SerializedName("target_highest_rate")
    val targetHighestRate: Double = 0.0,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("target_currency")
    val targetCurrency: String,
    @SerializedName("errors")
    val errors: List<Errors>? = mutableListOf()
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match the reads in createFromParcel exactly, since swapping
        // any two writes shifts every later value.
        parcel.writeDouble(targetLowestRate)
        parcel.writeDouble(targetHighestRate)
        parcel.writeString(currency)
        parcel.writeString(targetCurrency)
        // presence flag, then the size and each entry
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<MainResponseExchangeRate> {
        override fun createFromParcel(parcel: Parcel): MainResponseExchangeRate {
            val targetLowestRate = parcel.readDouble()
            val targetHighestRate = parcel.readDouble()
            // The !! throws if the parcel holds a null string, which a matching write of this
            // non-null field does not produce.
            val currency = parcel.readString()!!
            val targetCurrency = parcel.readString()!!
            val errorsList: ArrayList<Errors>?
            if (parcel.readInt() == 0) {
                errorsList = null
            } else {
                val size = parcel.readInt()
                errorsList = ArrayList(size)
                repeat(size) {
                    // Each entry reads on from where the previous one stopped in the parcel.
                    errorsList.add(Errors.CREATOR.createFromParcel(parcel))
                }
            }

            return MainResponseExchangeRate(
                targetLowestRate,
                targetHighestRate,
                currency,
                targetCurrency,
                errorsList
            )
        }

        override fun newArray(size: Int): Array<MainResponseExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
