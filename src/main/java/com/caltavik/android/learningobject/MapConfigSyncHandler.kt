/*
 * Loads map configuration entries from the sync JSON under the MAPS key and stores them. getPOJOS
 * deserializes every element of each key's array into MapConfig, and writeableObjects keeps only
 * MapConfig instances. writeObjectsToDB inserts them through the watch DAO and completes the
 * emitter, or passes an SQLException to onError.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.course.MapConfig
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.util.hasNonNullValue
import io.reactivex.CompletableEmitter

class MapConfigSyncHandler(private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    override fun getJsonKeys(): ArrayList<String> = arrayListOf("MAPS")

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        // Keys for which hasNonNullValue is false are skipped before any array is read.
        return filter {
            jsonObject.hasNonNullValue(it)
        }.map {
            jsonObject[it].asJsonArray.map {
                gson.fromJson(it, MapConfig::class.java)
            }
        }.flatten()
    }

    override fun extractId(pojo: Any): String {
        return if (pojo is MapConfig) {
            pojo.id
        } else {
            // Input that is not a MapConfig throws, and the message names the actual class of the
            // object passed in.
            throw ClassNotFoundException("${pojo::class.java.name} class not found ${pojo.toString()}")
        }
    }

    override fun partitionIds(idSet: Set<String>) = Pair<List<Any>, List<Any>>(listOf(), listOf())

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getWatchDao()
                .insertAll(*(this as List<MapConfig>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<MapConfig> {
        // filterIsInstance drops anything else rather than failing, so the later cast in
        // writeObjectsToDB sees only MapConfig.
        return pojos.filterIsInstance(MapConfig::class.java)
    }
}
