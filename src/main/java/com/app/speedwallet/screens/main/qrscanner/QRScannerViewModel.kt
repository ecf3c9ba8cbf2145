package com.app.speedwallet.screens.main.qrscanner

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

/**
 * Shares loading and reload behaviour with the other screens through the base view model.
 */
class QRScannerViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {
    /** Whether the scanner is enabled in the QR Scanner screen. */
    val scanEnabled = MutableLiveData(true)

    /** Reloads through the base view model. */
    fun retry() {
        // Lets the screen's retry action reset the base view model's loads.
        resetAll()
    }
}
