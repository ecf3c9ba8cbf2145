/*
 * Describes a payment to create, with its amount, currencies, lifetime, descriptor, accepted
 * methods, description and optional metadata, keyed for Gson by the SerializedName values.
 * Parcelling writes the fields in declaration order, with a presence flag before the metadata, and
 * the private constructor reads them back in that same order.
 */
package com.app.speedwallet.model.request.speed.createpayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainRequestCreatePayment (
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ttl")
    val ttl: Long,
    @SerializedName("statement_descriptor")
    val statementDescriptor: String,
    @SerializedName("target_currency")
    val targetCurrency: String,
    @SerializedName("payment_methods")
    val paymentMethods:  List<String> = arrayListOf(),
    @SerializedName("description")
    val description: String,
    @SerializedName("metadata")
    val cpMetadata: CPMetadata? = CPMetadata(),
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MainRequestCreatePayment> {
        override fun createFromParcel(parcel: Parcel): MainRequestCreatePayment {
            return MainRequestCreatePayment(parcel)
        }

        override fun newArray(size: Int): Array<MainRequestCreatePayment?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Every string and the method list use !!, so any of them stored as null throws here. The flag
     * read last decides whether CPMetadata consumes the next string.
     */
    private constructor(parcel: Parcel) : this(
        amount = parcel.readDouble(),
        currency = parcel.readString()!!,
        ttl = parcel.readLong(),
        statementDescriptor = parcel.readString()!!,
        targetCurrency = parcel.readString()!!,
        paymentMethods = parcel.createStringArrayList()!!,
        description = parcel.readString()!!,
        cpMetadata = if(parcel.readInt() == 0) null else CPMetadata.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeLong(ttl)
        parcel.writeString(statementDescriptor)
        parcel.writeString(targetCurrency)
        parcel.writeStringList(paymentMethods)
        parcel.writeString(description)
        // For a null cpMetadata only 0 is written, and the reader returns null without reading
        // further. Otherwise 1 is written, followed by the metadata's own single string.
        if(cpMetadata == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cpMetadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
