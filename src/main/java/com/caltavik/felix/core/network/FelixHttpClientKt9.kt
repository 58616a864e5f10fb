/*
 * Empty TypeBase subclass whose generic superclass records HttpStatement as type information.
 */
package com.caltavik.felix.core.network

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

internal class FelixHttpClientKt9 : TypeBase<HttpStatement>()
