/*
 * Holds an anonymous TypeBase subclass that captures HttpStatement as a type token.
 */
package com.caltavik.felix.core.network

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

private val httpStatementTypeToken = object : TypeBase<HttpStatement>() {}
