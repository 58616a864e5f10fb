package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// Copies the request's headers into the builder and appends one fixed header
private fun requestHeadersBuilder(request: Request, domain: String, apiVersion: Int): HeadersBuilder.() -> Unit = {
    for ((key, value) in request.headers) {
        // Request headers are added first, in iteration order, then the fixed one.
        a(key, value)
    }
    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
}
