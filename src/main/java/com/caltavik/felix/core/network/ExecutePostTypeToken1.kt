package com.caltavik.felix.core.network

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

/**
 * Subclassing with the concrete argument g keeps that type readable at runtime despite erasure.
 */
internal class ExecutePostTypeToken : TypeBase<HttpStatement>()
