/*
 * Maps a completed response to a NetworkResponse. After logging the statement and status it reads
 * the body, and only on 200 decodes it to JSON and delegates to mapper. Otherwise it returns a
 * failure whose exception depends on the status code.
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

internal class FelixHttpClientKtExecuteGetInlinedExecuteRequest2<TReturn> (
    private val httpStatement: HttpStatement,
    private val mapper: suspend (JsonElement) -> NetworkResponse<TReturn>
) : suspend (HttpResponse) -> NetworkResponse<TReturn> {
    override suspend fun invoke(response: HttpResponse): NetworkResponse<TReturn> {
        Logger.i(
            "HttpClientUtils",
            "$httpStatement <-- Network request finished with code ${response.status}"
        )
        val body = response.readText()
        // The comparison is against 200 alone, so other 2xx codes such as 204 are treated as
        // errors.
        return if (response.status == HttpStatusCode.OK) {
            val json = format.decodeFromString(JsonElement.serializer(), body)
            val resp = mapper(json)
            resp
        } else {
            // Non-OK responses are turned into a NetworkException by status code
            val throwable = when (response.status.value) {
                // Both 400 and 404 share INVALID_REQUEST. In these and the other listed cases the
                // body text becomes an IllegalStateException cause, while a status like 500 is
                // left to parseErrorResponse.
                401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, null, null, IllegalStateException(body))
                403 -> NetworkException(ErrorCodes.ACCESS_DENIED, null, null, IllegalStateException(body))
                400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, null, null, IllegalStateException(body))
                503 -> NetworkException(ErrorCodes.APP_DOWN, null, null, IllegalStateException(body))
                else -> parseErrorResponse(body)
            }
            NetworkResponse.failure(throwable)
        }
    }
}
