/*
 * Fills a Ktor HeadersBuilder for a POST call by copying each request.headers entry, then
 * appending a JSON Content-Type after them.
 */
package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class ExecutePostHeaders2(private val request: Request, private val domain: String, private val apiVersion: Int) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        request.headers.forEach {
            builder.append(it.key, it.value)
        }
        // This runs after the copy loop and only appends, so any caller-supplied Content-Type is
        // kept and this value is added beside it.
        builder.append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
    }
}
