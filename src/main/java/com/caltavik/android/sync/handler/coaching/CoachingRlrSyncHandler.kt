/*
 * Parses reviewer-learner relationship records from two JSON arrays and upserts all of them in one
 * call. Each record is parsed with Gson and then adjusted from its raw JSON: the reviewer index
 * word becomes a number, and an unknown entity type may be filled in from the mentityType field.
 * Records are keyed by entity, reviewer and user together. writeableObjects keeps only
 * CoachingMissionRLR instances, so every parsed record is written.
 */
package com.caltavik.android.sync.handler.coaching

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.CoachingMissionRLR
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter
import timber.log.Timber

internal class CoachingRlrSyncHandler(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * For example, entity e1, reviewer r2 and user u3 give the key "e1|r2|u3".
     */
    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String = when (pojo) {
        is CoachingMissionRLR -> "${pojo.entityId}|${pojo.reviewerId}|${pojo.userId}"
        else -> throw ClassNotFoundException("${CoachingRlrSyncHandler::class.java.name} class not found $pojo")
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<Any>, List<Any>> {
        return emptyList<Any>() to emptyList()
    }

    /**
     * Records from both keys are flattened into one list, in key order.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> =
        map { parseRlrs(jsonObject.getAsJsonArray(it)) }
            .flatten()

    override fun getJsonKeys(): List<String> = listOf(RLR, RLR_FOR_LEARNER)

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // A single upsert of the whole list, so any row that already exists is overwritten.
            database.getEntityDao().upsertAll(*(this as List<CoachingMissionRLR>).toTypedArray())
            Timber.d(" syncRequestTag RLR inserted ")
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<Any> {
        return pojos.filterIsInstance<CoachingMissionRLR>()
    }

    private fun parseRlrs(json: JsonArray) = json.map {
        gson.fromJson(it.asJsonObject, CoachingMissionRLR::class.java).applyJsonFields(it.asJsonObject)
    }

    private fun parseEntityType(jsonObject: JsonObject) =
        if (!jsonObject.get("mentityType").isJsonNull && jsonObject.get("mentityType").asString == "MISSION") {
            EntityType.OLD_MISSION
        } else {
            null
        }

    /**
     * A word such as "THREE" becomes 3. Any other word throws, which stops the parse of the whole
     * array.
     */
    private fun parseReviewerIndex(index: String) = when (index) {
        Index.ONE -> 1
        Index.TWO -> 2
        Index.THREE -> 3
        Index.FOUR -> 4
        Index.FIVE -> 5
        Index.SIX -> 6
        Index.SEVEN -> 7
        Index.EIGHT -> 8
        else -> throw RuntimeException("This type of reviewerIndex not parsed")
    }

    private fun CoachingMissionRLR.applyJsonFields(jsonObject: JsonObject): CoachingMissionRLR {
        // A JSON null index defaults to reviewer 1.
        val reviewerIndex = if (jsonObject.get("index").isJsonNull) 1
        else parseReviewerIndex(jsonObject.get("index").asString)


        // copy returns a new instance. The entity type from Gson is kept unless it is UNKNOWN or
        // null, and only then is it taken from mentityType.
        return if (entityType == EntityType.UNKNOWN || entityType == null) {
            copy(
                entityType = parseEntityType(jsonObject),
                reviewerIndex = reviewerIndex
            )
        } else {
            copy(reviewerIndex = reviewerIndex)
        }
    }

    private object Index {
        const val ONE = "ONE"
        const val TWO = "TWO"
        const val THREE = "THREE"
        const val FOUR = "FOUR"
        const val FIVE = "FIVE"
        const val SIX = "SIX"
        const val SEVEN = "SEVEN"
        const val EIGHT = "EIGHT"
    }

    companion object {
        private const val RLR = "ReviewerLearnerRelationship"
        private const val RLR_FOR_LEARNER = "ReviewerLearnerRelationshipForLearner"
    }
}
