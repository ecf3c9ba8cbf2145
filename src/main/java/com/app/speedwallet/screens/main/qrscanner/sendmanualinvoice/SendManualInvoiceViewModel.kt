package com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

/**
 * Holds the manually entered invoice, starting empty, and reuses the base reload for retries.
 */
class SendManualInvoiceViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {
    /** Holds the invoice text. */
    val invoiceText = MutableLiveData("")

    /** Reloads through the base view model. */
    fun retry() {
        // Lets the screen's retry action reset the base view model's loads.
        resetAll()
    }
}
