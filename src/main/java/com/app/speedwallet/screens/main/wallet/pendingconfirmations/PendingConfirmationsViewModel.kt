package com.app.speedwallet.screens.main.wallet.pendingconfirmations

import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

class PendingConfirmationsViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    /**
     * Delegates to the shared reload in the base view model.
     */
    fun refresh() {
        refreshData()
    }
}
