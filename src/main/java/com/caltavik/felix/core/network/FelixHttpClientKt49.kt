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

private suspend inline fun <T : Any> c.handleResponse(
    httpStatement: g,
    crossinline mapper: suspend (f) -> NetworkResponse<T>
): NetworkResponse<T> {
    // Logged before any branch, so failures are recorded too.
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${h()}")

    // Only a status equal to w_2.d0.A() reaches the mapper; every other status becomes a failure.
    if (h() == w_2.d0.A()) {
        return mapper(format.b(f.a_4.a(), b()))
    }

    // Read once here and shared by whichever failure branch runs.
    val bodyText = b()

    return NetworkResponse.failure(
        when (h().a0()) {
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
                // Codes not listed above fall back to parsing the body text.
                parseErrorResponse(bodyText)
            }
        }
    )
}
