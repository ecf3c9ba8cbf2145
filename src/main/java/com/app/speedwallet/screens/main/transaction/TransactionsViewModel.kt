/*
 * A screen view model that only passes the API repository to BaseViewModel.
 */
package com.app.speedwallet.screens.main.transaction

import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

class TransactionsViewModel(
    apiRepository: APIRepository
) : BaseViewModel(apiRepository)
