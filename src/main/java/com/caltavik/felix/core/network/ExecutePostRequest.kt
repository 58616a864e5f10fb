package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.format
import p.a.a.h.c
import p.a.a.h.g
import p.a.a.h.h
import p.a.b.w_2
import t.b.q.f

internal suspend inline fun executePostRequest(response: c, httpStatement: g, mapper: suspend (f) -> NetworkResponse<Any>): NetworkResponse<Any> {
    Logger.i("HttpClientUtils", "$httpStatement <-- Network request finished with code ${response.h()}")

    // Only a response whose h() equals w_2.d0.A() is parsed with format and passed to mapper;
    // every other outcome becomes a failure.
    if (response.h() == w_2.d0.A()) {
        val str = h.b(response)
        val element = format.b(f.a_4.a(), str)
        return mapper(element)
    }
    // The error body is read before the branch so that every failure carries its text.
    val errorBody = h.b(response)
    // 400 and 404 share INVALID_REQUEST. Codes not listed here go to parseErrorResponse with the
    // raw body.
    when (response.h().a0()) {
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
