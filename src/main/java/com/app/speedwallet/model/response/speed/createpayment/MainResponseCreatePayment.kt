/*
 * Holds a create-payment response whose fields are filled from the JSON keys named in the Gson
 * SerializedName annotations, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and the Parcel constructor reads them
 * back in exactly that sequence, so any added, removed or reordered field must change both places
 * together. Nullable numbers, nested objects and object lists are each preceded by an int flag, 0
 * for null and 1 for present, while strings and the string list carry their own null marker.
 */
package com.app.speedwallet.model.response.speed.createpayment

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.request.speed.createpayment.CPMetadata
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName
import app.util.Clock

/**
 * The Parcel constructor applies !! to id, objectType, status, currency and targetCurrency, so
 * those five must be non-null whenever an instance is written to a Parcel.
 */
data class MainResponseCreatePayment(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("object")
    val objectType: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("amount")
    val amount: Double = 0.0,

    @SerializedName("exchange_rate")
    val exchangeRate: Double = 0.0,

    @SerializedName("target_currency")
    val targetCurrency: String,

    @SerializedName("target_amount")
    val targetAmount: Double = 0.0,

    @SerializedName("target_amount_paid")
    val targetAmountPaid: Double? = 0.0,

    @SerializedName("target_amount_paid_at")
    val targetAmountPaidAt: Long? = 0,

    @SerializedName("target_amount_paid_by")
    val targetAmountPaidBy: String? = "",

    @SerializedName("confirmations")
    val confirmations: Int? = 0,

    @SerializedName("on_chain_tx_explorer_link")
    val onchainTxExplorerLink: String? = "",

    @SerializedName("payment_methods")
    val paymentMethods: MutableList<String>? = mutableListOf(),

    @SerializedName("withdraw_method")
    val withdrawMethod: String? = "",

    @SerializedName("withdraw_request")
    val withdrawRequest: String? = "",

    @SerializedName("payment_method_options")
    val paymentMethodOptions: PaymentMethodOptions? = PaymentMethodOptions(),

    @SerializedName("transfers")
    val transfers: MutableList<Transfers>? = mutableListOf(),

    @SerializedName("ttl")
    val ttl: Long = 0,

    @SerializedName("expires_at")
    val expiresAt: Long = 0,

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("statement_descriptor")
    val statementDescriptor: String? = "",

    @SerializedName("speed_fee")
    val speedFee: SpeedFee? = SpeedFee(),

    @SerializedName("metadata")
    val metadata: CPMetadata? = CPMetadata(),

    @SerializedName("created")
    val created: Long = 0,

    @SerializedName("modified")
    val modified: Long = 0,

    @SerializedName("errors")
    val errors: MutableList<Errors>? = mutableListOf(),

    @SerializedName("message")
    val message: String?,

    @SerializedName("payment_preimage")
    val paymentPreimage: String? = ""
) : Parcelable {
    // Passes the created timestamp unchanged to Clock.formatDate with a day/month/year pattern
    // followed by a 12-hour clock time and an AM/PM marker.
    fun getPaymentDate(): String {
        return Clock.formatDate("dd/MM/yyyy, hh:mm a", created)
    }

    // Reads values positionally, matching writeToParcel one call at a time; a single extra or
    // missing read shifts every later field.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentMethodOptions.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Elements are written one after another after the size, without per-item markers
            val size = parcel.readInt()
            // The size written just before the elements is used as the initial capacity, and each
            // Transfers.CREATOR call must consume exactly what Transfers.writeToParcel produced,
            // or every later field is misread.
            val list = ArrayList<Transfers>(size)
            repeat(size) {
                list.add(Transfers.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SpeedFee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CPMetadata.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // Mirrors the errors block in writeToParcel: flag, then size, then each Errors element
            // in list order.
            val size = parcel.readInt()
            val list = ArrayList<Errors>(size)
            repeat(size) {
                list.add(Errors.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    )

    // Returns 0 because no field needs the special-content flag, such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectType)
        parcel.writeString(status)
        parcel.writeString(currency)
        parcel.writeDouble(amount)
        parcel.writeDouble(exchangeRate)
        parcel.writeString(targetCurrency)
        parcel.writeDouble(targetAmount)
        // For example, targetAmountPaid = 12.5 writes 1 followed by 12.5, while null writes only 0
        // and the reader then skips its readDouble call.
        if (targetAmountPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(targetAmountPaid)
        }
        if (targetAmountPaidAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetAmountPaidAt)
        }
        parcel.writeString(targetAmountPaidBy)
        if (confirmations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirmations)
        }
        parcel.writeString(onchainTxExplorerLink)
        // No flag is written here because writeStringList encodes a null list itself, and
        // createStringArrayList gives back null for it.
        parcel.writeStringList(paymentMethods)
        parcel.writeString(withdrawMethod)
        parcel.writeString(withdrawRequest)
        // The nested object writes its own fields in place, and the reader decodes them with
        // PaymentMethodOptions.CREATOR right after the flag.
        if (paymentMethodOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethodOptions.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 and then size 0, so it comes back as an empty ArrayList rather
        // than null.
        if (transfers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transfers.size)
            transfers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(ttl)
        parcel.writeLong(expiresAt)
        parcel.writeString(description)
        parcel.writeString(statementDescriptor)
        if (speedFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            speedFee.writeToParcel(parcel, flags)
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        parcel.writeLong(created)
        parcel.writeLong(modified)
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The last two strings are written without flags, and the reader leaves them nullable, so
        // a null message or paymentPreimage comes back as null.
        parcel.writeString(message)
        parcel.writeString(paymentPreimage)
    }

    // The companion object must be named CREATOR and implement Parcelable.Creator so Android can
    // rebuild instances; newArray returns an array of the requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<MainResponseCreatePayment> {
        override fun createFromParcel(parcel: Parcel): MainResponseCreatePayment {
            return MainResponseCreatePayment(parcel)
        }

        override fun newArray(size: Int): Array<MainResponseCreatePayment?> {
            return arrayOfNulls(size)
        }
    }
}
