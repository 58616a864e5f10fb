package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

/**
 * Class for setting header in request
 */
class FelixHttpClientKt42(
  private val request: Request,
  private val domain: String,
  private val apiVersion: Int
) : (m_2) -> Unit {
  override fun invoke(headersBuilder: m_2) {
    request.headers.forEach {
      headersBuilder.a(it.key, it.value)
    }
    // Added on every call, after all request headers have been copied.
    headersBuilder.a(p_2.j.g(), c.a.c.a().toString())
  }
}
