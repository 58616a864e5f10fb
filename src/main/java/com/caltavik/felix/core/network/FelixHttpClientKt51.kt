package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

// Copies the request's headers into the builder and appends one fixed header
@PublishedApi
internal fun copyRequestHeaders(request: Request, domain: String, apiVersion: Int): m_2.() -> Unit = {
    for ((key, value) in request.headers) {
        // Each copied header precedes the fixed one appended after the loop.
        a(key, value)
    }
    a(p_2.j.g(), c.a.c.a().toString())
}
