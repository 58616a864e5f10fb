/*
 * Declares a file-private anonymous TypeBase subclass typed with HttpStatement.
 */
package com.caltavik.felix.core.network

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

private val httpStatementTypeBase = object : TypeBase<HttpStatement>() {}
