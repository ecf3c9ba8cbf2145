package com.app.speedwallet.screens.base

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Outcome of one call as BaseViewModel reads it: the body of a 2xx answer, the HTTP error whose
 * body holds the ErrorResponse JSON, or the exception that stopped the call.
 */
sealed class NetworkResult<T>(val code: Int) {
    class Success<T>(code: Int, val data: T?) : NetworkResult<T>(code)

    class Error<T>(private val response: Response<T>) : NetworkResult<T>(response.code()) {
        fun errorBody(): ResponseBody? = response.errorBody()
    }

    class Exception<T>(code: Int, val e: Throwable?) : NetworkResult<T>(code)
}
