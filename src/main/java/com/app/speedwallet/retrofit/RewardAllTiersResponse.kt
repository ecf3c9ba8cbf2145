/*
 * Fetches every tier for one asset; callers must check isSuccessful and body themselves, since
 * nothing is unwrapped here.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.accounttier.MainResponseAllTier

import retrofit2.Response

suspend fun APIRepository.rewardAllTiersResponse(asset: String):Response<MainResponseAllTier> {
    return privateSpeedApiServices.rewardAllTiers(asset)
}
