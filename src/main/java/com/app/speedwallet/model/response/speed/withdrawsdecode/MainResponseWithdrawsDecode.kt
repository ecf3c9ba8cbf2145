/*
 * Holds a decoded withdraw request read from JSON, where Gson's SerializedName maps each property
 * to its snake_case key. It is also a Parcelable, so it can be passed between Android processes or
 * components. writeToParcel flattens the fields into a Parcel in constructor order, and the nested
 * Creator rebuilds an instance by reading them back in that same order. CREATOR exposes that
 * Creator to the framework. Each nullable number, the Boolean and the error list are preceded by a
 * presence flag, so a null value survives the round trip.
 */
package com.app.speedwallet.model.response.speed.withdrawsdecode

import android.os.Parcel
import android.os.Parcelable
import com.app.speedwallet.model.response.speed.Errors
import com.google.gson.annotations.SerializedName

/**
 * Only withdrawMethod has no default, so Kotlin callers must always supply it; every other
 * property can be omitted.
 */
data class MainResponseWithdrawsDecode(
    @SerializedName("withdraw_method")
    val withdrawMethod: String,

    @SerializedName("withdraw_request")
    val withdrawRequest: String = "",

    @SerializedName("bech32")
    val bech32: Boolean? = false,

    @SerializedName("network")
    val network: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("public_key")
    val publicKey: String? = "",

    @SerializedName("hash_data")
    val hashData: String? = "",

    @SerializedName("payment_hash")
    val paymentHash: String? = "",

    @SerializedName("created")
    val created: Long? = 0,

    @SerializedName("ttl")
    val ttl: Long? = 0,

    @SerializedName("expires_at")
    val expiresAt: Long? = 0,

    @SerializedName("min_sendable")
    val minSendable: Double? = 0.0,

    @SerializedName("max_sendable")
    val maxSendable: Double? = 0.0,

    @SerializedName("comment_allowed")
    val commentAllowed: Int? = 0,

    @SerializedName("callback")
    val callback: String? = "",

    @SerializedName("tag")
    val tag: String? = "",

    @SerializedName("payee")
    val payee: String? = "",

    @SerializedName("k1")
    val k1: String? = "",

    @SerializedName("default_description")
    val defaultDescription: String? = "",

    @SerializedName("min_withdrawable")
    val minWithdrawable: Double? = 0.0,

    @SerializedName("max_withdrawable")
    val maxWithdrawable: Double? = 0.0,

    @SerializedName("errors")
    val errors: MutableList<Errors>? = mutableListOf(),

) : Parcelable {

    // Fields are written by position with no keys. Adding, removing or reordering a property means
    // changing this method and createFromParcel together, or every later field is misread.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(withdrawMethod)
        out.writeString(withdrawRequest)
        // A null writes only the flag 0; a value writes 1 and then the value. For example, bech32
        // = true writes 1, 1, while bech32 = null writes just 0.
        if (bech32 == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (bech32) 1 else 0)
        }
        out.writeString(network)
        out.writeString(type)
        // amount = 2.5 writes the int 1 then the double 2.5; a null amount writes only 0, and the
        // reader then skips its readDouble.
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(description)
        out.writeString(publicKey)
        out.writeString(hashData)
        out.writeString(paymentHash)
        // created, ttl and expiresAt each carry their own flag, so any one of them can be null on
        // its own without shifting the others.
        if (created == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(created)
        }
        if (ttl == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(ttl)
        }
        if (expiresAt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(expiresAt)
        }
        if (minSendable == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(minSendable)
        }
        if (maxSendable == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(maxSendable)
        }
        if (commentAllowed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(commentAllowed)
        }
        out.writeString(callback)
        out.writeString(tag)
        out.writeString(payee)
        out.writeString(k1)
        out.writeString(defaultDescription)
        if (minWithdrawable == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(minWithdrawable)
        }
        if (maxWithdrawable == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(maxWithdrawable)
        }
        // A null list writes 0; otherwise it writes 1, the count, then each Errors element writes
        // itself. An empty list therefore gives 1, 0 and comes back as an empty list rather than
        // null.
        if (errors == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(out, flags)
            }
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MainResponseWithdrawsDecode> {
        /**
         * Arguments are read by position in exactly the order writeToParcel wrote them. The two
         * non-null strings fall back to an empty string if the parcel yields null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MainResponseWithdrawsDecode(parcel.readString() ?: "",
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else arrayListOf<Errors>().apply {
                    // Reads the count written by writeToParcel, then rebuilds that many Errors
                    // from the same parcel. The result is an ArrayList, which satisfies the
                    // MutableList type.
                    repeat(parcel.readInt()) {
                        this += Errors.createFromParcel(parcel)
                    }
                })

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * fills.
         */
        override fun newArray(size: Int): Array<MainResponseWithdrawsDecode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MainResponseWithdrawsDecode> = Creator()
    }
}
