/*
 * Turns a finished Ktor HttpResponse into a NetworkResponse. A 200 body is decoded to a
 * JsonElement and handed to the caller's mapper. Any other status has its body read as text and
 * wrapped in a failure holding a NetworkException. Statuses 401, 503, 403, 400 and 404 get fixed
 * error codes, and all other statuses go to parseErrorResponse.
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

private suspend inline fun <T : Any> HttpResponse.handleResponse(
    httpStatement: HttpStatement,
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<T>
): NetworkResponse<T> {
    // The status is logged before the body is read, so the line appears even if decoding later
    // throws.
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${status}")

    // Only a status equal to HttpStatusCode.OK reaches the mapper; every other status becomes a failure.
    if (status == HttpStatusCode.OK) {
        // If the body is not valid JSON, decodeFromString throws, and that exception leaves this
        // function rather than becoming a failure.
        return mapper(format.decodeFromString(JsonElement.serializer(), readText()))
    }

    // The raw body is kept so that each failure branch can put it into the cause's message.
    val bodyText = readText()

    return NetworkResponse.failure(
        when (status.value) {
            401 -> {
                NetworkException(
                    error = ErrorCodes.INVALID_AUTHENTICATION,
                    cause = IllegalStateException(bodyText)
                )
            }
            503 -> {
                NetworkException(
                    error = ErrorCodes.APP_DOWN,
                    cause = IllegalStateException(bodyText)
                )
            }
            403 -> {
                NetworkException(
                    error = ErrorCodes.ACCESS_DENIED,
                    cause = IllegalStateException(bodyText)
                )
            }
            400, 404 -> {
                NetworkException(
                    error = ErrorCodes.INVALID_REQUEST,
                    cause = IllegalStateException(bodyText)
                )
            }
            else -> {
                // A status with no case of its own, such as 500, is parsed from the body text by
                // parseErrorResponse.
                parseErrorResponse(bodyText)
            }
        }
    )
}
