/*
 * Holds one withdrawal record whose fields are named after snake_case JSON keys through Gson's
 * SerializedName, and is Parcelable so it can be passed between Android components. The default
 * values apply only when the class is built in Kotlin code. objectType, status, currency,
 * targetCurrency and withdrawMethod have no defaults, so such callers must always pass them. The
 * nullable fields can hold null as well as their empty or zero defaults.
 */
package com.app.speedwallet.model.response.speed.fetchwithdraw

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so LnPay must be a type
 * that Parcelize can write.
 */
@Parcelize
data class MainResponseFetchWithdraw(
    @SerializedName("id") val id: String = "",
    @SerializedName("object") val objectType: String,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("currency") val currency: String,
    @SerializedName("fees") val fees: Double? = 0.0,
    @SerializedName("est_fees") val estFees: Double = 0.0,
    @SerializedName("exchange_rate") val exchangeRate: Double = 0.0,
    @SerializedName("conversion") val conversion: Double = 0.0,
    @SerializedName("target_amount") val targetAmount: Double = 0.0,
    @SerializedName("target_currency") val targetCurrency: String,
    @SerializedName("target_amount_paid") val targetAmountPaid: Double = 0.0,
    @SerializedName("target_amount_paid_at") val targetAmountPaidAt: Long? = 0L,
    @SerializedName("withdraw_method") val withdrawMethod: String,
    @SerializedName("withdraw_request") val withdrawRequest: String = "",
    @SerializedName("transaction_id") val transactionId: String? = "",
    @SerializedName("statement_descriptor") val statementDescriptor: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("on_chain_tx_explorer_link") val onChainTxExplorerLink: String? = "",
    @SerializedName("ln_pay") val lnPay: LnPay? = LnPay(),
    @SerializedName("created") val created: Long = 0L,
    @SerializedName("modified") val modified: Long = 0L,
    @SerializedName("payment_preimage") val paymentPreimage: String? = ""
) : Parcelable
