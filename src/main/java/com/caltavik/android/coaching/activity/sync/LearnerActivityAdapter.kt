/*
 * Parses the five coaching activity arrays named in getJsonKeys into LearnerActivity rows and
 * upserts them through the coaching-mission DAO. getPOJOS walks the keys in list order and
 * concatenates each array's parsed activities. Each activity is built from three parts: the
 * top-level object, the separately parsed staticNode.obj, and an optional PPT media id.
 * writeableObjects keeps only LearnerActivity elements, which writeObjectsToDB stores before
 * completing the emitter.
 */
package com.caltavik.android.coaching.activity.sync

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity
import com.caltavik.android.database.entities.coaching.activities.LearnerActivityStatic
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class LearnerActivityAdapter(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {
    companion object {
        private const val ONE_TO_ONE_ACTIVITY = "ONE_TO_ONE_ACTIVITY"
        private const val VIDEO_PITCH_ACTIVITY = "VIDEO_PITCH_ACTIVITY"
        private const val VOICE_OVER_PPT_ACTIVITY = "VOICE_OVER_PPT_ACTIVITY"
        private const val SCREEN_CAPTURE_ACTIVITY = "SCREEN_CAPTURE_ACTIVITY"
        private const val TASK_EVALUATION_ACTIVITY = "TASK_EVALUATION_ACTIVITY"
    }

    /**
     * Every element must be an object that holds staticNode.obj as an object. Gson parses the
     * whole element and that nested object separately.
     */
    private fun parseLearnerActivities(jsonArray: JsonArray): List<LearnerActivity> =
        mutableListOf<LearnerActivity>().apply {
            jsonArray.forEach { json ->
                val activity = gson.fromJson(json.asJsonObject, LearnerActivity::class.java)
                val learnerActivityJson = json.asJsonObject
                val staticJson = learnerActivityJson.getAsJsonObject("staticNode")
                    .get("obj").asJsonObject
                val staticLearnerActivity = gson.fromJson(
                    staticJson, LearnerActivityStatic::class.java
                )
                // The PPT media id is optional: missing or JSON null entries yield null
                val pptMediaId = if (learnerActivityJson.get("pptMedia") != null &&
                    !learnerActivityJson.get("pptMedia").isJsonNull &&
                    learnerActivityJson.get("pptMedia")?.asJsonObject?.get(
                        "object"
                    )?.isJsonNull == false
                ) {
                    // For example, "pptMedia": {"object": "p7"} gives "p7". "pptMedia": {} gives
                    // null, because the missing "object" turns the null-safe chain to null, and
                    // null is not equal to false.
                    learnerActivityJson.get("pptMedia")?.asJsonObject?.get(
                        "object"
                    )?.asString
                } else null
                // The static part is assigned to the parsed instance before the copy is taken.
                activity.staticNode = staticLearnerActivity
                // The element added to the list is the copy carrying pptMediaId, not the parsed
                // instance itself.
                add(activity.copy(pptMediaId = pptMediaId))
            }
        }

    /**
     * Returns the activity id. Any other type throws ClassNotFoundException, as the annotation
     * declares.
     */
    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        if (pojo is LearnerActivity) {
            return pojo.id
        }
        throw ClassNotFoundException("${LearnerActivityAdapter::class.java.name} class not found ${pojo.toString()}")
    }

    /**
     * Returns two empty lists for any input.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(emptyList(), emptyList())

    /**
     * The results keep key order: every ONE_TO_ONE_ACTIVITY entry comes before any
     * VIDEO_PITCH_ACTIVITY entry, and so on down the key list.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any?> {
        val arrayList = mutableListOf<List<LearnerActivity>>()
        forEach { id ->
            val jsonArray = jsonObject.getAsJsonArray(id)
            val collection = parseLearnerActivities(jsonArray)
            arrayList.add(collection)
        }
        return arrayList.flatten()
    }

    override fun getJsonKeys(): List<String> = arrayListOf(
        ONE_TO_ONE_ACTIVITY,
        VIDEO_PITCH_ACTIVITY,
        VOICE_OVER_PPT_ACTIVITY,
        SCREEN_CAPTURE_ACTIVITY,
        TASK_EVALUATION_ACTIVITY
    )

    /**
     * An SQLException from upsertAll goes to onError instead of onComplete. Other exceptions are
     * not caught here.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getCoachingMissionDao()
                .upsertAll(*(this as List<LearnerActivity>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    /**
     * Drops any element that is not a LearnerActivity.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<LearnerActivity> = pojos.filterIsInstance(LearnerActivity::class.java)
}
