/*
 * Parses tag-to-resource mappings from the TAG_RESOURCE_MAPPINGS arrays of a sync payload and
 * inserts them through userDataDao. partitionIds does no database lookup and returns two empty
 * lists. writeableObjects keeps only TagResourceRelationship items. writeObjectsToDB reports
 * success with onComplete, or an SQLException with onError.
 */
package com.caltavik.android.sync.tags

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.vos.tag.TagResourceRelationship
import io.reactivex.CompletableEmitter

class TagResourceSync(private val database: MTDatabase, private val gson: Gson) : BaseParser() {
    override fun getJsonKeys(): ArrayList<String> = arrayListOf("TAG_RESOURCE_MAPPINGS")

    override fun extractId(pojo: Any): String = when {
        pojo is TagResourceRelationship -> pojo.id
        else -> throw ClassNotFoundException(this::class.java.name + " class not found " + pojo.toString())
    }

    override fun partitionIds(idSet: Set<String>): Pair<Any?, List<String>?> {
        return Pair(emptyList<String>() , emptyList<String>())
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject) = map { key ->
        parseRelationships(jsonObject.getAsJsonArray(key))
    }.flatten()

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The cast is unchecked, so all elements must be TagResourceRelationship. Every item
            // is passed in a single insert call.
            database.userDataDao.insert(*(this as List<TagResourceRelationship>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<TagResourceRelationship> = pojos.filterIsInstance<TagResourceRelationship>()

    private fun parseRelationships(json: JsonArray): List<TagResourceRelationship> {
        // The list is presized to the array length. Each element must be a JSON object, or
        // asJsonObject throws.
        val list = ArrayList<TagResourceRelationship>(json.size())
        json.forEach {
            list.add(gson.fromJson(it.asJsonObject, TagResourceRelationship::class.java))
        }
        return list
    }
}
