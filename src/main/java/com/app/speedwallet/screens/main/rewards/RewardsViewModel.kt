/*
 * Exposes one read-only LiveData message for a rewards screen, seeded with a fixed string, and
 * keeps the mutable backing field private.
 */
package com.app.speedwallet.screens.main.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel

class RewardsViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    private val mutableMessage = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }

    val message: LiveData<String> = mutableMessage

}
