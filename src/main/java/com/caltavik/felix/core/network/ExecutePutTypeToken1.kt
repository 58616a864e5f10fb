package com.caltavik.felix.core.network

import p.a.a.d.i_2
import p.a.a.h.g

/**
 * Subclassing with the concrete argument g keeps that type readable at runtime despite erasure.
 */
internal class ExecutePutTypeToken : i_2<g>()
