/*
 * Wraps a raw JSON payload and decodes reviewer-learner relationship records from it on demand.
 * The constructor stores the element untouched. parse() walks the object's top-level keys, decodes
 * the array under either recognised key into RLRDto items and appends them to rlrs, so callers
 * read rlrs only after parse.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.datasource.dto.entity.RLRDto
import com.caltavik.felix.format
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
class RLRResponse(
    private val response: JsonElement
) {
    /**
     * Starts empty and is filled only by parse; every call appends again, so parsing twice
     * duplicates entries.
     */
    val rlrs: MutableList<RLRDto> = mutableListOf()

    /**
     * response must be a JsonObject or the cast throws; returning this lets parse be chained onto
     * construction.
     */
    fun parse(): RLRResponse {
        Logger.i("RLRResponse", "--> Parsing rlr response starts")
        (response as JsonObject).keys.forEach {
            // Other keys are skipped, and an object holding both keys contributes records from
            // both into one list.
            when (it) {
                "records" -> {
                    format.decodeFromJsonElement(
                        ListSerializer(RLRDto.serializer()),
                        (response as JsonObject)[it]!!
                    ).let { rlrs.addAll(it) }
                }

                "ReviewerLearnerRelationship" -> {
                    format.decodeFromJsonElement(
                        ListSerializer(RLRDto.serializer()),
                        (response as JsonObject)[it]!!
                    ).let { rlrs.addAll(it) }
                }
            }
        }
        Logger.i("RLRResponse", "<-- Parsing rlr response Ends")
        return this
    }
}
