/*
 * Parses the USER_SECTION and USER_OVERALL_FEEDBACK_SECTION arrays into CoachingMissionSectionUser
 * objects and upserts them all. partitionIds returns two empty lists, so no existing rows or ids
 * are reported, and writeableObjects ignores the id pair and keeps every parsed user section.
 */
package com.caltavik.android.coaching.missionsection.sync

import android.database.SQLException
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSectionUser
import com.caltavik.android.parse.base.BaseParser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.CompletableEmitter

internal class CoachingMissionSectionUserHandler constructor
    (private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    override fun partitionIds(idSet: Set<String>): Pair<List<CoachingMissionSectionUser>, List<String>> =
        emptyList<CoachingMissionSectionUser>() to emptyList()

    override fun getJsonKeys(): List<String> =
        arrayListOf("USER_SECTION", "USER_OVERALL_FEEDBACK_SECTION")

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String? {
        return when (pojo) {
            is CoachingMissionSectionUser ->  pojo.id
            else -> throw ClassNotFoundException(CoachingMissionSectionUserHandler::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        // The array of each handled key that the response holds is read
        return flatMap { parseUserSections(jsonObject.getAsJsonArray(it)) }
    }

    private fun parseUserSections(sectionElements: JsonArray) = sectionElements.map {
        gson.fromJson(it.asJsonObject, CoachingMissionSectionUser::class.java)
    }.map {
        // children is rebuilt from the values of childrenMap, so it holds one entry per map value
        // in the map's iteration order and replaces whatever gson put there.
        it.children = it.childrenMap.values.toList()
        it
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The unchecked cast relies on writeableObjects having returned only
            // CoachingMissionSectionUser; an SQLException goes to onError, while onComplete fires
            // only after the upsert returns.
            database.getTagResourceDao().upsertAll(*(this as List<CoachingMissionSectionUser>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionSectionUser> {
        return pojos.filterIsInstance(CoachingMissionSectionUser::class.java)
    }


}
