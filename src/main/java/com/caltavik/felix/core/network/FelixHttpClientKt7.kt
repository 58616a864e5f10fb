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

private suspend inline fun <T : Any> c.readNetworkResponse(
    httpStatement: g,
    crossinline mapper: suspend (f) -> NetworkResponse<T>
): NetworkResponse<T> {
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${h()}")

    // Only the status equal to w_2.d0.A() is decoded and mapped; all others fail.
    if (h() == w_2.d0.A()) {
        return mapper(format.b(f.a_4.a(), b()))
    }

    // Read once; each failure branch reuses this text as the exception cause.
    val bodyText = b()

    return NetworkResponse.failure(
        when (h().a0()) {
            401 -> NetworkException(ErrorCodes.INVALID_AUTHENTICATION, cause = IllegalStateException(bodyText))
            503 -> NetworkException(ErrorCodes.APP_DOWN, cause = IllegalStateException(bodyText))
            403 -> NetworkException(ErrorCodes.ACCESS_DENIED, cause = IllegalStateException(bodyText))
            400, 404 -> NetworkException(ErrorCodes.INVALID_REQUEST, cause = IllegalStateException(bodyText))
            else -> {
                // Unlisted codes are parsed from the body text.
                parseErrorResponse(bodyText)
            }
        }
    )
}
