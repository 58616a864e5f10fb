package com.caltavik.felix.core.network

import p.a.a.d.i_2
import p.a.a.h.g

/**
 * The anonymous subclass keeps the type argument g in its class signature, so it survives erasure.
 */
private val httpStatementTypeToken = object : i_2<g>() {}
