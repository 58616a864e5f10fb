package com.caltavik.felix.core.network

import com.caltavik.felix.format
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.core.logging.Logger

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode

import kotlinx.serialization.json.JsonElement

/**
 * Converts the response of [httpStatement] to the return value of the network call
 * @return T the value produced by the mapper from the decoded response body
 * @return [NetworkResponse] failure holding a [NetworkException] that describes the error
 */
private suspend inline fun <reified T> toFelixResponse(
  httpStatement: HttpStatement,
  httpClientCall: HttpResponse,
  mapper: suspend (JsonElement) -> T,
): Any? {
  // Logged for every outcome before the code is checked, so failed calls are logged too.
  Logger.i(
    "HttpClientUtils",
    "$httpStatement <-- Network request finished with code ${httpClientCall.status}"
  )
  // Only the code equal to HttpStatusCode.OK is decoded and passed to mapper; any other gives a
  // NetworkResponse failure, which is why the return type is Any?.
  return when (httpClientCall.status) {
    HttpStatusCode.OK -> {
      val json = httpClientCall.readText()
      val jsonDecoded = format.decodeFromString(JsonElement.serializer(), json)
      mapper(jsonDecoded)
    }

    else -> {
      // The body is read on failure too, so its text becomes the message of the cause.
      val errorBody = httpClientCall.readText()
      NetworkResponse.failure(
        when (httpClientCall.status.value) {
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
