package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

internal class ExecutePutHeaders(private val request: Request, private val domain: String, private val apiVersion: Int) : (m_2) -> Unit {
    override fun invoke(builder: m_2) {
        request.headers.forEach {
            builder.a(it.key, it.value)
        }
        // This header is added last, after every entry copied from request.headers.
        builder.a(p_2.j.g(), c.a.c.a().toString())
    }
}
