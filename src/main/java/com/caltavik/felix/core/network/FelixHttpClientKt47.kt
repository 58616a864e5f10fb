package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// Copies the request's headers into the builder and appends one fixed header
@PublishedApi
internal fun requestHeadersWithContentType(request: Request, domain: String, apiVersion: Int): HeadersBuilder.() -> Unit = {
    for ((key, value) in request.headers) {
        // Copied in the order the request headers iterate, before the fixed header.
        a(key, value)
    }
    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
}
