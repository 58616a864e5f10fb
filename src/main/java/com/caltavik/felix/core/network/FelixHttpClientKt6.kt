/*
 * Turns an HttpResponse into a NetworkResponse. It decodes a 200 body to JSON for the mapper and
 * maps other statuses to NetworkException failures.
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

@PublishedApi
internal suspend inline fun <T : Any> HttpResponse.processResponse(
    httpStatement: HttpStatement,
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<T>
): NetworkResponse<T> {
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${status}")

    // Only status 200 reaches the mapper. Any other code, successful or not, takes the failure
    // path below.
    if (status == HttpStatusCode.OK) {
        // Any exception from decoding, or from the mapper itself, comes out to the caller
        // unchanged.
        return mapper(format.decodeFromString(JsonElement.serializer(), readText()))
    }

    // The body is read here only on the failure path, because the 200 branch has already returned.
    val bodyText = readText()

    return NetworkResponse.failure(
        when (status.value) {
            401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(bodyText))
            503 -> NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(bodyText))
            403 -> NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(bodyText))
            400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(bodyText))
            else -> {
                parseErrorResponse(bodyText)
            }
        }
    )
}
