package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

// Copies the request's headers into the builder and appends one fixed header
private fun jsonRequestHeaders(request: Request, domain: String, apiVersion: Int): m_2.() -> Unit = {
    for ((key, value) in request.headers) {
        // Request headers go first; the fixed header is always added after them.
        a(key, value)
    }
    a(p_2.j.g(), c.a.c.a().toString())
}
