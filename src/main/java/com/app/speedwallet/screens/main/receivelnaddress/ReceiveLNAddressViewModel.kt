/*
 * Adds no state or behaviour of its own; everything comes from BaseViewModel, built with the given
 * repository.
 */
package com.app.speedwallet.screens.main.receivelnaddress

import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

class ReceiveLNAddressViewModel(
    apiRepository: APIRepository
) : BaseViewModel(apiRepository)
