package com.app.speedwallet.retrofit

import com.google.firebase.perf.Trace
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Base of the repositories: runs one call inside its performance trace and turns the Response
 * into an APIState. A 2xx answer gives SUCCESS with the body; any other status gives ERROR whose
 * message (and apiResponse/errorResponse) is the raw error body, i.e. the ErrorResponse JSON the
 * view models parse; a failure to reach the server gives ERROR with the exception's message.
 */
open class ApiResponse {

    suspend fun <T> safeApiCall(
        services: SpeedAPIServices,
        endpoint: String,
        trace: Trace,
        call: suspend () -> Response<T>
    ): APIState {
        trace.start()
        return try {
            val response = call()
            Timber.d("%s: %d", endpoint, response.code())
            if (response.isSuccessful) {
                APIState.success(response.code(), response.body(), response.message())
            } else {
                val body = response.errorBody()?.string()
                APIState.error(response.code(), null, body, body, body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "%s failed", endpoint)
            APIState.error(0, null, e.localizedMessage)
        } finally {
            trace.stop()
        }
    }
}
