/*
 * Adds a suspending APIRepository call with no parameters that calls firebaseTokenForAccount and
 * returns the raw Response.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.firebasetokenaccount.MainResponseFirebaseTokenAccount

import retrofit2.Response

suspend fun APIRepository.firebaseTokenAccountResponse(): Response<MainResponseFirebaseTokenAccount> {
    return privateSpeedApiServices.firebaseTokenForAccount()
}
