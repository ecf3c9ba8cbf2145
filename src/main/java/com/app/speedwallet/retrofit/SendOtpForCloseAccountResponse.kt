/*
 * Requests an OTP for closing the account; it takes no input and returns the service's Response as
 * is.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.response.speed.otpcloseaccount.MainResponseResendOTPCloseAccount

import retrofit2.Response

suspend fun APIRepository.sendOtpForCloseAccountResponse():Response<MainResponseResendOTPCloseAccount> {
        return privateSpeedApiServices.sendOtpForCloseAccount()
    }
