/*
 * Maps an HttpResponse to a NetworkResponse in one pass. The status is logged first. A 200
 * response is decoded from JSON and handed to the mapper. Every other status becomes a failure,
 * with the body text kept inside an IllegalStateException cause.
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

private suspend inline fun <T : Any> HttpResponse.handleJsonResponse(
    httpStatement: HttpStatement,
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<T>
): NetworkResponse<T> {
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${status}")

    // Only an exact match with HttpStatusCode.OK is passed to the mapper; anything else fails.
    if (status == HttpStatusCode.OK) {
        // Malformed JSON makes decodeFromString throw out of this function instead of producing a
        // failure value.
        return mapper(format.decodeFromString(JsonElement.serializer(), readText()))
    }

    val bodyText = readText()

    return NetworkResponse.failure(
        when (status.value) {
            // The body text becomes the cause's message, so the server's reply stays visible in
            // logs and stack traces.
            401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(bodyText))
            503 -> NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(bodyText))
            403 -> NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(bodyText))
            // 400 and 404 share one branch, so both report INVALID_REQUEST.
            400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(bodyText))
            else -> {
                // Codes not listed above, such as 502, depend on parseErrorResponse to build the
                // exception from the body.
                parseErrorResponse(bodyText)
            }
        }
    )
}
