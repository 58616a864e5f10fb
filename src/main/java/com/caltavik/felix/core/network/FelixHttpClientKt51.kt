package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// Copies the request's headers into the builder and appends one fixed header
@PublishedApi
internal fun copyRequestHeaders(request: Request, domain: String, apiVersion: Int): HeadersBuilder.() -> Unit = {
    for ((key, value) in request.headers) {
        // Each copied header precedes the fixed one appended after the loop.
        a(key, value)
    }
    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
}
