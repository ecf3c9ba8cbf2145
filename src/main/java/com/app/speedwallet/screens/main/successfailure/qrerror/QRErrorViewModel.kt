/*
 * Backs the QR error screen; this class itself only adds onHostStopped, which the activity calls
 * from onStop so that resetAll runs.
 */
package com.app.speedwallet.screens.main.successfailure.qrerror

import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QRErrorViewModel @Inject constructor(
    apiRepository: APIRepository
) : BaseViewModel(apiRepository) {
    fun onHostStopped() {
        resetAll()
    }
}
