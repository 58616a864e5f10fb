/*
 * Parses the four user activity arrays named by getJsonKeys into UserActivity rows with Gson and
 * upserts them through the mission DAO. getPOJOS concatenates the parsed arrays in key order, and
 * writeableObjects filters to UserActivity. writeObjectsToDB stores them and then completes the
 * emitter, or hands an SQLException to onError.
 */
package com.caltavik.android.coaching.activity.sync

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.activities.UserActivity
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class UserActivityAdapter(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {
    companion object {
        private const val USER_VOICE_OVER_PPT_ACTIVITY = "USER_VOICE_OVER_PPT_ACTIVITY"
        private const val USER_VIDEO_PITCH_ACTIVITY = "USER_VIDEO_PITCH_ACTIVITY"
        private const val USER_SCREEN_CAPTURE_ACTIVITY = "USER_SCREEN_CAPTURE_ACTIVITY"
        private const val USER_TASK_EVALUATION_ACTIVITY = "USER_TASK_EVALUATION_ACTIVITY"
    }

    /**
     * Each element must be a JSON object and is converted whole, with no nested parsing.
     */
    private fun parseUserActivities(jsonArray: JsonArray): List<UserActivity> =
        mutableListOf<UserActivity>().apply {
            jsonArray.forEach { json ->
                val activity = gson.fromJson(json.asJsonObject, UserActivity::class.java)
                add(activity)
            }
        }

    /**
     * Returns the activity id. Any other type throws ClassNotFoundException naming this adapter.
     */
    override fun extractId(pojo: Any): String {
        if (pojo is UserActivity) {
            return pojo.id
        }
        throw ClassNotFoundException("${UserActivityAdapter::class.java.name} class not found ${pojo.toString()}")
    }

    /**
     * Returns two empty lists for any input.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(emptyList(), emptyList())

    /**
     * Each key's array must be present. The results keep key order, so every
     * USER_VOICE_OVER_PPT_ACTIVITY entry comes before any USER_VIDEO_PITCH_ACTIVITY entry.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any?> {
        val arrayList = mutableListOf<List<UserActivity>>()
        forEach { id ->
            val jsonArray = jsonObject.getAsJsonArray(id)
            val collection = parseUserActivities(jsonArray)
            arrayList.add(collection)
        }
        return arrayList.flatten()
    }

    /**
     * Only an SQLException is caught and passed to onError. onComplete follows a finished upsert.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getMissionDao()
                .upsertAll(*(this as List<UserActivity>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    /**
     * Drops any element that is not a UserActivity.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<UserActivity> = pojos.filterIsInstance(UserActivity::class.java)

    override fun getJsonKeys(): ArrayList<String> = arrayListOf(
        USER_VOICE_OVER_PPT_ACTIVITY,
        USER_VIDEO_PITCH_ACTIVITY,
        USER_SCREEN_CAPTURE_ACTIVITY,
        USER_TASK_EVALUATION_ACTIVITY
    )
}
