/*
 * Turns a finished Ktor response into a NetworkResponse. It logs the status, and on 200 decodes
 * the body text into a JsonElement with the shared format and returns whatever the caller's mapper
 * makes of it. Any other status becomes a failure holding a NetworkException. The statement is
 * only used in the log text.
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

suspend inline fun <reified T> handleResponse25(
    httpStatement: HttpStatement,
    mapper: suspend (JsonElement) -> NetworkResponse<T>,
    response: HttpResponse
): NetworkResponse<T> {
    val statusCode = response.status
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code $statusCode")
    // Only exactly 200 counts as success, so a 201 or 204 takes the error branch.
    if (statusCode == HttpStatusCode.OK) {

        val body = response.readText()
        // decodeFromString throws on malformed JSON, and nothing here catches it.
        val json: JsonElement = format.decodeFromString(JsonElement.serializer(), body)

        return mapper(json)
    } else {
        val respBodyString = response.readText()
        // 400 and 404 both map to INVALID_REQUEST. Each entry wraps the raw body as the message of
        // an IllegalStateException cause.
        val networkException = when (statusCode.value) {
            400 -> {
                NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(respBodyString))
            }
            401 -> {
                NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(respBodyString))
            }
            403 -> {
                NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(respBodyString))
            }
            404 -> {
                NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(respBodyString))
            }
            503 -> {
                NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(respBodyString))
            }
            else -> {
                // Any status outside the table, such as 500, is passed with its body text to
                // parseErrorResponse.
                val error = parseErrorResponse(respBodyString)
                error
            }
        }
        return NetworkResponse.failure(networkException)
    }
}
