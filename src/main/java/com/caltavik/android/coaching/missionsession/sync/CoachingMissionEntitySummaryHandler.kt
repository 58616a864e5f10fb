/*
 * Parses the USER_COACHING_ENTITY array of a JSON response into CoachingMissionEntitySummary
 * objects and upserts them through getAttemptStateDao. No ids are partitioned, since partitionIds
 * returns empty lists, and writeableObjects passes every parsed summary through unchanged.
 */
package com.caltavik.android.coaching.missionsession.sync

import android.database.SQLException
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySummary
import com.caltavik.android.parse.base.BaseParser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.CompletableEmitter

internal class CoachingMissionEntitySummaryHandler constructor
    (private  val database: MTDatabase, private val gson: Gson): BaseParser()  {

    override fun partitionIds(idSet: Set<String>): Pair<List<CoachingMissionEntitySummary>, List<String>> {
        return emptyList<CoachingMissionEntitySummary>() to emptyList()
    }

    override fun getJsonKeys(): List<String> =
        listOf("USER_COACHING_ENTITY")

    override fun extractId(pojo: Any): String? {
        return when (pojo) {
            is CoachingMissionEntitySummary ->  pojo.entityId
            else -> throw ClassNotFoundException(CoachingMissionEntitySummaryHandler::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {

        val pojos = mutableListOf<Any>()
        // Arrays are appended in key order; with the single key here the result is just that
        // array's summaries, one per element.
        for(key in this) {
            val summaryList = parseSummaries(jsonObject.getAsJsonArray(key))
            pojos.addAll(summaryList)
        }
        return pojos
    }

    private fun parseSummaries(summaryElement: JsonArray) = summaryElement.map {
        gson.fromJson(it.asJsonObject, CoachingMissionEntitySummary::class.java)
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // Only SQLException becomes onError; the emitter completes once the upsert returns.
            database.getAttemptStateDao().upsertAll(*(this as List<CoachingMissionEntitySummary>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionEntitySummary> {
        // Keeps only CoachingMissionEntitySummary instances, dropping anything else in pojos.
        return pojos.filterIsInstance(CoachingMissionEntitySummary::class.java)
    }
}
