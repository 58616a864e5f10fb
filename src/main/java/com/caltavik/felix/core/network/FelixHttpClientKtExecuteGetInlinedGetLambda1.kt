/*
 * Fills a Ktor HeadersBuilder by copying every entry of request.headers, then adding a JSON
 * Content-Type.
 */
package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class FelixHttpClientKtExecuteGetInlinedGetLambda1 (
    private val request: Request,
    private val domain: String,
    private val apiVersion: Int
): (HeadersBuilder) -> Unit{
	override fun invoke(header: HeadersBuilder) {
    request.headers.forEach { (key, value) ->
        header.append(key, value)
    }
    // append adds a value rather than replacing one, so a Content-Type already copied from
    // request.headers stays next to this one.
    header.append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
}
}
