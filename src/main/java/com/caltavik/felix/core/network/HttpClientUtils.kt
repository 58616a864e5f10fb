/*
 * Builds and sends HTTPS JSON requests through the shared client in globalFelixHttpClient and
 * turns each outcome into a NetworkResponse. executeGet, executePost and executePut each run the
 * caller's builder block to get a Request, copy its headers plus a JSON content type, lay out the
 * URL with createUrl and, for POST and PUT, attach the body. All three pass the statement to
 * executeRequest, which gives a 200 body to the caller's mapper as a JsonElement and turns every
 * other status or thrown exception into a failure holding a NetworkException. parseErrorResponse
 * reads error fields from JSON bodies whose status has no fixed mapping. globalFelixHttpClient
 * must be set before any call, since each `!!` on it throws otherwise.
 */
package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.beans.error.UserState
import com.caltavik.felix.beans.error.toNetworkException
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.format
import com.caltavik.felix.globalFelixHttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Sets the URL to HTTPS, using domain as host when it is not blank and baseUrl otherwise. It
 * inserts the versioned segment into request.path itself, so running it twice on one Request adds
 * the segment twice. For example, apiVersion 2 and path ["users", "42"] give /mapi/v2/users/42.
 * Query values are sent as their toString() text.
 */
fun HttpRequestBuilder.createUrl(
    domain: String,
    request: Request,
    baseUrl: String,
    apiVersion: Int,
) {
    url {
        protocol = URLProtocol.HTTPS
        host = when {
            domain.isNotBlank() -> domain
            else -> baseUrl
        }
        // Every request path is prefixed with the versioned api segment
        request.path.add(0, "mapi/v$apiVersion")
        request.path
        path(request.path)
        request.queryParameter.forEach {
            parameters.append(it.key, it.value.toString())
        }
    }
}

/**
 * The path argument is passed to createUrl as the host, so a non-blank value replaces the
 * configured domain. The default apiVersion is read from the shared client on each call.
 */
internal suspend inline fun <reified RES> executeGet(
    path: String = "",
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<RES>,
    block: Request.GetRequestBuilder.() -> Unit,
    apiVersion: Int = globalFelixHttpClient.get()!!.apiVersion,
): NetworkResponse<RES> {
    val builder = Request.GetRequestBuilder()
    builder.block()
    val request = builder.build()
    val httpClient = globalFelixHttpClient.get()!!.httpClient

    val httpStatement = httpClient.get<HttpStatement> {
        headers {
            request.headers.forEach { (key, value) -> append(key, value) }
            // The JSON content type is appended after the caller's headers, so it is added even
            // when the caller already set one.
            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
        }
        createUrl(
            domain = path,
            request = request,
            baseUrl = globalFelixHttpClient.get()!!.domain,
            apiVersion = apiVersion,
        )
    }

    return httpStatement.executeRequest(mapper = mapper)
}

internal suspend inline fun <reified REQ, reified RES> executePost(
    path: String = "",
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<RES>,
    block: Request.PostRequestBuilder<REQ>.() -> Unit,
    apiVersion: Int = globalFelixHttpClient.get()!!.apiVersion,
): NetworkResponse<RES> {
    val builder = Request.PostRequestBuilder<REQ>()
    builder.block()
    val request = builder.build()
    val httpClient = globalFelixHttpClient.get()?.httpClient

    val httpStatement = httpClient!!.post<HttpStatement> {
        headers {
            request.headers.forEach { (key, value) -> append(key, value) }
            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
        }
        createUrl(
            domain = path,
            request = request,
            baseUrl = globalFelixHttpClient.get()!!.domain,
            apiVersion = apiVersion,
        )
        // The body is assigned only when the Request has one, so a null body leaves the builder's
        // default empty body.
        request.body?.let { body = it }
    }

    return httpStatement.executeRequest(mapper)
}

/**
 * Same steps as executePost with the PUT verb; it reuses PostRequestBuilder, so PUT bodies are
 * typed the same way as POST bodies.
 */
internal suspend inline fun <reified REQ, reified RES> executePut(
    path: String = "",
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<RES>,
    block: Request.PostRequestBuilder<REQ>.() -> Unit,
    apiVersion: Int = globalFelixHttpClient.get()!!.apiVersion,
): NetworkResponse<RES> {
    val builder = Request.PostRequestBuilder<REQ>()
    builder.block()
    val request = builder.build()
    val httpClient = globalFelixHttpClient.get()?.httpClient

    val httpStatement = httpClient!!.put<HttpStatement> {
        headers {
            request.headers.forEach { (key, value) -> append(key, value) }
            append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
        }
        createUrl(
            domain = path,
            request = request,
            baseUrl = globalFelixHttpClient.get()!!.domain,
            apiVersion = apiVersion,
        )
        request.body?.let { body = it }
    }

    return httpStatement.executeRequest(mapper)
}

/**
 * The response is read inside execute's block, so the body is consumed before the response is
 * released. Anything thrown in the block, including a JSON decode error or a mapper failure, ends
 * up in the catch below.
 */
private suspend inline fun <RES> HttpStatement.executeRequest(
    crossinline mapper: suspend (JsonElement) -> NetworkResponse<RES>
) = try {
        Logger.i("HttpClientUtils", "--> Starting the network request")
        this.execute { response: HttpResponse ->
            Logger.i(
                "HttpClientUtils",
                "$this <-- Network request finished with code ${response.status}",
            )

            // Only status 200 counts as success; any other code, 201 and 204 included, goes to the
            // failure branch.
            val isSuccess = response.status == HttpStatusCode.OK
            if (isSuccess) {
                val body = response.readText()
                // A body that is not valid JSON throws here, and the catch turns it into a failure
                // through toNetworkException.
                val jsonElement = format.decodeFromString(JsonElement.serializer(), body)
                mapper(jsonElement)
            } else {
                val body = response.readText()
                val exception: NetworkException =
                    when (response.status.value) {
                        // The mapped codes carry no message or user state; the raw body is kept
                        // only as the cause's message.
                        401 -> {
                            NetworkException(
                                ErrorCodes.INVALID_AUTHENTICATION, null, null,
                                IllegalStateException(body),
                            )
                        }

                        403 -> {
                            NetworkException(
                                ErrorCodes.ACCESS_DENIED, null, null,
                                IllegalStateException(body),
                            )
                        }

                        400, 404 -> {
                            NetworkException(
                                ErrorCodes.INVALID_REQUEST, null, null,
                                IllegalStateException(body),
                            )
                        }

                        503 -> {
                            NetworkException(
                                ErrorCodes.APP_DOWN, null, null,
                                IllegalStateException(body),
                            )
                        }

                        else -> {
                            // Codes without a fixed mapping, such as 500, take their error code,
                            // message and user state from the body.
                            parseErrorResponse(body)
                        }
                    }
                NetworkResponse.failure(exception)
            }
        } as NetworkResponse<RES>
    } catch (networkException: Exception) {
        Logger.i("HttpClientUtils", "<-- Network request finished with exception $networkException")
        NetworkResponse.failure(
            when {
                // A 503 reported as a ServerResponseException maps to APP_DOWN, the same as a 503
                // handled inside the block.
                networkException is ServerResponseException &&
                        networkException.response.status == HttpStatusCode.ServiceUnavailable -> {
                    NetworkException(
                        ErrorCodes.APP_DOWN, null, null,
                        IllegalStateException(networkException.response.readText()),
                    )
                }
                // Anything that is not a ResponseException, such as connection errors, decode
                // errors or mapper failures, is converted by toNetworkException.
                networkException !is ResponseException -> {
                    networkException.toNetworkException()
                }

                else -> {
                    // For the remaining ResponseExceptions an UNKNOWN code from the body becomes
                    // INVALID_REQUEST, keeping its message, user state and cause. The cause is
                    // never null here because parseErrorResponse always sets one.
                    val exception =
                        parseErrorResponse(networkException.response.readText())
                    when (exception.errorCode) {
                        ErrorCodes.UNKNOWN -> {
                            NetworkException(
                                ErrorCodes.INVALID_REQUEST,
                                exception.errorMessage,
                                exception.userState,
                                exception.cause!!,
                            )
                        }
                        else -> exception
                    }
                }
            }
        )
    }


// Utility method to parse error response from the string
internal fun parseErrorResponse(text: String): NetworkException {
    // These defaults are returned for any field the body lacks or when parsing fails.
    var message = ""
    var userState = UserState.UNKNOWN
    var errorCode = ErrorCodes.UNKNOWN
    try {
        val jsonElement = format.decodeFromString(JsonElement.serializer(), text)

        if (jsonElement.jsonObject.containsKey("statusCode")) {
            jsonElement.jsonObject["statusCode"]
                ?.jsonPrimitive
                ?.contentOrNull
                ?.let { errorCode = ErrorCodes.from(it) }
        }

        // errorCode is read after statusCode, so when a body has both, errorCode wins; with
        // {"statusCode":"A","errorCode":"B"} the result is ErrorCodes.from("B").
        if (jsonElement.jsonObject.containsKey("errorCode")) {
            jsonElement.jsonObject["errorCode"]
                ?.jsonPrimitive
                ?.contentOrNull
                ?.let { errorCode = ErrorCodes.from(it) }
        }

        if (jsonElement.jsonObject.containsKey("errorMessage")) {
            jsonElement.jsonObject["errorMessage"]?.jsonPrimitive?.contentOrNull?.let { message = it }
        }

        // statusMessage is read after errorMessage, so it overrides errorMessage when both are
        // present.
        if (jsonElement.jsonObject.containsKey("statusMessage")) {
            jsonElement.jsonObject["statusMessage"]?.jsonPrimitive?.contentOrNull?.let { message = it }
        }

        if (jsonElement.jsonObject.containsKey("userState")) {
            jsonElement.jsonObject["userState"]
                ?.jsonPrimitive
                ?.contentOrNull
                ?.let { userState = UserState.from(it) }
        }
    } catch (e: Exception) {
        // A non-JSON body, or JSON that is not an object, throws and lands here. Fields already
        // assigned before the throw keep their values, and the rest stay at their defaults.
        Logger.e(
            "FelixHttpClient",
            "Parsing error response failed due to ${e.message}",
        )
    }

    // The cause always holds the raw body text, even when parsing failed.
    return NetworkException(
        errorCode,
        message,
        userState,
        IllegalStateException(text),
    )
}
