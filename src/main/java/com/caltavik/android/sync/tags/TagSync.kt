/*
 * Parses tag definitions from the TAGS arrays of a sync payload and inserts them through
 * staticEntityDao. partitionIds returns two empty lists without a lookup. writeableObjects filters
 * the parsed objects down to Tag. writeObjectsToDB signals completion or the SQLException on the
 * emitter.
 */
package com.caltavik.android.sync.tags

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.vos.tag.Tag
import io.reactivex.CompletableEmitter

class TagSync(private val database: MTDatabase, private val gson: Gson) : BaseParser() {
    override fun getJsonKeys(): ArrayList<String> = arrayListOf("TAGS")

    override fun extractId(pojo: Any): String = when {
        pojo is Tag -> pojo.id
        else -> throw ClassNotFoundException(this::class.java.name + " class not found " + pojo.toString())
    }

    override fun partitionIds(idSet: Set<String>): Pair<Any?, List<String>?> = Pair(emptyList<String>() , emptyList<String>())

    override fun List<String>.getPOJOS(jsonObject: JsonObject) = map { key ->
        parseTags(jsonObject.getAsJsonArray(key))
    }.flatten()

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The unchecked cast means the list must contain only Tag, and every tag goes in one
            // insert call.
            database.staticEntityDao.insert(*(this as List<Tag>).toTypedArray())
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Tag> = pojos.filterIsInstance<Tag>()

    private fun parseTags(json: JsonArray): List<Tag> {
        // Each array element is converted as a JSON object, and a non-object element throws.
        val list = ArrayList<Tag>(json.size())
        json.forEach {
            list.add(gson.fromJson(it.asJsonObject, Tag::class.java))
        }
        return list
    }

}
