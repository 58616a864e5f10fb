/*
 * Parses the JSON arrays under the FEATURED_CATEGORY_TAGS key into FeaturedCategoryTag objects and
 * upserts them through seriesMetaDao. getPOJOS flattens one parsed array per key, writeableObjects
 * keeps only FeaturedCategoryTag instances, and writeObjectsToDB writes them in one call before
 * completing the emitter. The catch here is for java.sql.SQLException.
 */
package com.caltavik.android.sync.parse.featured

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTag
import io.reactivex.CompletableEmitter
import java.sql.SQLException
import kotlin.collections.listOf

class FeaturedCategoryTagCache(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Returns id; any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String = (pojo as? FeaturedCategoryTag
        ?: throw ClassNotFoundException("${FeaturedCategoryTagCache::class.java.name} class not found $pojo")).id

    /**
     * Returns two empty lists; writeableObjects does not read them.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<FeaturedCategoryTag> = this
        .map {
            // getAsJsonArray returns null for an absent key, which fails parseJsonArray's non-null
            // parameter; a non-object element throws from asJsonObject.
            parseJsonArray(jsonObject.getAsJsonArray(it))
        }.flatten()

    override fun getJsonKeys(): List<String> = listOf("FEATURED_CATEGORY_TAGS")

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // A non-tag element passes the unchecked cast and throws when toTypedArray copies into
            // the typed array.
            database.seriesMetaDao.upsertAll(*(this as List<FeaturedCategoryTag>)
                    .toTypedArray()
            )
            emitter.onComplete()
        } catch (sqe: SQLException) {
            // Only java.sql.SQLException reaches onError; any other exception propagates to the
            // caller with the emitter left unsignalled.
            emitter.onError(sqe)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<FeaturedCategoryTag> = pojos
            .filterIsInstance<FeaturedCategoryTag>()

    private fun parseJsonArray(jsonArray: JsonArray) = jsonArray.map {
        gson.fromJson(it.asJsonObject, FeaturedCategoryTag::class.java)
    }
}
