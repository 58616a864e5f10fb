/*
 * Decodes USER_FORM nodes into CoachingMissionFormUser objects, fills their child lists from the
 * maps Gson produced, and upserts them through draftStateDao. getPOJOS flattens the arrays named
 * by getJsonKeys through parseFormUsers. writeableObjects keeps only CoachingMissionFormUser
 * instances, and writeObjectsToDB stores them and then completes or fails the emitter.
 */
package com.caltavik.android.coaching.mission.form

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionFormUser
import io.reactivex.CompletableEmitter

class CoachingMissionFormUserHandler(private val database: MTDatabase, private val gson: Gson) :
    BaseParser() {

    /**
     * Works in two passes. Gson decodes every element first, and then each decoded object is
     * changed in place and returned, so the result has the same order and size as the array.
     */
    private fun parseFormUsers(jsonArray: JsonArray): List<CoachingMissionFormUser> {
        val formUsers = jsonArray.map {
            val jsonObject = it.asJsonObject
            gson.fromJson(jsonObject, CoachingMissionFormUser::class.java)
        }

        // Fill the child lists from the parsed maps when they are present
        return formUsers.map {
            // A null or empty map leaves children as Gson set it. Otherwise, a map with entries a
            // and b yields children holding their two values, in the map's iteration order.
            it.childrenMap?.let { map ->
                if (map.isNotEmpty()) it.children = map.values.toList()
            }

            it.optionalChildrenMap?.let { optionalChildren ->
                if (optionalChildren.isNotEmpty())
                    it.optionalChildren = optionalChildren.values.toList()
            }

            it
        }
    }

    // Every key holds an array of nodes; all of them end up in one flat list
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<CoachingMissionFormUser> {
        return map {
            val jsonArray = jsonObject.getAsJsonArray(it)
            parseFormUsers(jsonArray)
        }.flatten()
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionFormUser> {
        return pojos.filterIsInstance<CoachingMissionFormUser>()
    }

    /**
     * Any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String {
        return if (pojo is CoachingMissionFormUser)
            pojo.id
        else
            throw ClassNotFoundException("${CoachingMissionFormUserHandler::class.java.name} class not found $pojo")
    }

    override fun getJsonKeys(): List<String> {
        return listOf("USER_FORM")
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> {
        return Pair(emptyList(), emptyList())
    }

    override fun List<Any>.writeObjectsToDB(
        emitter: CompletableEmitter
    ) {
        try {
            // Only SQLException is caught and reported through onError.
            database.draftStateDao.upsertAll(*(this as List<CoachingMissionFormUser>).toTypedArray())
            emitter.onComplete()
        } catch (sqlException: SQLException) {
            emitter.onError(sqlException)
        }
    }
}
