/*
 * Decodes FORM nodes from a JSON payload into CoachingMissionForm objects and upserts them through
 * draftDao. getPOJOS maps each key from getJsonKeys, here only FORM, through parseForms.
 * writeableObjects drops anything that is not a CoachingMissionForm, and writeObjectsToDB writes
 * the batch and signals the emitter.
 */
package com.caltavik.android.coaching.mission.form

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionForm
import io.reactivex.CompletableEmitter

class CoachingMissionFormHandler(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Each array element is decoded directly by Gson with no further processing, so the output
     * keeps the array's order and size.
     */
    private fun parseForms(jsonArray: JsonArray): List<CoachingMissionForm> {
        return jsonArray.map {
            val jsonObject = it.asJsonObject
            gson.fromJson(jsonObject, CoachingMissionForm::class.java)
        }
    }

    // Every key holds an array of nodes; all of them end up in one flat list
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<CoachingMissionForm> {
        return map {
            val jsonArray = jsonObject.getAsJsonArray(it)
            parseForms(jsonArray)
        }.flatten()
    }

    /**
     * The receiver pair is not consulted; the type filter alone decides what is written.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionForm> {
        return pojos.filterIsInstance<CoachingMissionForm>()
    }

    override fun extractId(pojo: Any): String {
        return if (pojo is CoachingMissionForm)
            pojo.id
        else
            throw ClassNotFoundException("${CoachingMissionFormHandler::class.java.name} class not found $pojo")
    }

    override fun getJsonKeys(): List<String> {
        return listOf("FORM")
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> {
        return Pair(emptyList(), emptyList())
    }

    override fun List<Any>.writeObjectsToDB(
        emitter: CompletableEmitter
    ) {
        try {
            // The spread passes the whole batch as one vararg call. An SQLException goes to
            // onError instead of onComplete.
            database.draftDao.upsertAll(*(this as List<CoachingMissionForm>).toTypedArray())
            emitter.onComplete()
        } catch (sqlException: SQLException) {
            emitter.onError(sqlException)
        }
    }
}
