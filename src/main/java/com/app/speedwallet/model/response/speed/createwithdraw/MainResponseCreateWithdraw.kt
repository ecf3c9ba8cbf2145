/*
 * Holds the reply to a create-withdraw request: Gson fills the fields from the JSON keys in the
 * SerializedName annotations, and Parcelable lets Android pass the object between components.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so any added, removed or reordered field must change in both places.
 * The errors list carries a presence flag, so null and empty stay distinct across the round trip.
 */
package com.app.speedwallet.model.response.speed.createwithdraw

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

/**
 * Non-null String fields without defaults must be supplied by the caller; nullable String fields
 * default to an empty string rather than null.
 */
data class MainResponseCreateWithdraw(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("object")
    val objectType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("fees")
    val fees: Double = 0.0,
    @SerializedName("exchange_rate")
    val exchangeRate: Double = 0.0,
    @SerializedName("target_amount")
    val targetAmount: Double = 0.0,
    @SerializedName("target_currency")
    val targetCurrency: String,
    @SerializedName("target_amount_paid")
    val targetAmountPaid: Double = 0.0,
    @SerializedName("target_amount_paid_at")
    val targetAmountPaidAt: Long = 0,
    @SerializedName("withdraw_method")
    val withdrawMethod: String,
    @SerializedName("withdraw_request")
    val withdrawRequest: String = "",
    @SerializedName("statement_descriptor")
    val statementDescriptor: String? = "",
    @SerializedName("failure_reason")
    val failureReason: String? = "",
    @SerializedName("transaction_id")
    val transactionId: String? = "",
    @SerializedName("on_chain_tx_explorer_link")
    val onChainTxExplorerLink: String? = "",
    @SerializedName("created")
    val created: Long = 0,
    @SerializedName("modified")
    val modified: Long = 0,
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Each write here pairs with the read at the same position in createFromParcel, because Parcel
     * stores values by position only.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(objectType)
            writeString(status)
            writeDouble(amount)
            writeString(currency)
            writeDouble(fees)
            writeDouble(exchangeRate)
            writeDouble(targetAmount)
            writeString(targetCurrency)
            writeDouble(targetAmountPaid)
            writeLong(targetAmountPaidAt)
            writeString(withdrawMethod)
            writeString(withdrawRequest)
            writeString(statementDescriptor)
            writeString(failureReason)
            writeString(transactionId)
            writeString(onChainTxExplorerLink)
            writeLong(created)
            writeLong(modified)
            // Presence flag first, then size and items when the list exists
            if (errors == null) writeInt(0)
            else {
                // A flag of 1 is followed by the size and then each item; for two errors the
                // parcel holds 1, 2, and then two Errors records.
                writeInt(1)
                writeInt(errors.size)
                errors.forEach {
                    // Each item writes itself, and createFromParcel reads it back with
                    // Errors.CREATOR, so those two Errors methods must agree with each other.
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MainResponseCreateWithdraw> = object :
            android.os.Parcelable.Creator<MainResponseCreateWithdraw> {
            override fun createFromParcel(source: Parcel): MainResponseCreateWithdraw {
                with(source) {
                    // The arguments follow the write order. Non-null fields use !!, so reading
                    // throws if a null was written for any of them.
                    return MainResponseCreateWithdraw(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readDouble(),
                        readString()!!,
                        readDouble(),
                        readDouble(),
                        readDouble(),
                        readString()!!,
                        readDouble(),
                        readLong(),
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readLong(),
                        readLong(),
                        if (readInt() == 0) null else {
                            // A flag of 1 followed by a size of 0 yields an empty list, not null.
                            val errorsSize = readInt()
                            val errorsList = ArrayList<Errors>(errorsSize)
                            for (i in 0 until errorsSize) {
                                val error = Errors.CREATOR.createFromParcel(source)
                                errorsList.add(error)
                            }
                            errorsList

                        }
                    )
                }
            }

            // Android uses this to build typed arrays when it unparcels arrays of this class.
            override fun newArray(size: Int): Array<MainResponseCreateWithdraw?> {
                return arrayOfNulls(size)
            }
        }
    }
}
