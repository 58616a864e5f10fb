package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

// Copies the request's headers into the builder and appends one fixed header
@PublishedApi
internal fun appendRequestHeaders(request: Request, domain: String, apiVersion: Int): m_2.() -> Unit = {
    for ((key, value) in request.headers) {
        // Runs once per request header; with no request headers only the fixed header is added.
        a(key, value)
    }
    a(p_2.j.g(), c.a.c.a().toString())
}
