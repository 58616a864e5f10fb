/*
 * When invoked on a HeadersBuilder, it copies every header of the request, then adds a JSON
 * content type.
 */
package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class HttpRequestBuilder17 constructor(
    val request: Request,
    val domain: String,
    val apiVersion: Int
) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headersBuilder: HeadersBuilder) {
        request.headers.entries.forEach {
            headersBuilder.append(it.key, it.value)
        }
        // This appends, so a Content-Type already in request.headers is kept next to this one.
        headersBuilder.append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
    }
}
