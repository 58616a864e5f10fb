/*
 * Turns Gson JSON arrays of activities into media-link rows and upserts them. For every key from
 * getJsonKeys, getPOJOS reads that array, and parseMediaRelationships makes one
 * ActivityMediaRelationship per media id of each element. writeableObjects then keeps only that
 * type, and writeObjectsToDB stores the list and signals the emitter.
 */
package com.caltavik.android.coaching.activity.sync

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.activities.ActivityMediaRelationship
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class ActivityMediaAdapter(
    private val database: MTDatabase,
    gson: Gson
) : BaseParser() {
    /**
     * These are the same two key strings that LearnerActivityRecordAdapter uses.
     */
    companion object {
        private const val ASSESSMENT_RESPONSE_ACTIVITY = "USER_ACTIVITY_RECORDS"
        private const val FEEDBACK_ACTIVITY = "USER_ACTIVITY_NODE"
    }

    /**
     * Each element needs an "id" string and a "mediaVos" array. An element with id a1 whose
     * mediaVos yields media ids m1 and m2 gives (m1, a1) and (m2, a1). An empty mediaVos adds
     * nothing.
     */
    private fun parseMediaRelationships(jsonArray: JsonArray): List<ActivityMediaRelationship> =
        mutableListOf<ActivityMediaRelationship>().apply {
            jsonArray.forEach { json ->
                val activityId = json.asJsonObject.get("id").asString
                val mediaArray = json.asJsonObject.get("mediaVos").asJsonArray
                val mediaIds = MediaIdParser.parseMediaIds(mediaArray)
                val collection = mediaIds.map {
                    ActivityMediaRelationship(it, activityId)
                }
                addAll(collection)
            }
        }

    /**
     * The returned key is the media id, not the activity id. Any other type throws
     * ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String {
        if (pojo is ActivityMediaRelationship) {
            return pojo.mediaId
        }
        throw ClassNotFoundException("${ActivityMediaAdapter::class.java.name} class not found ${pojo.toString()}")
    }

    /**
     * Returns two empty lists whatever ids are passed.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(emptyList(), emptyList())

    /**
     * Each key's array is parsed in the order of the key list, and the per-key lists are flattened
     * into one list.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any?> {
        val arrayList = mutableListOf<List<ActivityMediaRelationship>>()
        forEach { id ->
            val jsonArray = jsonObject.getAsJsonArray(id)
            val collection = parseMediaRelationships(jsonArray)
            arrayList.add(collection)
        }
        return arrayList.flatten()
    }

    /**
     * Only an SQLException reaches onError. onComplete is called only after upsertAll returns.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getEntityLearnerDao()
                .upsertAll(*(this as List<ActivityMediaRelationship>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<ActivityMediaRelationship> =
        pojos.filterIsInstance(ActivityMediaRelationship::class.java)

    override fun getJsonKeys(): ArrayList<String> =
        arrayListOf(ASSESSMENT_RESPONSE_ACTIVITY, FEEDBACK_ACTIVITY)
}
