package com.caltavik.felix.core

import kotlinx.coroutines.flow.Flow

/**
 * A flow as FlowUtilsKt.wrap hands it out: it emits what the wrapped flow emits.
 */
class CFlow<T>(private val origin: Flow<T>) : Flow<T> by origin
