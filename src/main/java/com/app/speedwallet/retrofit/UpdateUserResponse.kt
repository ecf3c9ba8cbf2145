/*
 * Sends user changes and returns a MainResponseUser, the same type retrieveUserResponse yields, so
 * callers can handle both results alike.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.updateuser.MainRequestUpdateUser
import com.app.speedwallet.model.response.speed.user.MainResponseUser

import retrofit2.Response

suspend fun APIRepository.updateUserResponse(mainRequestUpdateUser: MainRequestUpdateUser): Response<MainResponseUser> {
        return privateSpeedApiServices.updateUser(mainRequestUpdateUser)
    }
