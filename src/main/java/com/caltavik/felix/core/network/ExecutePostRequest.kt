/*
 * Turns a finished Ktor HttpResponse into a NetworkResponse. It logs the status first. A 200 OK
 * body is read as text, decoded to a JsonElement with the shared format, and handed to the
 * caller's mapper, whose result is returned unchanged. For any other status, the body is read and
 * wrapped in a NetworkException with a fixed ErrorCodes value, or it goes to parseErrorResponse
 * when the code is not listed.
 */
package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.format
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement

internal suspend inline fun executePostRequest(response: HttpResponse, httpStatement: HttpStatement, mapper: suspend (JsonElement) -> NetworkResponse<Any>): NetworkResponse<Any> {
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${response.status}")

    // Only a response whose status equals HttpStatusCode.OK is parsed with format and passed to mapper;
    // every other outcome becomes a failure.
    if (response.status == HttpStatusCode.OK) {
        val str = response.readText()
        // Malformed JSON makes decodeFromString throw out of this function instead of producing a
        // failure result.
        val element = format.decodeFromString(JsonElement.serializer(), str)
        return mapper(element)
    }
    // The body is read once here so that each branch below keeps the server's text as the message
    // of the wrapped exception.
    val errorBody = response.readText()
    // For example, 400 and 404 both give INVALID_REQUEST. A 201 or a 500 is not listed, so its
    // body goes to parseErrorResponse.
    when (response.status.value) {
        400, 404 -> {
            return NetworkResponse.failure(NetworkException(errorCode = ErrorCodes.INVALID_REQUEST, origin = IllegalStateException(errorBody)))
        }
        403 -> {
            return NetworkResponse.failure(NetworkException(errorCode = ErrorCodes.ACCESS_DENIED, origin = IllegalStateException(errorBody)))
        }
        401 -> {
            return NetworkResponse.failure(NetworkException(ErrorCodes.INVALID_AUTHENTICATION, origin = IllegalStateException(errorBody)))
        }
        503 -> {
            return NetworkResponse.failure(NetworkException(ErrorCodes.APP_DOWN, origin = IllegalStateException(errorBody)))
        }
        else -> {
            return NetworkResponse.failure(parseErrorResponse(errorBody))
        }
    }
}
