/*
 * Holds one withdrawal record and lets it cross Android component boundaries as a Parcelable, with
 * Gson's SerializedName mapping snake_case JSON keys onto the Kotlin properties. A Parcel carries
 * no field names, so the Parcel constructor must read the thirteen values in exactly the order
 * writeToParcel writes them. CREATOR is the hook Android uses to rebuild an instance from a
 * Parcel.
 */
package com.app.speedwallet.model.firestore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WithdrawsCollection(

    @SerializedName("est_fees")
    val estimatedFees: Double = 0.0,

    @SerializedName("failure_reason")
    val failureReason: String? = "",

    @SerializedName("fees")
    val fees: Double = 0.0,

    @SerializedName("modified")
    val modified: Long = 0L,

    @SerializedName("status")
    val status: String,

    @SerializedName("target_amount")
    val targetAmount: Double = 0.0,

    @SerializedName("target_amount_paid")
    val targetAmountPaid: Double = 0.0,

    @SerializedName("target_amount_paid_at")
    val targetAmountPaidAt: Long = 0L,

    @SerializedName("withdraw_method")
    val withdrawMethod: String,

    @SerializedName("withdraw_request")
    val withdrawRequest: String = "",

    @SerializedName("statement_descriptor")
    val statementDescriptor: String? = "",

    @SerializedName("on_chain_tx_explorer_link")
    val onChainTxExplorerLink: String? = "",

    @SerializedName("transaction_hash")
    val transactionHash: String? = ""

) : Parcelable {

    /**
     * Values are read by position, mirroring writeToParcel. The !! on status, withdrawMethod and
     * withdrawRequest throws if the parcel holds null at that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each write must stay aligned with the matching read in the Parcel constructor, so adding or
     * moving a property means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(estimatedFees)
        parcel.writeString(failureReason)
        parcel.writeDouble(fees)
        parcel.writeLong(modified)
        parcel.writeString(status)
        parcel.writeDouble(targetAmount)
        parcel.writeDouble(targetAmountPaid)
        parcel.writeLong(targetAmountPaidAt)
        parcel.writeString(withdrawMethod)
        parcel.writeString(withdrawRequest)
        parcel.writeString(statementDescriptor)
        parcel.writeString(onChainTxExplorerLink)
        parcel.writeString(transactionHash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android framework
         * looks for the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawsCollection> {
            override fun createFromParcel(parcel: Parcel): WithdrawsCollection {
                return WithdrawsCollection(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawsCollection?> {
                return arrayOfNulls(size)
            }
        }
    }

}
