/*
 * Holds a fetch result: a status code, a Gson response element and paging fields (offset, size,
 * total, cursor, hasMore). getJsonArrayFromResponse pulls one array-valued key from an
 * object-shaped response.
 */
package com.caltavik.android.vos

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class FetchObject(
        private val status: Int,
        var response: JsonElement,
        var offset: Int = 0,
        var size: Int = 0,
        val total: Int,
        private val numTotalObjects: Int = 0,
        private val cursor: Int = 0,
        var lastUpdatedTimestamp: Long = 0,
        val isCompleted: Boolean = false,
        val hasMore: Boolean = false
) {

    /**
     * Status 200, an empty JsonArray response and total 0; array lookups on it return null because
     * the response is not an object.
     */
    constructor() : this(200, JsonArray(), total = 0)

    /* To get the JSONArray against a key passed in the parameter */
    fun getJsonArrayFromResponse(key: String): JsonArray? {
        if (!response.isJsonObject()) {
            return null
        }
        val jsonObject: JsonObject = response.getAsJsonObject()
        if (!jsonObject.has(key)) {
            return null
        }
        val jsonArrayJE = jsonObject.get(key)
        return if (jsonArrayJE.isJsonArray()) {
            jsonArrayJE as JsonArray
        } else null
    }
}
