/*
 * Runs one of two login phone-MFA calls, chosen by the endpoint string, and emits the wrapped
 * result into the calling flow. Each branch makes a Firebase Performance trace named after its
 * endpoint and passes the service, endpoint and trace to safeApiCall, whose lambda makes the
 * request.
 */
package com.app.speedwallet.retrofit

import com.app.speedwallet.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<APIState>.verifyOTPAfterLoginFlow(
    apiEndPoint: String,
    apiRepository: APIRepository,
    loginVerifyOTPMainRequest: MainRequestVerifyOTPLogin
) {
    // Any other endpoint emits nothing
    when (apiEndPoint) {
        "login/mfa/phone-number/verify-otp" -> {
            val loginVerifyOTPTrace =
                Firebase.performance.newTrace("login/mfa/phone-number/verify-otp")
            // A matching endpoint yields exactly one emitted APIState; an unknown one returns
            // without emitting, so collectors must not wait for a value.
            emit(
                apiRepository.safeApiCall(
                    apiRepository.privateSpeedApiServices,
                    "login/mfa/phone-number/verify-otp",
                    loginVerifyOTPTrace
                ) {
                    apiRepository.privateSpeedApiServices.loginMFAPhoneNumberVerifyOTP(
                        loginVerifyOTPMainRequest
                    )
                })
        }

        "login/mfa/phone-number/verify" -> {
            val resendMFAOTPTrace = Firebase.performance
                .newTrace("login/mfa/phone-number/verify")
            emit(
                apiRepository.safeApiCall(
                    apiRepository.privateSpeedApiServices,
                    "login/mfa/phone-number/verify",
                    resendMFAOTPTrace
                ) {
                    // This endpoint reuses the OTP request type, so callers build
                    // MainRequestVerifyOTPLogin for both branches.
                    apiRepository.privateSpeedApiServices.loginMFAPhoneNumberVerify(
                        loginVerifyOTPMainRequest
                    )
                })
        }
    }
}
