/*
 * Parses the JSON arrays under the USER_REVIEWER_COACHING_ENTITY key into
 * CoachingMissionReviewerSummary objects and upserts them through feedbackStateDao, signalling
 * completion or a SQLException on a CompletableEmitter. getPOJOS flattens one parsed array per key
 * into one list, writeableObjects filters by type, and writeObjectsToDB writes that list in one
 * upsertAll call. Objects are stored exactly as Gson builds them, with no post-processing.
 */
package com.caltavik.android.cache.reviewer

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSummary
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter
import kotlin.collections.listOf

class ReviewerSummaryCache(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Returns reviewerId; an object of any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String = (pojo as? CoachingMissionReviewerSummary
        ?: throw ClassNotFoundException("${ReviewerSummaryCache::class.java.name} class not found $pojo")).reviewerId

    /**
     * Both halves are always empty, and writeableObjects below ignores this pair.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(
        jsonObject: JsonObject
    ): List<CoachingMissionReviewerSummary> =
        map {
            // An absent key gives null from getAsJsonArray and fails parseJsonArray's non-null
            // parameter; an element that is not a JSON object throws IllegalStateException from
            // asJsonObject.
            parseJsonArray(jsonObject.getAsJsonArray(it))
        }.flatten()

    override fun getJsonKeys(): List<String> = listOf("USER_REVIEWER_COACHING_ENTITY")

    /**
     * emitter.onComplete runs only after upsertAll returns; a SQLException goes to emitter.onError instead.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The unchecked cast lets a foreign element through until toTypedArray builds the
            // typed array, where it throws before any row is written.
            database.feedbackStateDao.upsertAll(*(this as List<CoachingMissionReviewerSummary>)
                    .toTypedArray()
            )
            emitter.onComplete()
        } catch (sqe: SQLException) {
            emitter.onError(sqe)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionReviewerSummary> = pojos
            .filterIsInstance<CoachingMissionReviewerSummary>()

    private fun parseJsonArray(jsonArray: JsonArray) = jsonArray.map {
        gson.fromJson(it.asJsonObject, CoachingMissionReviewerSummary::class.java)
    }
}
