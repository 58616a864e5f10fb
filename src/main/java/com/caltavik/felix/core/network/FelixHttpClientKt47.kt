package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

// Copies the request's headers into the builder and appends one fixed header
@PublishedApi
internal fun requestHeadersWithContentType(request: Request, domain: String, apiVersion: Int): m_2.() -> Unit = {
    for ((key, value) in request.headers) {
        // Copied in the order the request headers iterate, before the fixed header.
        a(key, value)
    }
    a(p_2.j.g(), c.a.c.a().toString())
}
