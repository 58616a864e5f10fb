/*
 * Collects "SERIES_MILESTONE" arrays from a sync payload and inserts them as SeriesMilestone rows
 * through the submission sync DAO. getPOJOS walks the keys it is given and skips keys that are
 * missing, null or not arrays. It drops milestones whose name is JSON null, deserializes the rest
 * with Gson and flattens all arrays into one list. The id partition is always empty, so every
 * parsed milestone is written.
 */
package com.caltavik.android.sync.series

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.series.SeriesMilestone
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.util.hasNonNullValue
import io.reactivex.CompletableEmitter

class SeriesMilestoneWriter(
        private val database: MTDatabase,
        val gson : Gson
) : BaseParser() {

    override fun extractId(pojo: Any): String {
        // Anything other than a SeriesMilestone is rejected, with the writer's class name and the
        // object's text in the message.
        if (pojo !is SeriesMilestone)
            throw ClassNotFoundException("${this::class.java.name} class not found ${pojo.toString()}")
        return pojo.id
    }

    /**
     * No ids are split out here; writeableObjects below never reads this pair.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    // milestones whose "name" is JSON null are skipped
    override fun List<String>.getPOJOS(jsonObject: JsonObject) = asSequence()
            .filter { jsonObject.hasNonNullValue(it) }
            .map { jsonObject.get(it) }
            .filter { it.isJsonArray }
            .map { it.asJsonArray }
            .map{milestoneJA -> milestoneJA.filter { !it.asJsonObject.get("name").isJsonNull }
            .map { gson.fromJson(it, SeriesMilestone::class.java) } }
            .flatten()
            .toList()

    override fun getJsonKeys(): List<String> {
        return listOf("SERIES_MILESTONE")
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            val seriesDao = database.getSubmissionSyncDao()
            // All milestones go to the DAO in one vararg call, and the emitter completes only
            // after it returns.
            seriesDao.insertMilestones(*(this as List<SeriesMilestone>).toTypedArray())
            emitter.onComplete()
        } catch (ex: SQLException) {
            emitter.onError(ex)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Any>? {
        // Filtering by type keeps only milestones, so the cast in writeObjectsToDB sees only
        // SeriesMilestone elements when it receives this list.
        return pojos.filterIsInstance<SeriesMilestone>()
    }
}
