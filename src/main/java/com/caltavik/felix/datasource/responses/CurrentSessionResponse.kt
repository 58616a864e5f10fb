/*
 * Turns a raw JSON session response into a list of reviewer session summary DTOs. parse() casts
 * the stored element to an object and hands it to getReviewerSessionSummaryList. It then appends
 * the decoded DTOs to the public mutable list, so callers must call parse() before reading
 * reviewerSessionSummary.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSessionSummaryDto
import com.caltavik.felix.format
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Serializable
class CurrentSessionResponse (

    private val response: JsonElement,

    ) {

    /**
     * Filled only by parse(); each call appends again, so parsing twice duplicates every entry.
     */
    val reviewerSessionSummary: MutableList<ReviewerSessionSummaryDto> = mutableListOf()

    companion object {

        const val KEY_OBJECT                   = "object"
        const val KEY_REVIEWER_SESSION         = "reviewerSessions"
        const val KEY_REVIEWER_SESSION_SUMMARY = "reviewerSessionSummary"
    }


    /**
     * Walks object.reviewerSessions as a map and decodes each value's reviewerSessionSummary; two
     * sessions where one lacks the summary key yield a one-item list, and a missing object or
     * reviewerSessions key yields an empty list.
     */
    private fun getReviewerSessionSummaryList(responseObject: JsonObject): ArrayList<ReviewerSessionSummaryDto> {

        val sessionSummaryElement = responseObject[KEY_OBJECT]

        val hasSessions = (sessionSummaryElement?.jsonObject?.get(KEY_REVIEWER_SESSION) != null)

        val reviewerSessionSummaryList = ArrayList<ReviewerSessionSummaryDto>()

        if(hasSessions) {

            val sessions = sessionSummaryElement!!.jsonObject[KEY_REVIEWER_SESSION]!!


            sessions.jsonObject.values.toList().forEach {

                val sessionSummary = it.jsonObject[KEY_REVIEWER_SESSION_SUMMARY]

                sessionSummary?.apply {
                    reviewerSessionSummaryList.add(format.decodeFromJsonElement(ReviewerSessionSummaryDto.serializer(), this))
                }
            }
        }

        return reviewerSessionSummaryList

    }


    fun parse(): CurrentSessionResponse {

        Logger.i("CurrentSessionResponse", "--> Parsing entity sessions response starts")

        // Throws ClassCastException if the response is not a JSON object.
        val responseObject = response as JsonObject

        reviewerSessionSummary.addAll(getReviewerSessionSummaryList(responseObject))

        Logger.i("CurrentSessionResponse", "<-- Parsing entity sessions response Ends")

        return this
    }
}
