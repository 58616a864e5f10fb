/*
 * Turns the "GAMIFICATION_ENTITY" array of a sync JSON payload into GamificationEntity objects
 * with Gson and writes them in one batch through the learner DAO, reporting the result on a
 * CompletableEmitter. The id partition is always a pair of empty lists, and writeableObjects
 * ignores it, so every parsed entity is written.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.module.GamificationEntity
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class GamificationEntityWriter(
        private val database: MTDatabase,
        private val gson :Gson
) : BaseParser() {

    /**
     * Each array element must be a JSON object, since Gson's asJsonObject throws otherwise; an
     * empty array yields an empty list.
     */
    private fun parseEntities(entityJA: JsonArray): List<GamificationEntity> {
        return entityJA.map {
            gson.fromJson(it.asJsonObject, GamificationEntity::class.java)
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        // Anything that is not a GamificationEntity is rejected with the writer's class name and
        // the object's text.
        if (pojo !is GamificationEntity)
            throw ClassNotFoundException("${this::class.java.name} class not found ${pojo.toString()}")
        return pojo.id
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> ? {
        // The key is fixed here, so the receiver list of keys is not consulted.
        val rootJA = jsonObject.getAsJsonArray("GAMIFICATION_ENTITY")
        return parseEntities(rootJA)
    }

    override fun getJsonKeys(): List<String> {
        return listOf("GAMIFICATION_ENTITY")
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The list is spread into the DAO's vararg call, and onComplete fires only after that
            // call returns.
            database.getLearnerDao().upsertAll(*(this as List<GamificationEntity>).toTypedArray())
            emitter.onComplete()
        } catch (ex: SQLException) {
            emitter.onError(ex)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Any>? {
        return pojos.filterIsInstance<GamificationEntity>()
    }
}
