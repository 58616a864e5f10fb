package com.caltavik.felix.core.network

import com.caltavik.felix.format
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger

import p.a.a.h.c
import p.a.a.h.g
import p.a.a.h.h
import p.a.b.w_2

import t.b.q.f

/**
 * Converts the response of [httpStatement] to the return value of the network call
 * @return T the value produced by the mapper from the decoded response body
 * @return [NetworkResponse] failure holding a [NetworkException] that describes the error
 */
private suspend inline fun <reified T> toFelixResponse(
  httpStatement: g,
  httpClientCall: c,
  mapper: suspend (f) -> T,
): Any? {
  // Logged for every outcome before the code is checked, so failed calls are logged too.
  Logger.i(
    "HttpClientUtils",
    "$httpStatement <-- Network request finished with code ${httpClientCall.h()}"
  )
  // Only the code equal to w_2.d0.A() is decoded and passed to mapper; any other gives a
  // NetworkResponse failure, which is why the return type is Any?.
  return when (httpClientCall.h()) {
    w_2.d0.A() -> {
      val json = h.b(httpClientCall)
      val jsonDecoded = format.b(f.a_4.a(), json)
      mapper(jsonDecoded)
    }

    else -> {
      // The body is read on failure too, so its text becomes the message of the cause.
      val errorBody = h.b(httpClientCall)
      NetworkResponse.failure(
        when (httpClientCall.h().a0()) {
          401 -> NetworkException(
            errorCode = ErrorCodes.INVALID_AUTHENTICATION,
            cause = IllegalStateException(errorBody)
          )
          403 -> NetworkException(
            errorCode = ErrorCodes.ACCESS_DENIED,
            cause = IllegalStateException(errorBody)
          )
          400, 404 -> NetworkException(
            errorCode = ErrorCodes.INVALID_REQUEST,
            cause = IllegalStateException(errorBody)
          )
          503 -> NetworkException(
            errorCode = ErrorCodes.APP_DOWN,
            cause = IllegalStateException(errorBody)
          )
          else -> errorBody.parseErrorResponse()
        }
      )
    }
  }
}
