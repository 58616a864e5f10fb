/*
 * Copies each entry of request.headers into the given HeadersBuilder, then adds a JSON
 * Content-Type header.
 */
package com.caltavik.felix.core.network

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

/**
 * Class for setting header in request
 */
class FelixHttpClientKt41(
  private val request: Request,
  private val domain: String,
  private val apiVersion: Int
) : (HeadersBuilder) -> Unit {
  override fun invoke(headersBuilder: HeadersBuilder) {
    request.headers.forEach {
      headersBuilder.append(it.key, it.value)
    }
    // append keeps any Content-Type already copied from request.headers, adding this value beside
    // it.
    headersBuilder.append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
  }
}
