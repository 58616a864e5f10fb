/*
 * Parses six session-summary arrays of a JSON response into CoachingMissionEntitySessionSummary
 * objects, normalizes their submittedOn value, and upserts them through getAttemptDao. getPOJOS
 * concatenates the arrays in key order, partitionIds reports no ids, and writeableObjects keeps
 * every parsed summary.
 */
package com.caltavik.android.coaching.missionsession.sync

import android.database.SQLException
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.util.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.CompletableEmitter

internal class CoachingMissionSessionSummaryHandler constructor
    (private val database: MTDatabase,private val gson: Gson) : BaseParser() {

    override fun partitionIds(idSet: Set<String>): Pair<List<CoachingMissionEntitySessionSummary>, List<String>> =
        emptyList<CoachingMissionEntitySessionSummary>() to emptyList()

    override fun getJsonKeys(): List<String> =
        listOf("USER_ONE_TO_ONE_COACHING_ENTITY_SESSION",
            "USER_VIDEO_PITCH_COACHING_ENTITY_SESSION",
            "USER_VOICE_OVER_PPT_COACHING_ENTITY_SESSION",
            "USER_SCREEN_CAPTURE_COACHING_ENTITY_SESSION",
            "USER_TASK_EVALUATION_COACHING_ENTITY_SESSION",
            "USER_COACHING_ENTITY_SESSION")

    override fun extractId(pojo: Any): String? {
        // Summaries are identified by entityId, so several sessions of one entity share the same
        // id.
        return when (pojo) {
            is CoachingMissionEntitySessionSummary ->  pojo.entityId
            else -> throw ClassNotFoundException(CoachingMissionSessionSummaryHandler::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {

        val pojos = mutableListOf<Any>()
        for (key in this) {
            // Each key's array is read in turn, so with 2 elements under the first key and 3 under
            // the last the list holds 5 summaries, those of the first key first.
            val summaries = parseSummaries(jsonObject.getAsJsonArray(key))
            pojos.addAll(summaries)
        }
        return pojos
    }

    private fun parseSummaries(sessionElements: JsonArray) = sessionElements.map {
        gson.fromJson(it.asJsonObject, CoachingMissionEntitySessionSummary::class.java)
    }.map {
        // submittedOn is passed through DateTimeUtils.toMillisIfSeconds and a copy carrying the
        // result replaces the parsed object, leaving the gson instance itself unchanged.
        it.copy(submittedOn = DateTimeUtils.toMillisIfSeconds(it.submittedOn))
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // Only SQLException is routed to onError; onComplete follows a successful upsert.
            database.getAttemptDao().upsertAll(*(this as List<CoachingMissionEntitySessionSummary>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
                              pojos: List<Any>): List<CoachingMissionEntitySessionSummary> {
        return pojos.filterIsInstance(CoachingMissionEntitySessionSummary::class.java)
    }
}
