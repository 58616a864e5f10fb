package com.caltavik.felix.core.network

import p.a.a.d.i_2
import p.a.a.h.g

/**
 * Adds no members; all behaviour comes from i_2 with type argument g.
 */
class FelixHttpClientKt35 : i_2<g>()
