/*
 * Fetches the account tier for the given asset, which is forwarded to the service unchanged.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.accounttier.AccountTier

import retrofit2.Response

suspend fun APIRepository.rewardAccountTierResponse(asset: String): Response<AccountTier> {
    return privateSpeedApiServices.rewardAccountTier(asset)
}
