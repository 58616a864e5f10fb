package com.caltavik.felix.core.network

import p.a.b.c
import p.a.b.m_2
import p.a.b.p_2

internal class FelixHttpClientKtExecuteGetInlinedGetLambda1 (
    private val request: Request,
    private val domain: String,
    private val apiVersion: Int
): (m_2) -> Unit{
	override fun invoke(header: m_2) {
    // Every request header is copied as is, in map order, before the fixed one below.
    request.headers.forEach { (key, value) ->
        header.a(key, value)
    }
    header.a(p_2.j.g(), c.a.c.a().toString())
}
}
