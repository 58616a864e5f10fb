/*
 * Declares an empty Ktor TypeBase subclass whose type argument is HttpStatement.
 */
package com.caltavik.felix.core.network

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class FelixHttpClientKt36 : TypeBase<HttpStatement>()
