/*
 * Decodes and maps a 200 response, and converts every other status into a failed NetworkResponse.
 * Statuses 401, 503, 403, 400 and 404 have fixed error codes. Any other status is handed to
 * parseErrorResponse along with the body text.
 */
package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.format
import io.ktor.client.statement.readText
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement

private suspend inline fun <T : Any> HttpResponse.readNetworkResponse(
    httpStatement: HttpStatement,
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<T>
): NetworkResponse<T> {
    // Logging comes before any body read, so a request that later fails to decode is still logged
    // with its status.
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${status}")

    // Only the status equal to HttpStatusCode.OK is decoded and mapped; all others fail.
    if (status == HttpStatusCode.OK) {
        // The mapper receives a parsed JsonElement, not the raw text. Invalid JSON throws here
        // rather than producing a failure.
        return mapper(format.decodeFromString(JsonElement.serializer(), readText()))
    }

    val bodyText = readText()

    return NetworkResponse.failure(
        when (status.value) {
            401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(bodyText))
            503 -> NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(bodyText))
            403 -> NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(bodyText))
            400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(bodyText))
            else -> {
                // For an unlisted status, such as 500, the error is built by parseErrorResponse
                // from the body text.
                parseErrorResponse(bodyText)
            }
        }
    )
}
