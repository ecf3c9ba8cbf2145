/*
 * Holds the fee_percentage, transaction_code, account_type, target_currency and payment_method
 * values of a response, plus optional errors, and moves them through Parcels. writeToParcel writes
 * the double, then the four strings in declaration order, then the errors block. The private
 * constructor reads them in exactly that sequence, so reordering either side shifts every later
 * value.
 */
package com.app.speedwallet.model.response.speed.getaccountfee

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

data class MainResponseGetAccountFees(
    @SerializedName("fee_percentage")
    val feePercentage: Double = 0.0,
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("account_type")
    val accountType: String = "",
    @SerializedName("target_currency")
    val targetCurrency: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList(),
) : Parcelable {

    // The errors list is preceded by a presence flag: 0 means null
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Errors>(size).apply {
                for (i in 0 until size) add(Errors.createFromParcel(parcel))
            }
        }
    )

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written as they are, but the reader turns any null string into "", so a
        // round trip never yields null for these fields.
        out.writeDouble(this.feePercentage)
        out.writeString(this.transactionCode)
        out.writeString(this.accountType)
        out.writeString(this.targetCurrency)
        out.writeString(this.paymentMethod)
        val errors = this.errors
        if (errors != null) {
            out.writeInt(1)
            out.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainResponseGetAccountFees> {
        override fun createFromParcel(parcel: Parcel): MainResponseGetAccountFees {
            return MainResponseGetAccountFees(parcel)
        }

        /**
         * Parcel calls this for typed arrays, and every slot stays null until it is filled.
         */
        override fun newArray(size: Int): Array<MainResponseGetAccountFees?> {
            return arrayOfNulls(size)
        }
    }


}
