/*
 * Sends a classified payment request to its next screen and shapes on-chain requests before the
 * server decodes them. The scanner and manual-entry screens call decodeRequest before asking for a
 * decode. They then pass the server's result, with the method and data they kept, to
 * openDecodedRequest. openQrError handles both the error branch and data that the classifier
 * rejected. Each launcher asks the caller to finish before it starts the next screen, unless the
 * caller is MainActivity.
 */
package com.app.speedwallet.screens.main.qrscanner

import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.R
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.showCryptoAmount
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.withdrawsdecode.MainResponseWithdrawsDecode
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity
import com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity

/**
 * Opens the screen for a withdraw-decode result of [data]: an LNURL-withdraw code goes to the
 * receive screen, every other request to the send screen, and an error to the QR error screen
 * (which registers the failed data). The calling screen closes, except MainActivity, which hosts
 * the tabs.
 */
internal fun AppCompatActivity.openDecodedRequest(result: Pair<Int, Any>, method: String, data: String) {
    // finish() only schedules the close, so the launch below still runs from this activity.
    if (this !is MainActivity) finish()
    // Only the payload type picks the branch; result.first is never read. Any payload that is not
    // a decode result goes to the error screen. A non-ErrorResponse payload, or one with no
    // errors, gives an empty message.
    when (val decoded = result.second) {
        is MainResponseWithdrawsDecode -> if (decoded.withdrawMethod == "lnurl_withdraw" || decoded.tag == "withdrawRequest") {
            launchActivity(ReceiveWeldaRixActivity::class.java) {
                putParcelable("WITHDRAW_DECODE", decoded)
                // When the decode carries an empty withdrawRequest, the raw scanned or typed data
                // is handed over instead.
                putString("WELDARIX", decoded.withdrawRequest.ifEmpty { data })
            }
        } else {
            launchActivity(SendPaymentsActivity::class.java) {
                putParcelable("WITHDRAW_DECODE", decoded)
                putString("PAYMENT_METHOD", method)
            }
        }

        else -> openQrError(method, data, (decoded as? ErrorResponse)?.errors?.firstOrNull()?.message.orEmpty())
    }
}

/**
 * The request to decode for a classified [request]: an on-chain address keeps the BTC amount its
 * request named, in the form of the app's own receive QR, so the send screen shows it fixed.
 */
internal fun AppCompatActivity.decodeRequest(method: String, request: String, amount: Double) =
    if (method == "ONCHAIN" && amount > 0) getString(R.string.bitcoin_onchain_qr_format, request, amount.showCryptoAmount(false)) else request

/** The QR error screen for data that is not a payment request, or whose decoding failed. */
internal fun AppCompatActivity.openQrError(method: String, data: String, message: String = "") {
    if (this !is MainActivity) finish()
    launchActivity(QRErrorActivity::class.java) {
        putString("QR_ERROR_MESSAGE", message)
        // The raw data goes under this key whether it was scanned, typed or pasted.
        putString("QR_CLIPBOARD_DATA", data)
        putString("QR_DATA_METHOD", method)
        putBoolean("REGISTER_WITHDRAW_FAILED_DATA", true)
    }
}
