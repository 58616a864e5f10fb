package com.caltavik.felix.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * The server's paged envelope as the felix client decodes it: the page in [response], with its
 * status, offset, size and total.
 */
@Serializable
data class FetchObject(
    val status: Int = 200,
    val response: JsonElement = JsonNull,
    val offset: Int = 0,
    val size: Int = 0,
    val total: Int = 0
)
