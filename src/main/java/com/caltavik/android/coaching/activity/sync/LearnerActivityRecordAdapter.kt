/*
 * Reads the two activity-record arrays named by getJsonKeys, maps each element straight to a
 * LearnerActivityRecord with Gson, and upserts the results through the coaching-mission-session
 * DAO. getPOJOS concatenates the parsed arrays in key order, and writeableObjects keeps only
 * records. writeObjectsToDB then stores them and either completes or fails the emitter.
 */
package com.caltavik.android.coaching.activity.sync

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.activities.LearnerActivityRecord
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class LearnerActivityRecordAdapter(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {
    companion object {
        private const val ASSESSMENT_RESPONSE_ACTIVITY = "USER_ACTIVITY_RECORDS"
        private const val FEEDBACK_ACTIVITY = "USER_ACTIVITY_NODE"
    }

    /**
     * Each element must be a JSON object. An empty array yields an empty list.
     */
    private fun parseLearnerActivityRecords(jsonArray: JsonArray): List<LearnerActivityRecord> =
        mutableListOf<LearnerActivityRecord>().apply {
            jsonArray.forEach { json ->
                val activity = gson.fromJson(json.asJsonObject, LearnerActivityRecord::class.java)
                add(activity)
            }
        }

    /**
     * Returns the record id. Any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String {
        if (pojo is LearnerActivityRecord) {
            return pojo.id
        }
        throw ClassNotFoundException("${LearnerActivityRecordAdapter::class.java.name} class not found ${pojo.toString()}")
    }

    /**
     * Returns two empty lists for any input.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(emptyList(), emptyList())

    /**
     * If keys K1 and then K2 hold two and three elements, the result has five records, with K1's
     * records first.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any?> {
        val arrayList = mutableListOf<List<LearnerActivityRecord>>()
        forEach { id ->
            val jsonArray = jsonObject.getAsJsonArray(id)
            val collection = parseLearnerActivityRecords(jsonArray)
            arrayList.add(collection)
        }
        return arrayList.flatten()
    }

    /**
     * An SQLException goes to onError. A successful upsert leads to onComplete.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getCoachingMissionSessionDao()
                .upsertAll(*(this as List<LearnerActivityRecord>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    /**
     * Drops any element that is not a LearnerActivityRecord.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<LearnerActivityRecord> =
        pojos.filterIsInstance(LearnerActivityRecord::class.java)

    /**
     * These are the same two key strings that ActivityMediaAdapter uses.
     */
    override fun getJsonKeys(): ArrayList<String> =
        arrayListOf(ASSESSMENT_RESPONSE_ACTIVITY, FEEDBACK_ACTIVITY)
}
