package com.caltavik.android

import com.caltavik.android.vos.FetchObject
import com.google.gson.JsonObject

/**
 * Turns a GraphQL data object into the sync envelope. Each top-level field becomes one object in
 * which the fields of its nested objects are lifted to a single level (arrays and values stay as
 * they are), so the parsers find their type-keyed arrays there. total and hasMore are read from
 * the first such object.
 */
fun JsonObject.toFetchObject(): FetchObject {
    val response = JsonObject()
    var page: JsonObject? = null
    for ((key, value) in entrySet()) {
        if (value.isJsonObject) {
            val flat = JsonObject()
            value.asJsonObject.flattenInto(flat)
            response.add(key, flat)
            if (page == null) page = flat
        } else {
            response.add(key, value)
        }
    }
    val total = page?.get("total")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    val hasMore = page?.get("hasMore")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
    return FetchObject(200, response, total = total, hasMore = hasMore)
}

private fun JsonObject.flattenInto(target: JsonObject) {
    for ((key, value) in entrySet()) {
        if (value.isJsonObject) value.asJsonObject.flattenInto(target) else target.add(key, value)
    }
}
