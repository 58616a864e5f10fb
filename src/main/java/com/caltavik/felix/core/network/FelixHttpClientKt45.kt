package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

// Copies the request's headers into the builder and appends one fixed header
private fun requestHeadersBuilder(request: Request, domain: String, apiVersion: Int): m_2.() -> Unit = {
    for ((key, value) in request.headers) {
        // Request headers are added first, in iteration order, then the fixed one.
        a(key, value)
    }
    a(p_2.j.g(), c.a.c.a().toString())
}
