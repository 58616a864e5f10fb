/*
 * Shared defaults, one lenient JSON configuration, decoding helpers and small extensions used
 * across the SDK. Both decoders go through the same `format` instance, so its settings apply to
 * every decode here.
 */
package com.caltavik.felix

import com.caltavik.felix.core.network.FetchObject
import com.caltavik.felix.database.user.User
import java.util.Locale
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

const val DEFAULT_BOOL = false
const val DEFAULT_INT = 0
const val DEFAULT_STRING = ""
val DEFAULT_NULL = null

// Four boolean flags of the JSON builder, all switched on
val format = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
}

fun decodeFromFetchObjectMT(element: JsonElement): FetchObject {
    return format.decodeFromJsonElement(FetchObject.serializer(), element)
}


/**
 * The deserializer must expect a list, since objects are wrapped and arrays pass through
 * unchanged.
 */
fun <T> decodeFromJsonArrayMT(deserializer: DeserializationStrategy<T>, element: JsonElement): T {
    // A single object is wrapped into an array before decoding
    val outputJson = if (element is JsonObject) {
        JsonArray(listOf(element))
    } else {
        element
    }
    return format.decodeFromJsonElement(deserializer, element = outputJson)
}

/**
 * First letter of each space-separated part, capped at two and uppercased with the default locale:
 * "ada b lovelace" gives "AB"; repeated spaces add nothing and a blank name gives "".
 */
val User.initials: String
    get() {
        var initials = ""
        userName.split(" ").forEach {
            if (it.isNotEmpty()) initials += it[0]
        }
        return initials.take(2).uppercase(Locale.getDefault())
    }

/**
 * Keys are kept; only null values turn into "".
 */
fun Map<String, String?>.mapNullableValueToEmptyString(): Map<String, String> {
    return mapValues { it.value ?: "" }
}

/**
 * Joins with underscores, e.g. ("e1", "r2", "u3", 4) gives "e1_r2_u3_4"; ids that themselves
 * contain "_" can make two inputs yield the same text.
 */
fun parentIdForReviewDoc(entityId: String, reviewerId: String, userId: String, gradeRevision: Int): String {
    return entityId + "_" + reviewerId + "_" + userId + "_" + gradeRevision
}

fun Boolean.toLong(): Long {
    return if (this) 1L else 0L
}
