package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.format
import p.a.a.h.b
import p.a.a.h.c
import p.a.a.h.g
import p.a.b.w_2
import t.b.q.f

/**
 * Handles one finished response by logging it, then either decoding the body for mapper or
 * wrapping it in a failure.
 */
internal class FelixHttpClientKt8<TReturn> (
    private val httpStatement: g,
    private val mapper: suspend (f) -> NetworkResponse<TReturn>
) : suspend (c) -> NetworkResponse<TReturn> {
    override suspend fun invoke(response: c): NetworkResponse<TReturn> {
        Logger.i(
            "HttpClientUtils",
            "$httpStatement <-- Network request finished with code ${response.h()}"
        )
        // The body is read once before the branch, so decoding and every failure message use the
        // same text.
        val body = response.b()
        return if (response.h() == w_2.d0.A()) {
            // Errors from decoding or mapper are not caught here, so they reach the caller and
            // never become a failure.
            val json = format.b(f.a_4.a(), body)
            val resp = mapper(json)
            resp
        } else {
            // Non-OK responses are turned into a NetworkException by status code
            val throwable = when (response.h().a0()) {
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
