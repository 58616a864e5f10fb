/*
 * Converts an HTTP response into a NetworkResponse when invoked as a suspend function. The success
 * path, taken only for status 200, parses the body as JSON and delegates to the mapper. Failing
 * statuses are mapped to NetworkException codes, with the raw body kept as the cause.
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

class FelixHttpClientKt28(private val httpStatement: HttpStatement, private val mapper: suspend (JsonElement) -> NetworkResponse<Any>) : suspend (HttpResponse) -> NetworkResponse<Any> {
    override suspend fun invoke(response: HttpResponse): NetworkResponse<Any> {
        Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${response.status}")
        if (response.status == HttpStatusCode.OK) {
            val body = response.readText()
            return mapper.invoke(format.decodeFromString(JsonElement.serializer(), body))
        }
        // The body is read only after the OK check fails, so it is kept as plain text and never
        // parsed as JSON on this path.
        val body2 = response.readText()
        // Map the failing status code to the matching error
        val exception = when (response.status.value) {
            400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(body2))
            401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(body2))
            403 -> NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(body2))
            503 -> NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(body2))
            else -> parseErrorResponse(body2)
        }
        // Errors become a returned failure value; only exceptions from reading the body or from
        // the JSON parse on the success path propagate.
        return NetworkResponse.failure(exception)
    }
}
