/*
 * Parses the JSON arrays under the USER_REVIEWER_COACHING_ENTITY_SESSION key into
 * CoachingMissionReviewerSessionSummary objects and inserts them through feedbackDao, reporting
 * the result on an RxJava CompletableEmitter. getPOJOS reads each key from getJsonKeys and
 * flattens the parsed arrays into one list. writeableObjects keeps only summaries, and
 * writeObjectsToDB inserts them in a single call. partitionIds returns two empty lists, and
 * writeableObjects never reads that pair.
 */
package com.caltavik.android.cache.reviewer

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.util.DateTimeUtils
import io.reactivex.CompletableEmitter
import kotlin.collections.listOf

class ReviewerSessionSummaryCache(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Returns reviewerId; an object of any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String = (pojo as? CoachingMissionReviewerSessionSummary
        ?: throw ClassNotFoundException("${ReviewerSessionSummaryCache::class.java.name} class not found $pojo")).reviewerId

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(
        jsonObject: JsonObject
    ): List<CoachingMissionReviewerSessionSummary> =
        map {
            // getAsJsonArray gives null for an absent key, and parseJsonArray's non-null parameter
            // check then throws; a key holding a non-array throws ClassCastException.
            parseJsonArray(jsonObject.getAsJsonArray(it))
        }.flatten()

    override fun getJsonKeys(): List<String> = listOf("USER_REVIEWER_COACHING_ENTITY_SESSION")

    /**
     * Only SQLException goes to emitter.onError; any other exception leaves this method.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The cast is not checked per element, so a non-summary element fails only when
            // toTypedArray copies into the typed array, before the insert runs.
            database.feedbackDao.insertSummaryList(*(this as List<CoachingMissionReviewerSessionSummary>)
                    .toTypedArray()
            )
            emitter.onComplete()
        } catch (sqe: SQLException) {
            emitter.onError(sqe)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionReviewerSessionSummary> = pojos
            .filterIsInstance<CoachingMissionReviewerSessionSummary>()

    // Keeps only the first review doc of each summary and normalises reviewedOn
    private fun parseJsonArray(jsonArray: JsonArray) = jsonArray.map {
        gson.fromJson(it.asJsonObject, CoachingMissionReviewerSessionSummary::class.java)
    }.map {
        // An empty reviewDocsList gives reviewDocs = null; with three docs, only the first is
        // kept.
        it.copy(reviewDocs = it.reviewDocsList.firstOrNull())
    }.map {
        it.copy(reviewedOn = DateTimeUtils.toMillisIfSeconds(it.reviewedOn))
    }
}
