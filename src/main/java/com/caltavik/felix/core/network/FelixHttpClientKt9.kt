package com.caltavik.felix.core.network

import p.a.a.d.i_2
import p.a.a.h.g

/**
 * Subclass of i_2 fixed to g. It adds no members.
 */
internal class FelixHttpClientKt9 : i_2<g>()
