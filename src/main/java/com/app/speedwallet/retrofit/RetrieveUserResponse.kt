/*
 * Loads the current user and passes the service's Response back without unwrapping or checking it.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.user.MainResponseUser

import retrofit2.Response

suspend fun APIRepository.retrieveUserResponse(): Response<MainResponseUser> {
        return privateSpeedApiServices.retrieveUser()
    }
