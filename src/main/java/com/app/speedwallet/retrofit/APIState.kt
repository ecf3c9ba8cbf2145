/*
 * Holds an API call's outcome (status, code, untyped payload, message, and optional raw response
 * or error text), created through the companion factories.
 */
package com.app.speedwallet.retrofit

data class APIState(
    val apiStatus: APIStatus,
    val code: Int,
    val data: Any?,
    val message: String?,
    val apiResponse: String?,
    val errorResponse: String?
) {
    companion object {
        fun loading(): APIState {
            // Loading uses code 0 and leaves every other field null, since no response exists yet.
            return APIState(APIStatus.LOADING, 0, null, null, null, null)
        }

        fun success(
            code: Int,
            data: Any?,
            message: String?
        ): APIState {
            return APIState(APIStatus.SUCCESS, code, data, message, null, null)
        }

        fun error(
            code: Int,
            data: Any?,
            message: String?,
            apiResponse: String? = null,
            errorResponse: String? = null
        ): APIState {
            // Only error states can carry apiResponse or errorResponse, and both default to null.
            return APIState(
                APIStatus.ERROR,
                code,
                data,
                message,
                apiResponse,
                errorResponse
            )
        }
    }
}
